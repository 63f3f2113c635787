/*
 * Declares the login data operations: a credential check that returns the raw HTTP response, a
 * token-based call that returns the user, and reads of client and locally stored user data.
 */
package app.android.seven.login.repositories

import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.LoginResponse
import app.android.seven.data.entity.User

import io.reactivex.Single

import retrofit2.Response

interface LoginRepository {
    fun getLoginDetails(username: String, password: String): Single<Response<LoginResponse>>
    fun registerCall(accessToken: String?, refreshToken: String?, rememberMe: Boolean): Single<User>

    fun getClientName(): Single<BootClient>
    fun getUserInformation(): Single<User>
}
