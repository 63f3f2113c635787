/*
 * Describes a bet row whose fields, except winnings, are already formatted as strings for display.
 * The companion object supplies fixed sample rows that can be used as preview data.
 */
package app.android.seven.ticket.response

/**
 * winnings is the only numeric field and may be null, as it is in two of the three sample rows.
 */
data class VirtualSoccerBetItem(val eventNameAndOdd: String, val outcomeName: String, val outcomeType: String, val ticketStatus: String, val ticketStatusValue: String, val betStake: String, val winnings: Double?) {
    companion object {
        /**
         * Returns a single hard-coded row with winnings of 25.31.
         */
        fun getPreviewData(): VirtualSoccerBetItem {
            return VirtualSoccerBetItem(
                "V-Man.UTD - V-Leicester (4,80)",
                "Correct Score",
                "1:0",
                "OPEN",
                "OPEN",
                "2.20",
                25.31
            )
        }

        /**
         * Builds a new three-row mutable list on each call. The second row has winnings of 34.56
         * and a status value of WON, while its ticketStatus stays OPEN.
         */
        fun getPreviewListData(): ArrayList<VirtualSoccerBetItem> {
            return arrayListOf(
                VirtualSoccerBetItem(
                    "V-Man.UTD - V-Leicester (4,80)",
                    "Correct Score",
                    "1:0",
                    "OPEN",
                    "OPEN",
                    "2.20",
                    null
                ),
                VirtualSoccerBetItem(
                    "V-Man.UTD - V-Chelsea (1,70)",
                    "Correct Score",
                    "X",
                    "OPEN",
                    "WON",
                    "9.20",
                    34.56
                ),
                VirtualSoccerBetItem(
                    "V-Roma - V-Milan (1,95)",
                    "Number od Goals under 2.5",
                    "1:0",
                    "OPEN",
                    "OPEN",
                    "2.20",
                    null
                )
            )
        }
    }
}
