/*
 * Implements LiveSettingsRepository by passing each call straight to the main database's live
 * settings DAO. It adds no mapping, caching or scheduler, so the Single's threading is left to
 * subscribers.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.LiveSettings

import io.reactivex.Single

import javax.inject.Inject

class LiveSettingsRepositoryImpl @Inject constructor(private val mainDataBase: MainDataBase) : LiveSettingsRepository {

    override suspend fun addLiveSettings(liveSettings: LiveSettings) {
        mainDataBase.liveSettingsDao().addNewLiveSettings((liveSettings))
    }

    override fun getLiveSettings(): Single<LiveSettings> =
        mainDataBase.liveSettingsDao().getLiveSettings()


}
