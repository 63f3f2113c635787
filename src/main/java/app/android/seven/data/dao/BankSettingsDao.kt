/*
 * Stores the bank settings record in bank_settings with a REPLACE insert and reads back the first
 * row in two ways: as a Single, or through a suspend call that returns null when the table is
 * empty.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.BankSettings

import io.reactivex.Single

@Dao
interface BankSettingsDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = BankSettings::class
    )
    suspend fun insertBankSettings(settings: BankSettings)

    @Query(value = "SELECT * FROM bank_settings LIMIT 1")
    fun getBankSettingsSingle(): Single<BankSettings?>

    @Query(value = "SELECT * FROM bank_settings LIMIT 1")
    suspend fun getBankSettings(): BankSettings?
}
