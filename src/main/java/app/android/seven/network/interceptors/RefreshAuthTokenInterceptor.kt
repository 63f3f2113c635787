/*
 * Sends each request and, when remember-me is on, uses the response to keep the stored tokens
 * current. A 401 or 403 is sorted by error codes in its body: one code deletes the user and
 * tokens, another passes through, and any other triggers a refresh call through the same chain
 * followed by a resend with the new access token. Other responses that carry an Access-Token
 * header update the stored token. Token writes block until the repository finishes.
 */
package app.android.seven.network.interceptors

import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.MainDataBase
import app.android.seven.data.repositorie.RefreshTokenData
import app.android.seven.data.repositorie.TokenRepository
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

class RefreshAuthTokenInterceptor @Inject constructor(
    private val mainDataBase: MainDataBase,
    private val tokenRepository: TokenRepository,
    private val appLanguage: String,
    private val companyInfo: CompanyInfo,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val originalResponse = chain.proceed(request)
        if (tokenRepository.getRememberMeSettings()) {
            val isUnauthorized = originalResponse.code == 403 || originalResponse.code == 401
            // peekBody copies up to 1 MiB without consuming the body, so the original response can
            // still be returned. Example: a 401 containing code 12042 skips both branches below.
            val isnewDevice =
                if (isUnauthorized) originalResponse.peekBody(1024 * 1024)
                    .string().contains("\"code\":12042") else false
            if (isUnauthorized && originalResponse.peekBody(1024 * 1024).string()
                    .contains("\"code\":12003")
            ) {
                removeUser()
                return originalResponse
            } else if (isUnauthorized && !isnewDevice) {
                return getNewAccessAndRefreshToken(chain, originalResponse)
            } else {
                // This branch also takes every response that is not 401 or 403, and it replaces
                // only the access token.
                val newToken = originalResponse.headers["Access-Token"]
                if (newToken != null) updateAccessToken(newToken)
            }
        }
        return originalResponse
    }

    private fun getNewAccessAndRefreshToken(
        chain: Interceptor.Chain,
        originalResponse: Response,
        retryCount: Int = 0
    ): Response {
        // Each 400 without code 100017 recurses with retryCount + 1, so at most 10 refresh
        // requests go out; the eleventh call removes the user.
        val maxRetries = 10
        if (retryCount >= maxRetries) {
            Timber.e("Max retry count reached. Removing user.")
            removeUser()
            return originalResponse
        }

        val refreshToken: String? = tokenRepository.getRefreshToken()
        return if (!refreshToken.isNullOrBlank()) {
            val formBody = FormBody.Builder()
                .add("refreshToken", refreshToken)
                .build()

            val extraHeaders = Headers.Builder()
                .add("HTTP-X-NAB-COMPANY-ID", companyInfo.id)
                .build()

            // headers(extraHeaders) replaces all original headers, so the refresh call carries
            // only the company id header.
            val newRequest = chain.request().newBuilder()
                .url("https://token-service.example/iam/api/v1/authentication/regenerate")
                .headers(extraHeaders)
                .post(formBody)
                .build()

            // The peeked copy has its own buffer, so bufferedResponse stays readable after close
            // and serves every failure path.
            val bufferedResponse = originalResponse.newBuilder()
                .body(originalResponse.peekBody(1024 * 1024))
                .build()
            originalResponse.close()

            val refreshTokenResponse = chain.proceed(newRequest)

            if (refreshTokenResponse.isSuccessful) {
                val responseBody = refreshTokenResponse.body
                responseBody?.let {
                    val refreshTokenData = Gson().fromJson(
                        it.string(),
                        RefreshTokenData::class.java
                    )
                    // Both tokens are stored before the resend; a null body falls back to
                    // bufferedResponse.
                    updateAccessToken(refreshTokenData.accessToken, refreshTokenData.refreshToken)
                    return addMissingHeadersToRequest(refreshTokenData.accessToken, chain)
                } ?: bufferedResponse

            } else {
                val textError = "ERROR On Refresh Token"
                Timber.e("provideAuthOkHttpClient: $textError: ${refreshTokenResponse.code} - $refreshTokenResponse")
                when (refreshTokenResponse.code) {
                    400 -> {
                        val errorBody = refreshTokenResponse.body?.string()
                        refreshTokenResponse.close()
                        // Parse the error code from the JSON error body
                        val errorCode = errorBody?.let {
                            try {
                                val errorJson = JSONObject(it)
                                errorJson.optInt("code", -1) // Default to -1 if "code" is not present
                            } catch (e: Exception) {
                                Timber.e("TokenRefresh error parsing JSON: ${e.localizedMessage}")
                                -1 // Default to -1 in case of parsing errors
                            }
                        } ?: -1
                        // A missing code or an unparseable body gives -1 and retries with a 3
                        // second connect timeout.
                        return if (errorCode == 100017) {
                            removeUser()
                            bufferedResponse
                        } else {
                            val newChain =
                                chain.withConnectTimeout(3, TimeUnit.SECONDS)
                            getNewAccessAndRefreshToken(newChain, bufferedResponse, retryCount + 1)
                        }
                    }
                    // Only a 404 clears the session here; other statuses keep the tokens.
                    404 -> {
                        removeUser()
                        return bufferedResponse
                    }
                    else -> {
                        val errorMessage =
                            "Error refreshing token: ${refreshTokenResponse.code} - $refreshTokenResponse"
                        Timber.e(errorMessage)
                        return bufferedResponse
                    }
                }
            }
        } else {
            removeUser()
            return originalResponse
        }
    }

    /**
     * header() replaces any same-named value, so the resend carries the new bearer token.
     */
    private fun addMissingHeadersToRequest(accessToken: String, chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .header("HTTP-X-SEVEN-CLUB-UUID", companyInfo.id)
                .header("HTTP-X-NAB-DP", "Mobile")
                .header("SEVEN-LOCALE", appLanguage)
                .build()
        )
    }

    // helper method - refresh token
    private fun updateAccessToken(token: String, refreshToken:String? = null) {
        // The refresh token is written only when one is given.
        refreshToken?.let { tokenRepository.updateRefreshToken(refreshToken = it).blockingAwait() }
        tokenRepository.updateAccessToken(accessToken = token).blockingAwait()
    }


    /**
     * Runs on each path that abandons the session, deleting the user row for companyInfo.dbId and
     * then the tokens.
     */
    private fun removeUser() {
        //remove user data
        mainDataBase.userDao().deleteUser(id = companyInfo.dbId)
        //remove refresh token and access token
        tokenRepository.deleteTokens()
    }

}
