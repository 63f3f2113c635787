/*
 * Contract to store LiveSettings with a suspend call and read them back as a Single.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.LiveSettings

import io.reactivex.Single

interface LiveSettingsRepository {
    suspend fun addLiveSettings(liveSettings: LiveSettings)
    fun getLiveSettings(): Single<LiveSettings>
}
