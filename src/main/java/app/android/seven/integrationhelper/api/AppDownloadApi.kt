/*
 * Declares the Retrofit calls for an app update: a streamed download of the update file and a
 * fetch of the version data, each built from two path segments.
 */
package app.android.seven.integrationhelper.api

import app.android.seven.data.response.AppVersionData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface AppDownloadApi {

    /**
     * Streaming hands the body back unbuffered, so whoever receives it must read and close it.
     */
    @Streaming
    @GET(
        "https://downloads.example/{file_name}/{product_name}",
    )
    suspend fun downloadNewAppUpdate(
        @Path(value = "file_name")
        fileName:String,
        @Path(value = "product_name")
        productName:String
    ): Response<ResponseBody>


    @GET(
        "https://downloads.example/{file_name}/{product_name}",
    )
    suspend fun getOnlineAppVersion(
        @Path(value = "file_name")
        fileName:String,
        @Path(value = "product_name")
        versionName:String,
    ):Response<AppVersionData>
}
