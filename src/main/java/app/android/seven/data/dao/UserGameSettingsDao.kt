/*
 * Room data-access interface for the `user_game_settings` table, with rows looked up by userId.
 * The three cash-out flags are read together into CashOutSettingsData and written together by one
 * UPDATE. Other single-column toggles each have a setter and one or more getters in suspend,
 * blocking, Rx or LiveData form. UPDATE statements change only existing rows, so a row must first
 * be written with insertGameSettings; isGameSettingsSetForGameId reports whether one exists.
 */
package app.android.seven.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.data.entity.UserGameSettings
import app.android.seven.data.response.CashOutSettingsData
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface UserGameSettingsDao {

    /**
     * REPLACE overwrites a clashing row, so calling it again resets every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGameSettings(userGameSettings: UserGameSettings)

    /**
     * Returns a row count, not a Boolean; 0 means no settings row for this userId.
     */
    @Query("SELECT count(*) FROM `user_game_settings` WHERE userId = :id")
    suspend fun isGameSettingsSetForGameId(id: Int): Int

    /**
     * Room fills CashOutSettingsData by matching these three column names; null when no row
     * matches.
     */
    @Query("SELECT cashOutTwoStep, cashOutAnyPrice, cashOutDecreaseRate FROM `user_game_settings` WHERE userId = :id")
    suspend fun getUserGameSettings(id: Int): CashOutSettingsData?

    @Query("Update `user_game_settings` SET cashOutTwoStep = :isTwoStepActive, cashOutAnyPrice = :isAnyActive, cashOutDecreaseRate = :isHigherActive WHERE userId = :id")
    suspend fun updateCashOutSettingsChanges(
        isTwoStepActive: Boolean,
        isAnyActive: Boolean,
        isHigherActive: Boolean,
        id: Int
    )

    /**
     * Has no WHERE clause, so it removes settings for every user; blocking.
     */
    @Query("DELETE FROM `user_game_settings`")
    fun deleteUserGameSettings()

    /**
     * Writes the backgroundStream column; completes even when no row matched.
     */
    @Query("UPDATE `user_game_settings` SET backgroundStream = :isActive WHERE userId = :id")
    fun updatePMSMVisualization(isActive: Boolean, id: Int): Completable

    /**
     * Reads backgroundStream for one user.
     */
    @Query("SELECT backgroundStream FROM `user_game_settings` WHERE userId = :id")
    suspend fun isPMSMVisualizationActive(id: Int): Boolean

    /**
     * Writes betNotificationOnBetSlip for one user.
     */
    @Query("UPDATE `user_game_settings` SET betNotificationOnBetSlip = :shouldSubscribe WHERE userId = :id")
    suspend fun updateBetslipBetsNotificationsSettings(shouldSubscribe: Boolean, id: Int)

    /**
     * Suspend read of the column set above.
     */
    @Query("SELECT betNotificationOnBetSlip FROM `user_game_settings` WHERE userId = :id")
    suspend fun getBetslipBetsNotificationsSettings(id: Int): Boolean

    /**
     * Writes isPersonalizedCampaign for one user.
     */
    @Query("UPDATE `user_game_settings` SET isPersonalizedCampaign = :showPersonalizedOffer WHERE userId = :id")
    fun updateVaixSettings(showPersonalizedOffer: Boolean, id: Int): Completable

    /**
     * Blocking read on the calling thread.
     */
    @Query("SELECT isPersonalizedCampaign FROM `user_game_settings` WHERE userId = :id")
    fun getVaixSettings(id: Int): Boolean

    /**
     * LiveData type is nullable, so observers must handle null.
     */
    @Query("SELECT isPersonalizedCampaign FROM `user_game_settings` WHERE userId = :id")
    fun getVaixSettingsLiveData(id: Int): LiveData<Boolean?>

    /**
     * Maybe completes without a value when no row matches.
     */
    @Query("SELECT isPersonalizedCampaign FROM `user_game_settings` WHERE userId = :id")
    fun getVaixSettingsMaybe(id: Int): Maybe<Boolean?>

}
