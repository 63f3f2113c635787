/*
 * Saves the PmSm settings record into pmsm_settings, replacing it on conflict, and reads back the
 * first row as a Single or through a suspend call, both using the same LIMIT 1 query.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.PmSmSettings

import io.reactivex.Single

@Dao
interface PmSmSettingsDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = PmSmSettings::class
    )
    suspend fun addNewPmSmSettings(pmSmSettings: PmSmSettings)

    @Query(value = "SELECT * FROM pmsm_settings LIMIT 1")
    fun getPmSmSettings(): Single<PmSmSettings>

    @Query(value = "SELECT * FROM pmsm_settings LIMIT 1")
    suspend fun getPmSmSettingsSuspend(): PmSmSettings
}
