/*
 * Keeps the device UUID in device_uuid. The default methods wrap a raw UUID string in a DeviceInfo
 * and pass it to the matching REPLACE insert, and the readers return the uuid of the first row.
 * Neither insert method is declared suspend, so both run on the calling thread.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.DeviceInfo

import io.reactivex.Single

@Dao
interface DeviceInfoDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = DeviceInfo::class
    )
    fun addDeviceInfo(deviceInfo: DeviceInfo)

    @Query(value = "SELECT uuid FROM device_uuid LIMIT 1")
    fun getDeviceInfo(): Single<String>

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = DeviceInfo::class
    )
    fun addDeviceInfoSuspend(deviceInfo: DeviceInfo)

    /**
     * The return type is nullable, so an empty table gives null here.
     */
    @Query(value = "SELECT uuid FROM device_uuid LIMIT 1")
    suspend fun getDeviceInfoSuspend(): String?

    fun addDeviceUuid(uuid: String) {
        // id keeps its default value
        val deviceInfo = DeviceInfo(deviceUuid = uuid)
        addDeviceInfo(deviceInfo)
    }

    suspend fun addDeviceUuidSuspend(uuid: String) {
        // id keeps its default value
        val deviceInfo = DeviceInfo(deviceUuid = uuid)
        addDeviceInfoSuspend(deviceInfo)
    }
}
