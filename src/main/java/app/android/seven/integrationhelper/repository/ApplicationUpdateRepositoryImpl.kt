/*
 * Implements the update repository on top of AppDownloadApi and maps each outcome to a
 * ResponseState: Success, Error carrying the server's error text or the exception message, or
 * NoNetwork. The download streams the body into a fixed file name in the injected external cache
 * directory, replacing any earlier copy, and reports progress as bytes arrive.
 */
package app.android.seven.integrationhelper.repository

import app.android.seven.base.util.ResponseState
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.data.response.AppVersionData
import app.android.seven.integrationhelper.api.AppDownloadApi
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

internal class ApplicationUpdateRepositoryImpl @Inject constructor(
    private val appDownloadApi:AppDownloadApi,
    @Named("external_cache")private val appExternalCacheFile:File
):ApplicationUpdateRepository{

    override suspend fun getOnlineAppVersion(
        fileName: String,
        versionJson: String
    ):ResponseState<AppVersionData> {
        return try {
             val reponse = appDownloadApi.getOnlineAppVersion(fileName, versionJson)
            // A successful status with an empty body is treated as an error instead of producing a
            // Success with null.
            if (reponse.isSuccessful && reponse.body() != null){
                ResponseState.Success(reponse.body()!!)
            }else{
                ResponseState.Error("Download failed: ${reponse.errorBody()?.string() ?: "Unknown error"}")
            }
        }catch (ex:Throwable){
            // NoNetworkException is checked first so lost connectivity maps to NoNetwork, and
            // every other failure becomes Error.
            if (ex is NoNetworkException) ResponseState.NoNetwork
            else
            ResponseState.Error("Network error: ${ex.message}")
        }
    }

    override suspend fun onAppUpdateClick(
        fileName:String,
        productName:String,
        progressCallback: (Int) -> Unit
    ): ResponseState<String> {
        return try {
            val response = appDownloadApi.downloadNewAppUpdate(
                fileName = fileName,
                productName = productName
            )
            if (response.isSuccessful) {
                // The body is fully written to disk before this returns, and the string is either
                // the saved file path or an error message.
                ResponseState.Success(writeResponseBodyToDisk(
                    body = response.body(),
                    progressCallback = progressCallback
                ))
            } else {
                ResponseState.Error("Download failed: ${response.errorBody()?.string() ?: "Unknown error"}")
            }
        } catch (e: Throwable) {
           if (e is NoNetworkException) ResponseState.NoNetwork
           else
               ResponseState.Error("Network error: ${e.message}")
        }
    }


    private fun writeResponseBodyToDisk(body: ResponseBody?, progressCallback: (Int) -> Unit): String {
        if (body == null) return "File download error"
        val apkName = "MaxWin.apk"

        val apk = File(appExternalCacheFile, apkName)

        var sink: BufferedSink? = null
        var source: BufferedSource? = null

        return try {
            val fileSize = body.contentLength()
            source = body.source()

            sink = apk.sink().buffer()
            // Reading straight into the sink's own buffer avoids an extra copy, and emit pushes
            // those bytes to the file on each pass.
            val buffer = sink.buffer
            var downloadedBytes = 0L

            var read: Long
            // Long.MAX_VALUE lets each read take whatever the source has ready, and -1 marks the
            // end of the stream.
            while (source.read(buffer, Long.MAX_VALUE).also { read = it } != -1L) {
                sink.emit()
                downloadedBytes += read
                // Update the download progress
                if (fileSize > 0) {
                    // Multiplying before dividing keeps integer precision: 500 of 2000 bytes gives
                    // 100*500/2000 = 25. A contentLength of -1, meaning unknown, skips progress.
                    val progress = (100 * downloadedBytes / fileSize).toInt()
                    progressCallback(progress)
                }
            }

            sink.flush()
            // Return the file path if the download is successful
            apk.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            "File download error"
        } finally {
            // Both are closed even on failure, and closeQuietly swallows any errors from closing.
            sink?.closeQuietly()
            source?.closeQuietly()
        }
    }
}
