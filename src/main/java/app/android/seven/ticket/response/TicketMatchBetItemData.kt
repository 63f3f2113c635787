/*
 * Models one bet selection shown on a ticket, with its match, teams, date-time text, bet name and
 * type, current and previous odds, banker and ways flags, results and a status icon. Only matchId,
 * betName, betType and isBanker lack defaults; the other fields fall back to null, false or
 * TicketStatusIcon.DEFAULT.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.TicketStatusIcon

data class TicketMatchBetItemData(
    val matchId: String,
    val fullTeamName1: String? = null,
    val fullTeamName2: String? = null,
    val dateTime: String? = null,
    val betName: String,
    val betType: String,
    val odd: String? = null,
    val oldOdd: String? = null,
    val isBanker: Boolean,
    val isWays: Boolean = false,
    val fullTimeResultTeam1: String? = null,
    val fullTimeResultTeam2: String? = null,
    val halfTimeResultTeam1: String? = null,
    val halfTimeResultTeam2: String? = null,
    val periodResults: List<String>? = null,
    val status: TicketStatusIcon = TicketStatusIcon.DEFAULT,
) {
    companion object {
        // Sample items for UI previews.
        fun getPreviewListData(): MutableList<TicketMatchBetItemData> {
            // Builds a new mutable list on every call, so a caller can edit it without changing
            // later results. The first row sets every result field, and each periodResults entry
            // holds two values split by a newline, as in "44\n9"; the second row leaves all
            // results null.
            return mutableListOf(
                TicketMatchBetItemData(
                    matchId = "123",
                    fullTeamName1 = "Lentente Ssg",
                    fullTeamName2 = "Jeanne d’Arc de Drancy",
                    dateTime = "Sun 17.02. | 20:45",
                    betName = "Total Goals (2.5)",
                    betType = "Over",
                    odd = "12.34",
                    oldOdd = "12.34",
                    isBanker = true,
                    isWays = true,
                    fullTimeResultTeam1 = "12",
                    fullTimeResultTeam2 = "0",
                    halfTimeResultTeam1 = "2",
                    halfTimeResultTeam2 = "33",
                    periodResults = listOf(
                        "44\n9",
                        "123\n8",
                        "549\n7"
                    )
                ),
                TicketMatchBetItemData(
                    matchId = "234",
                    fullTeamName1 = "Lentente Ssg",
                    fullTeamName2 = "Jeanne d’Arc de Drancy",
                    dateTime = "Sun 17.02. | 20:45",
                    betName = "Total Goals (2.5)",
                    betType = "Over",
                    odd = "23.45",
                    oldOdd = "23.45",
                    isBanker = true,
                    isWays = true
                )
            )
        }
    }
}
