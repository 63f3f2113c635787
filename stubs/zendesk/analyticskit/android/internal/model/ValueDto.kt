// Stand-in for part of the Zendesk SDK, which no reachable registry serves: the transfer form of
// Value.
package zendesk.analyticskit.android.internal.model

data class ValueDto(
    val operatingSystemVersion: String,
    val channelName: String,
    val conversationType: String,
    val device: String,
    val userType: String,
    val source: String,
)
