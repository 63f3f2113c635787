/*
 * Declares Retrofit suspend calls for an OTP-backed session: start it with a username body,
 * request a fresh code, end it, and check whether one is active.
 */
package app.android.seven.usermodule.repositories.api

import app.android.seven.usermodule.response.SsbtOtpResponse
import app.android.seven.usermodule.response.SsbtSessionBody
import app.android.seven.usermodule.response.SsbtSessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SsbtLoginApi {

    /**
     * Unlike getSessionStatus, this and the next two calls have no default URL, so callers must
     * always pass the full address.
     */
    @POST
    suspend fun initiateSession(
        @Url url: String,
        @Body username: SsbtSessionBody
    ): Response<SsbtOtpResponse>

    @POST
    suspend fun generateNewOtpCode(
        @Url url: String
    ): Response<SsbtOtpResponse>

    /**
     * Response<Void> gives only the status code; there is no body.
     */
    @POST
    suspend fun terminateSession(
        @Url url: String
    ): Response<Void>

    @GET
    suspend fun getSessionStatus(
        @Url url: String = "https://session.example/api/v1/session/active"
    ): Response<SsbtSessionResponse>

}
