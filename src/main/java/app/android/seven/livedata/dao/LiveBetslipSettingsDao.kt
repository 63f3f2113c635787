/*
 * Room data access for the live betslip settings, with an insert that replaces, a delete, a clear,
 * and reads as an RxJava Maybe or as a coroutine Flow.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.LiveBetslipSettings

import io.reactivex.Maybe

import kotlinx.coroutines.flow.Flow

@Dao
interface LiveBetslipSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBetslipSettings(liveBetslipSettings: LiveBetslipSettings)

    /**
     * The Maybe completes empty when no settings are stored, rather than raising an error.
     */
    @Query("SELECT * FROM live_betslip_settings LIMIT 1")
    fun getBetslipSettingsMaybe(): Maybe<LiveBetslipSettings>

    @Delete
    fun deleteBetslipSettings(liveBetslipSettings: LiveBetslipSettings)

    /**
     * Emits null while the table is empty, and emits again on each change to the table.
     */
    @Query("SELECT * FROM live_betslip_settings")
    fun getBetslipSettingsFlow(): Flow<LiveBetslipSettings?>

    @Query("DELETE FROM live_betslip_settings")
    suspend fun deleteTable()
}
