// Stand-in for part of the Zendesk SDK, which no reachable registry serves: the transfer form of
// UserAction.
package zendesk.analyticskit.android.internal.model

data class UserActionDto(
    val category: String,
    val action: String,
    val label: String,
    val value: ValueDto,
)
