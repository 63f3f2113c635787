/*
 * Writes the live settings record to live_settings, replacing it on conflict, and exposes the
 * first row as a Single that signals an error when the table is empty.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.LiveSettings

import io.reactivex.Single

@Dao
interface LiveSettingsDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = LiveSettings::class
    )
    suspend fun addNewLiveSettings(liveSettings: LiveSettings)

    @Query(value = "SELECT * FROM live_settings LIMIT 1")
    fun getLiveSettings(): Single<LiveSettings>
}
