/*
 * Keeps the betslip settings as a single row whose id is 1: both readers and deleteTable target
 * only that row, so settings saved under any other id are never read back. Writes use REPLACE, so
 * saving again overwrites the stored row.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.SmBetslipSettings
import kotlinx.coroutines.flow.Flow

@Dao
interface BetslipSettingsDao {

    /**
     * Emits null while the row is missing, as the suspend reader returns it.
     */
    @Query("SELECT * FROM sm_betslip_settings WHERE id = 1")
    fun getBetslipSettingsFlow(): Flow<SmBetslipSettings?>

    @Query("SELECT * FROM sm_betslip_settings WHERE id = 1")
    suspend fun getBetslipSetting(): SmBetslipSettings?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBetslipSettings(smBetslipSettings: SmBetslipSettings)

    @Delete
    fun deleteBetslipSettings(smBetslipSettings: SmBetslipSettings)

    @Query("DELETE FROM sm_betslip_settings WHERE id = 1")
    suspend fun deleteTable()

}
