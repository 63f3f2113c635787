/*
 * Declares how the device UUID is obtained, as an RxJava Single or a suspend call.
 */
package app.android.seven.data.repositorie

import io.reactivex.Single

interface DeviceInfoRepository {
    fun getDeviceUuid(): Single<String>
    suspend fun getDeviceUuidSuspend(): String?
}
