/*
 * Device record pairing a numeric id, which defaults to zero, with a device UUID string; both
 * fields can be reassigned.
 */
package app.android.seven.data.entity

data class DeviceInfo(
    var id: Int = 0,
    var deviceUuid: String
)
