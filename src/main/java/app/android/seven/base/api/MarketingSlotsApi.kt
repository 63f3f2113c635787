/*
 * Declares one Retrofit GET to an absolute URL that ignores the client's base URL, passing app
 * name and locale as headers and emitting the raw Response through an RxJava Single.
 */
package app.android.seven.base.api

import app.android.seven.base.response.MarketingSlotsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface MarketingSlotsApi {

    @GET("https://cdn.example/v1/marketing/slots")
    fun getMarketingSlots(
        @Header("X-Nsft-SCD-App-Name") appName: String,
        @Header("X-Nsft-SCD-Locale") locale: String
    ): Single<Response<MarketingSlotsResponse>>
}
