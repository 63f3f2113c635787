/*
 * Declares the Retrofit call that posts the registration field map and returns the raw, unparsed
 * response body inside an Rx Single.
 */
package app.android.seven.registration.api

import io.reactivex.Single

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RegistrationApi {

    @POST("web/profile/register.json")
    fun registerUser(
        @HeaderMap headers: Map<String, String?>,
        @Body jsonObject: HashMap<String, Any?>
    ): Single<Response<ResponseBody>>
}
