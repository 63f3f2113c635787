/*
 * Declares the Retrofit call that posts the username as a form field to the reset endpoint,
 * sending the locale and two identifying values as headers and returning the raw response.
 */
package app.android.seven.forgotpassword.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ForgotPasswordApi {

    @FormUrlEncoded
    @POST("resetting/send-email")
    fun resetPassword(
        @Field("username") user: String,
        @Header("SEVEN-LOCALE") locale: String,
        @Header("HTTP-X-SEVEN-CLUB-UUID") uuid: String,
        @Header("HTTP-X-NAB-DP") platform: String
    ): Single<Response<ResponseBody>>
}
