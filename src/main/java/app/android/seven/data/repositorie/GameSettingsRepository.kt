/*
 * Declares reading and updating of per-user game settings: cash-out preferences, PMSM
 * visualization and Vaix toggles, betslip notification subscriptions, and default live and PM game
 * settings.
 */
package app.android.seven.data.repositorie

import androidx.lifecycle.LiveData

import app.android.seven.data.entity.UserGameSettings
import app.android.seven.data.response.CashOutSettingsData

import io.reactivex.Completable
import io.reactivex.Maybe

interface GameSettingsRepository {
    suspend fun getUserCashOutSettings(): CashOutSettingsData
    suspend fun updateCashOutChanges(newCashOutStatus: CashOutSettingsData)
    suspend fun isPMSMVisualizationActive(): Boolean
    fun updateIsPMSMVisualizationActive(isActive: Boolean): Completable
    /**
     * The Vaix setting is read three ways, as a direct Boolean, a Maybe or observable LiveData,
     * and is written through a Completable.
     */
    fun getVaixSettings(): Boolean
    fun getVaixSettingsMaybe(): Maybe<Boolean?>
    fun getVaixToggleSetting(): LiveData<Boolean?>
    fun updateVaixSettings(showPersonalizedOffer: Boolean): Completable
    /**
     * Betslip notification settings are read and updated per id.
     */
    suspend fun getBetslipBetsNotificationsSettings(id: Int): Boolean
    suspend fun updateBetslipBetsNotificationsSettings(shouldSubscribe: Boolean, id: Int)

    suspend fun addDefaultUserLiveGameSettings(newGameSettings: UserGameSettings)
    suspend fun addDefaultUserPMGameSettings(newGameSettings: UserGameSettings)

    suspend fun checkIsGameSettingsSetForLive(): Int
}
