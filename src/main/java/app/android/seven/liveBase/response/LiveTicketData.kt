/*
 * Describes a live ticket's payin, type, odds options, comment, bets and combination groups.
 */
package app.android.seven.liveBase.response

data class LiveTicketData(
    val payin: Double,
    val ticketType: Int,
    val ticketOddsOptions: Int,
    val ticketComment: String,
    val bets: ArrayList<LiveTicketBets>,
    val ticketCombinationGroups: ArrayList<LiveCombinationGroups>
)
