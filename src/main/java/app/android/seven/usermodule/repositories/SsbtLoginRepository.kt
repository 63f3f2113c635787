/*
 * Wraps the SSBT login API. Session-specific calls build an absolute URL with `sessionId` in the
 * path and hand it to the API as the request target. Each call returns the raw Retrofit `Response`
 * for the caller to inspect.
 */
package app.android.seven.usermodule.repositories

import app.android.seven.usermodule.repositories.api.SsbtLoginApi
import app.android.seven.usermodule.response.SsbtOtpResponse
import app.android.seven.usermodule.response.SsbtSessionBody
import app.android.seven.usermodule.response.SsbtSessionResponse

import javax.inject.Inject

import retrofit2.Response

class SsbtLoginRepository @Inject constructor(
    private val api: SsbtLoginApi ,
) {

    /**
     * Unlike the other calls, this one takes no session id.
     */
    suspend fun getSessionStatus(): Response<SsbtSessionResponse> {
        return api.getSessionStatus()
    }

    /**
     * `username` may be null and is placed into `SsbtSessionBody` as given.
     */
    suspend fun initiateSession(sessionId: String, username: String?): Response<SsbtOtpResponse> {
        val body = SsbtSessionBody(username)
        return api.initiateSession("https://ssbt.example/api/v1/session/${sessionId}/initiate", body)
    }

    /**
     * `generateNewOtpCode` shares this URL pattern and differs only in the final path segment.
     */
    suspend fun terminateSession(sessionId: String): Response<Void> {
        return api.terminateSession("https://ssbt.example/api/v1/session/${sessionId}/terminate")
    }

    suspend fun generateNewOtpCode(sessionId: String): Response<SsbtOtpResponse> {
        return api.generateNewOtpCode("https://ssbt.example/api/v1/session/${sessionId}/generate-new-otp")
    }
}
