/*
 * Reads and writes token settings through the settings database's token DAO, keying every query
 * except the insert by the injected companyInfo.dbId so each call touches only that row. Only
 * getAccessTokenSingle sets a scheduler; the blocking getters run on the caller's thread, and the
 * returned Completables run wherever their subscriber puts them.
 */
package app.android.seven.data.repositorie

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.SettingDataBase
import app.android.seven.data.entity.TokenSettings

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val settingsDataBase: SettingDataBase,
    private val schedulers: AppRxSchedulers,
    private val companyInfo: CompanyInfo
) : TokenRepository {

    /**
     * Unlike the other methods, this one passes no companyInfo.dbId; whatever row the
     * TokenSettings object describes is written as given.
     */
    override fun addTokenData(tokenData: TokenSettings) = settingsDataBase.tokenSettingsDao().addTokenData(tokenData)

    override fun updateAccessToken(accessToken: String): Completable =
        settingsDataBase.tokenSettingsDao().updateAccessToken(companyInfo.dbId, accessToken)

    override fun updateRefreshToken(refreshToken: String): Completable =
        settingsDataBase.tokenSettingsDao().updateRefreshToken(companyInfo.dbId, refreshToken)

    override fun getAccessToken(): String? = settingsDataBase.tokenSettingsDao().getAccessToken(companyInfo.dbId)

    /**
     * Subscribes on the io scheduler and turns any error into an empty string, so subscribers
     * never get onError and can't tell a failed read from a stored empty token.
     */
    override fun getAccessTokenSingle(): Single<String> = settingsDataBase
        .tokenSettingsDao()
        .getAccessTokenSingle(companyInfo.dbId)
        .subscribeOn(schedulers.io)
        .onErrorResumeNext { _: Throwable -> Single.just("") }

    override fun getRefreshToken(): String? = settingsDataBase.tokenSettingsDao().getRefreshToken(companyInfo.dbId)

    override fun getRememberMeSettings(): Boolean =
        settingsDataBase.tokenSettingsDao().getRememberMeSettings(companyInfo.dbId)

    override fun deleteTokens() = settingsDataBase.tokenSettingsDao().deleteTokens(companyInfo.dbId)

    override suspend fun deleteTokensSuspend() =
        settingsDataBase.tokenSettingsDao().deleteTokensSuspend(companyInfo.dbId)
}
