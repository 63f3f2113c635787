/*
 * Supplies the device UUID from the settings database, and creates and stores a random one when no
 * usable stored value is read.
 */
package app.android.seven.data.repositorie

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.SettingDataBase

import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

class DeviceInfoRepositoryImpl @Inject constructor(
    private val settingDataBase: SettingDataBase,
    private val rxSchedulers: AppRxSchedulers
) : DeviceInfoRepository {

    override fun getDeviceUuid(): Single<String> {
        return settingDataBase.deviceInfoDao()
            .getDeviceInfo()
            .onErrorReturn { createNewDeviceUUID() }
            .subscribeOn(rxSchedulers.io)
    }

    override suspend fun getDeviceUuidSuspend(): String {
        // A thrown read, a null result or a blank string each lead to creating and storing a fresh
        // UUID; a UUID made after an error is non-blank, so it passes takeIf.
        return runCatching {
            settingDataBase.deviceInfoDao().getDeviceInfoSuspend()
        }.getOrElse {
            createNewDeviceUUIDSuspend()
        }?.takeIf { it.isNotBlank() } ?: kotlin.run {
            createNewDeviceUUIDSuspend()
        }
    }

    private fun createNewDeviceUUID(): String {
        val newUuid = UUID.randomUUID().toString()
        settingDataBase.deviceInfoDao().addDeviceUuid(newUuid)
        return newUuid
    }

    private suspend fun createNewDeviceUUIDSuspend(): String {
        val newUuid = UUID.randomUUID().toString()
        settingDataBase.deviceInfoDao().addDeviceUuidSuspend(newUuid)
        return newUuid
    }
}
