/*
 * Helpers for files the user captures or picks: reading a file's bytes, creating a target file for
 * the camera, and turning a picked uri into a readable path.
 */
package app.android.seven.base.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JvmName("readBytesOf")
fun File.readBytesFromFile(): ByteArray = readBytes()

fun readBytesFromFile(file: File): ByteArray = file.readBytesFromFile()

/**
 * Creates an empty, uniquely named JPEG file in the app's pictures folder for the camera to
 * write into.
 */
@Throws(IOException::class)
fun createImageFile(context: Context): File {
    // The timestamp is to the second in Locale.US. createTempFile adds its own random part, so two
    // files made in the same second still differ.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    // This may be null when external storage is unavailable, and createTempFile then uses the
    // system temporary folder.
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}

/**
 * File path of a picked document. A file uri gives its own path; a content uri gives the media
 * store's path when it has one, else the content is copied into the cache folder and that copy's
 * path is returned. Null when the content cannot be read.
 */
fun getPath(context: Context, uri: Uri): String? {
    if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path

    @Suppress("DEPRECATION")
    val dataColumn = MediaStore.MediaColumns.DATA
    var displayName: String? = null
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val dataIndex = cursor.getColumnIndex(dataColumn)
            if (dataIndex >= 0) {
                val path = cursor.getString(dataIndex)
                // A stored path is used only if it is non-empty and this app can read it;
                // otherwise the copy below is made.
                if (!path.isNullOrEmpty() && File(path).canRead()) return path
            }
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Keeping only the last name segment and refusing empty, . and .. names keeps the copy
            // inside the cache folder.
            if (nameIndex >= 0) displayName = cursor.getString(nameIndex)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        }
    }

    val input = context.contentResolver.openInputStream(uri) ?: return null
    // An earlier copy with the same name is overwritten.
    val copy = File(context.cacheDir, displayName ?: "document_${System.currentTimeMillis()}")
    input.use { source -> copy.outputStream().use { source.copyTo(it) } }
    return copy.absolutePath
}
