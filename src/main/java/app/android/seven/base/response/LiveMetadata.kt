/*
 * Metadata strings plus a list of LiveSources; requestUuid alone is mutable and can be reassigned
 * after construction.
 */
package app.android.seven.base.response

import java.util.ArrayList

data class LiveMetadata(
    val product: String,
    val deliveryPlatform: String,
    val cpvUuid: String,
    val paymentMethod: String,
    var requestUuid: String,
    val appDeviceUuid: String,
    val sources: ArrayList<LiveSources>
)
