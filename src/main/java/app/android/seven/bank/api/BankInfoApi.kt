/*
 * Retrofit service with one call that fetches the payment-plugin list from a fixed absolute URL,
 * sending the company id as a per-call header.
 */
package app.android.seven.bank.api

import app.android.seven.bank.response.PaymentPluginsResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface BankInfoApi {

    @GET("https://gravity.de.cdn.example/v1/web/payment-plugins")
    fun getPaymentPlugins(
        @Header("X-Nsft-SCD-Company-Id") companyID: String
    ): Single<Response<PaymentPluginsResponse>>
}
