/*
 * Stamps each outgoing request with a bearer token read from TokenRepository at send time, plus
 * company, platform and locale headers, before passing it down the chain.
 */
package app.android.seven.network.interceptors

import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.repositorie.TokenRepository
import java.io.IOException
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor for Active Session
 */
class AuthTokenInterceptor @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val appLanguage:String,
    private val companyInfo: CompanyInfo
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(addToken(request))
    }

    /**
     * The added headers come first and the request's own headers are appended after them through
     * addAll, which keeps both values when a name repeats instead of replacing one.
     */
    private fun addToken(request: Request): Request {
        val requestHeaders = Headers.Builder()
            .add("Authorization", "Bearer ${tokenRepository.getAccessToken()}")
            .add("HTTP-X-SEVEN-CLUB-UUID", companyInfo.id)
            .add("HTTP-X-NAB-DP", "Mobile")
            .add("X-Nsft-SCD-Company-Name", companyInfo.name)
            .add("SEVEN-LOCALE",appLanguage)
            .addAll(request.headers)
            .build()
        return request.newBuilder().headers(requestHeaders).build()
    }
}
