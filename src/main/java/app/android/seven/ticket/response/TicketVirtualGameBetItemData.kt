/*
 * Carries the display data for one virtual-game bet row on a ticket, with odds and status already
 * formatted as text. The companion supplies fixed sample rows for previews.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.TicketStatusIcon

/**
 * Only roundAndType is required; the rest default to null, an empty list or
 * TicketStatusIcon.DEFAULT, so callers pass only what a row shows.
 */
data class TicketVirtualGameBetItemData(
        val roundAndType: String,
        val betName: String? = null,
        val betTypeList: ArrayList<BetPick> = ArrayList(),
        val oddValue: String? = null,
        val statusAdnWinningsAmount: String? = null,
        val status: TicketStatusIcon = TicketStatusIcon.DEFAULT
) {
    companion object {
        /**
         * Each call builds a new list of two hard-coded rows. The first has six number picks and
         * no odds or status. The second has a bet name, three colour picks, odds and a status
         * line. Each row passes false as BetPick's second argument for one pick.
         */
        fun getPreviewListData(): List<TicketVirtualGameBetItemData> {
            return listOf(
                    TicketVirtualGameBetItemData(
                            roundAndType = "Round: 141  |  Standard",
                            betTypeList = arrayListOf(
                                    BetPick("6"),
                                    BetPick("16", false),
                                    BetPick("26"),
                                    BetPick("36"),
                                    BetPick("37"),
                                    BetPick("40")
                            )
                    ),
                    TicketVirtualGameBetItemData(
                            roundAndType = "Round: 142  |  Special",
                            betName = "First Ball Colour",
                            betTypeList = arrayListOf(
                                    BetPick("RED"),
                                    BetPick("GREEN", false),
                                    BetPick("BLUE")
                            ),
                            oddValue = "3.60",
                            statusAdnWinningsAmount = "Paid Out 7.90"
                    )
            )
        }
    }
}
