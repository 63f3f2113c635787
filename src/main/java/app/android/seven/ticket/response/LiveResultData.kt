/*
 * Holds one match's full-time result per team, plus optional period results.
 */
package app.android.seven.ticket.response

data class LiveResultData(
    val matchId: Int,
    val fullTimeResultTeam1: String,
    val fullTimeResultTeam2: String,
    val periodResults: List<String>?
)
