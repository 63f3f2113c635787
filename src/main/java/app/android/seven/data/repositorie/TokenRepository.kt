/*
 * Declares access to stored token settings through blocking calls, RxJava Completables and
 * Singles, and a suspend delete; the nullable getters report an absent token as null.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.TokenSettings

import io.reactivex.Completable
import io.reactivex.Single

interface TokenRepository {

    fun addTokenData(tokenData: TokenSettings)
    fun updateAccessToken(accessToken: String): Completable
    fun updateRefreshToken(refreshToken: String): Completable
    fun getAccessToken(): String?
    fun getAccessTokenSingle(): Single<String>
    fun getRefreshToken(): String?
    fun getRememberMeSettings(): Boolean
    fun deleteTokens()
    suspend fun deleteTokensSuspend()
}
