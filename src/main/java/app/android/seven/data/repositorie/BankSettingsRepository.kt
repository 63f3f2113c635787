/*
 * Stores and reads BankSettings through the main database's DAO. The read is offered both as a
 * suspend call and as an RxJava Single, and both are typed as nullable.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.BankSettings

import io.reactivex.Single

import javax.inject.Inject

class BankSettingsRepository @Inject constructor(
    private val db: MainDataBase
) {
    suspend fun addBankSettings(settings: BankSettings) =
        db.bankSettingsDao().insertBankSettings(settings)

    suspend fun getBankSettings(): BankSettings? =
        db.bankSettingsDao().getBankSettings()

    fun getBankSettingsSingle(): Single<BankSettings?> =
        db.bankSettingsDao().getBankSettingsSingle()
}
