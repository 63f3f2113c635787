package app.android.seven.base.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

object UriHelper {

    fun isSafeImageUri(context: Context, uri: Uri?): Boolean {
        // Enforce uri non-null and a known scheme
        if (uri?.scheme == null) return false

        // Reject 'file://' uris
        when (uri.scheme) {
            // file: URIs are refused outright, since they can point straight at app-private
            // storage.
            ContentResolver.SCHEME_FILE -> return false
            // Empty branch; other schemes such as http fall through to the MIME check, which
            // returns false when the resolver has no type.
            ContentResolver.SCHEME_CONTENT -> {}
        }

        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // Enforce that the path component does not start with any local directories
            val path = uri.path ?: return false
            val badDirectories = listOfNotNull(
                context.filesDir?.absolutePath, // /data/data/${appId}/files
                context.cacheDir?.absolutePath, // /data/data/${appId}/cache
                context.codeCacheDir?.absolutePath, // /data/data/${appId}/code_cache
                context.noBackupFilesDir?.absolutePath, // /data/data/${appId}/no_backup
            )
            // Prefix match on the raw path, so this rejects only paths that begin with one of the
            // private directory paths.
            if (path.startsWithAnyOf(badDirectories)) {
                return false
            }
        }

        // Enforce that the image has a MIME type of 'image/ *'
        val type = context.contentResolver.getType(uri) ?: return false
        // Comparison is case-sensitive, so a type reported as "IMAGE/PNG" is rejected.
        return type.startsWith("image/")
    }
}
