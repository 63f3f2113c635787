/*
 * Carries out login by sending the credentials and then an access token to the login API, each
 * time with the same base headers, and reads client and user data from injected repositories.
 * getLoginDetails hands back the raw Response so callers can inspect the status and error body.
 * registerCall fetches the user with a bearer token and, on success, stores the tokens and that
 * user locally before emitting it.
 */
package app.android.seven.login.repositories

import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.LoginResponse
import app.android.seven.data.entity.TokenSettings
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.login.api.LoginApi

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class LoginRepositoryImpl @Inject constructor(
    private val loginApi: LoginApi,
    private val clientRepoView: ClientRepoView,
    private val appLanguage: String,
    private val userSettingsRepository: UserSettingsRepository,
    private val tokenRepository: TokenRepository,
    private val companyInfo: CompanyInfo
) : LoginRepository {

    override fun getLoginDetails(username: String, password: String): Single<Response<LoginResponse>> {
        val headers: MutableMap<String, String> = getLoginHeaders()
        return loginApi.loginCheck(username, password, headers)
    }

    override fun registerCall(accessToken: String?, refreshToken: String?, rememberMe: Boolean): Single<User> {
        // accessToken must not be null, because getRegisterHeaders asserts it with !!, which
        // throws here before any Single is created.
        val headers: MutableMap<String, String> = getRegisterHeaders(accessToken)

        // doOnSuccess runs before the subscriber receives the user, so the tokens and user are
        // saved first, with null tokens stored as empty strings under companyInfo.dbId; errors are
        // only logged and still reach the subscriber.
        return loginApi.getDetailUserInfo(headers)
            .doOnSuccess { user ->
                tokenRepository.addTokenData(
                    TokenSettings(
                        companyInfo.dbId,
                        accessToken ?: "",
                        refreshToken ?: "",
                        rememberMe
                    )
                )
                userSettingsRepository.addUser(user!!)
            }.doOnError { e ->
                Timber.i(e.toString())
            }
    }

    override fun getClientName(): Single<BootClient> {
        return clientRepoView.getSingleClientInfoData()
    }

    override fun getUserInformation(): Single<User> {
        return userSettingsRepository.getLocalUserData()
    }

    private fun getLoginHeaders(): MutableMap<String, String> {
        val uuid = companyInfo.id
        val appType = "Mobile"

        return mutableMapOf(
            "HTTP-X-SEVEN-CLUB-UUID" to uuid,
            "HTTP-X-NAB-DP" to appType,
            "SEVEN-APP" to appType,
            "SEVEN-LOCALE" to appLanguage
        )
    }

    private fun getRegisterHeaders(aToken: String?): MutableMap<String, String> {
        val headers = getLoginHeaders()
        headers["Authorization"] = "Bearer " + (aToken!!)
        return headers
    }

}
