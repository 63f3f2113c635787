/*
 * Contract to store PmSmSettings with a suspend call and read them back either as a Single or with
 * a suspend call.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.PmSmSettings

import io.reactivex.Single

interface PmSmSettingsRepository {
    suspend fun addPmSmSettings(pmSmSettings: PmSmSettings)
    fun getPmSmSettings(): Single<PmSmSettings>
    suspend fun getPmSmSettingsSuspend(): PmSmSettings
}
