/*
 * Implements PmSmSettingsRepository by forwarding each method to its counterpart on the main
 * database's PmSmSettings DAO. No mapping, caching or scheduler is added here, so callers choose
 * the Single or the suspend read.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.PmSmSettings

import io.reactivex.Single

import javax.inject.Inject

class PmSmSettingsRepositoryImpl @Inject constructor(private val mainDataBase: MainDataBase) : PmSmSettingsRepository {

    override suspend fun addPmSmSettings(pmSmSettings: PmSmSettings) {
        mainDataBase.pmSmSettingsDao().addNewPmSmSettings((pmSmSettings))
    }

    override fun getPmSmSettings(): Single<PmSmSettings> =
        mainDataBase.pmSmSettingsDao().getPmSmSettings()

    override suspend fun getPmSmSettingsSuspend(): PmSmSettings =
        mainDataBase.pmSmSettingsDao().getPmSmSettingsSuspend()


}
