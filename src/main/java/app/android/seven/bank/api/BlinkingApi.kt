/*
 * Retrofit service that fetches session data from a caller-supplied URL in a suspend call and
 * returns the Response unwrapped.
 */
package app.android.seven.bank.api

import app.android.seven.bank.mapper.BlinkingResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface BlinkingApi {
    @GET
    suspend fun getSessionUrl(@Url url : String) : Response<BlinkingResponse>


}
