/*
 * Groups six non-null string attributes that kotlinx.serialization encodes and decodes together.
 */
package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable

@Serializable
data class Value(
    val operatingSystemVersion: String,
    val channelName: String,
    val conversationType: String,
    val device: String,
    val userType: String,
    val source: String
)
