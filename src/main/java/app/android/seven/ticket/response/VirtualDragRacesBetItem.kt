/*
 * Flat row of display strings for one drag-race bet; only winnings is numeric, and it may be null.
 */
package app.android.seven.ticket.response

data class VirtualDragRacesBetItem(
    val eventNameAndOdd: String,
    val round: String,
    val marketName: String,
    val ticketStatus: String,
    val betStake: String,
    val winnings: Double?,
) {
    companion object {
        /**
         * Builds a new fixed sample item on each call, with status PAIDOUT and winnings set.
         */
        fun getPreviewData() = VirtualDragRacesBetItem(
            eventNameAndOdd = "John Doe (12.34)",
            round = "Round 12345",
            marketName = "Race Win",
            ticketStatus = "PAIDOUT",
            betStake = "100.00",
            winnings = 12345.67
        )
    }
}
