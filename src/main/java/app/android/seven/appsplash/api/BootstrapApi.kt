/*
 * Retrofit builds the implementation at runtime. Locale, company id, app name and company name are
 * sent as headers and dcName goes in the dc query parameter. The suspend function has to be called
 * from a coroutine.
 */
package app.android.seven.appsplash.api

import app.android.seven.appsplash.response.BootstrapResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BootstrapApi {

    /**
     * Returns the raw Response, so the caller can tell a cached reply and a failed status apart.
     */
    @GET("v1/bootstrap")
    suspend fun getBootstrap(
        @Header("X-Nsft-SCD-Locale") locale: String,
        @Header("X-Nsft-SCD-Company-Id") companyId: String,
        @Header("X-Nsft-SCD-App-Name") appName: String,
        @Query("dc") dcName: String,
        @Header("X-Nsft-SCD-Company-Name") companyName: String
    ): Response<BootstrapResponse>
}
