/*
 * Declares the Retrofit call that posts a JSON refresh body with caller-supplied headers and
 * parses the reply into RefreshTokenData as an unexecuted Call.
 */
package app.android.seven.network.api

import app.android.seven.data.repositorie.RefreshTokenData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RefreshApi {
    @POST("iam/api/v1/authentication/regenerate")
    fun postRegenerateRefreshToken(
        @Body refreshBody: JsonObject,
        @HeaderMap headers: Map<String, String>,
    ): Call<RefreshTokenData>

}
