/*
 * Retrofit service that posts a form-encoded payment request to a fixed external URL, turning each
 * map entry into one form field, and returns the raw reply.
 */
package app.android.seven.bank.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MonriApi {
    @POST("https://ipg.monri.com/v2/form")
    @FormUrlEncoded
    fun sendMonriPaymentFormRequest(
        @FieldMap depositBody: Map<String, String>
    ): Single<Response<ResponseBody>>

}
