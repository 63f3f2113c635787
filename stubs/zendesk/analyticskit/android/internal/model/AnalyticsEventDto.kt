// Stand-in for part of the Zendesk SDK, which no reachable registry serves: the transfer form of
// AnalyticsEvent, in the field order the mapping passes.
package zendesk.analyticskit.android.internal.model

data class AnalyticsEventDto(
    val buid: String,
    val uuid: String,
    val version: String,
    val channel: String,
    val timestamp: String,
    val language: String,
    val userAction: UserActionDto,
)
