/*
 * Lists the bet assist states: collapsed, collapsed by user, or expanded with match data.
 */
package app.android.seven.base.response

sealed class BetAssistState {
    object Collapse : BetAssistState()
    object CollapsedByUser : BetAssistState()
    data class ExpandWithData(val matchId: String, val externalName: String) : BetAssistState()
}
