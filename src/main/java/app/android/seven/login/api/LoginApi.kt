/*
 * Declares the Retrofit login endpoints: a form-encoded credential check that returns the raw
 * Response, so callers can read its headers and error body, and a profile GET, both taking
 * caller-supplied headers.
 */
package app.android.seven.login.api

import app.android.seven.data.entity.LoginResponse
import app.android.seven.data.entity.User

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LoginApi {
    @FormUrlEncoded
    @POST(value = "jwt/login_check")
    fun loginCheck(@Field("_username") user: String,
                   @Field("_password") password: String,
                   @HeaderMap headers: Map<String, String>): Single<Response<LoginResponse>>

    @GET(value = "web/profile/register.json")
    fun getDetailUserInfo(@HeaderMap headers: Map<String, String>): Single<User>
}
