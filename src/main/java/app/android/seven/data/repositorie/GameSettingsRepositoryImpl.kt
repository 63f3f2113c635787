/*
 * Reads and writes per-game user settings rows through the settings database's user game settings
 * DAO, picking the row by a game id. The cash-out and Vaix methods always pass LIVE, the PMSM
 * methods always pass PM, and the betslip notification methods take the id from the caller.
 * Results are handed straight from the DAO as suspend calls, RxJava Completable or Maybe, LiveData
 * or plain blocking reads. Only getUserCashOutSettings adds logic: it seeds a default LIVE row
 * when none can be read.
 */
package app.android.seven.data.repositorie

import androidx.lifecycle.LiveData

import app.android.seven.data.SettingDataBase
import app.android.seven.data.entity.UserGameSettings
import app.android.seven.data.response.CashOutSettingsData

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class GameSettingsRepositoryImpl @Inject constructor(private val settingDataBase: SettingDataBase) : GameSettingsRepository {

    /**
     * Both add methods run the same insert, so the game a row belongs to comes from the id inside
     * settings, not from which method is called.
     */
    override suspend fun addDefaultUserLiveGameSettings(settings: UserGameSettings) {
        settingDataBase.userGameSettingsDao().insertGameSettings(settings)
    }

    override suspend fun addDefaultUserPMGameSettings(settings: UserGameSettings) {
        settingDataBase.userGameSettingsDao().insertGameSettings(settings)
    }

    /**
     * The Vaix write and the three Vaix reads all pass LIVE, so a value written here is the one
     * the Maybe, blocking and LiveData reads return.
     */
    override fun updateVaixSettings(showPersonalizedOffer: Boolean): Completable = settingDataBase.userGameSettingsDao().updateVaixSettings(showPersonalizedOffer, LIVE)

    override fun getVaixSettingsMaybe(): Maybe<Boolean?> = settingDataBase.userGameSettingsDao().getVaixSettingsMaybe(LIVE)

    override fun getVaixSettings(): Boolean = settingDataBase.userGameSettingsDao().getVaixSettings(LIVE)

    override fun getVaixToggleSetting(): LiveData<Boolean?> = settingDataBase.userGameSettingsDao().getVaixSettingsLiveData(LIVE)

    override suspend fun getUserCashOutSettings(): CashOutSettingsData {
        // A thrown read error is captured here so the failure branch below can seed a default row.
        val result = runCatching {
            settingDataBase.userGameSettingsDao().getUserGameSettings(LIVE)
        }
        // Default result, built from a fresh LIVE entity, which stays in place when the read
        // fails.
        var cashOutSettingsDataResult: CashOutSettingsData = UserGameSettings(LIVE).mapToCashOutSettingsData()
        result.onSuccess { dataResult ->
            dataResult?.let {
                cashOutSettingsDataResult = it
            } ?: run {
                // No row exists yet, so the default LIVE row is stored and later reads and
                // cash-out updates find it; the same defaults are returned.
                addDefaultUserLiveGameSettings(UserGameSettings(LIVE))
                cashOutSettingsDataResult = UserGameSettings(LIVE).mapToCashOutSettingsData()
            }
        }
        // A failed read also inserts the default row, and the preset default from above is
        // returned.
        result.onFailure {
            addDefaultUserLiveGameSettings(UserGameSettings(LIVE))
        }
        return cashOutSettingsDataResult
    }

    override suspend fun updateCashOutChanges(newCashOutStatus: CashOutSettingsData) {
        settingDataBase.userGameSettingsDao().run {
            // The three cash-out flags are sent together for the LIVE row.
            updateCashOutSettingsChanges(
                newCashOutStatus.isTwoStepsVerificationActive,
                newCashOutStatus.isAcceptAnyChangesActive,
                newCashOutStatus.isAcceptHigherChangesActive, LIVE
            )
        }
    }

    override suspend fun isPMSMVisualizationActive(): Boolean = settingDataBase.userGameSettingsDao().isPMSMVisualizationActive(PM)

    override fun updateIsPMSMVisualizationActive(isActive: Boolean): Completable = settingDataBase.userGameSettingsDao().updatePMSMVisualization(isActive, PM)

    /**
     * Unlike the LIVE and PM methods, this setting is keyed by the id the caller passes.
     */
    override suspend fun updateBetslipBetsNotificationsSettings(shouldSubscribe: Boolean, id: Int) {
        settingDataBase.userGameSettingsDao().updateBetslipBetsNotificationsSettings(shouldSubscribe, id)
    }

    override suspend fun getBetslipBetsNotificationsSettings(id: Int): Boolean =
        settingDataBase.userGameSettingsDao().getBetslipBetsNotificationsSettings(id)


    /**
     * The DAO's Int for the LIVE id is returned unchanged, and callers decide what counts as set.
     */
    override suspend fun checkIsGameSettingsSetForLive(): Int = settingDataBase.userGameSettingsDao().isGameSettingsSetForGameId(LIVE)

}
