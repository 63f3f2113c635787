/*
 * Holds display-ready strings for one roulette bet row on a ticket, including labels already
 * joined to their values. The companion object builds fixed sample rows from these strings.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.TicketStatusIcon

data class TicketRouletteBetItemData (
    val roundAndType:String,
    val rouletteSelection:List<RouletteSelection>,
    val odd:String,
    val stakeWithValue:String,
    val possibleWinWithValue:String,
    val status: TicketStatusIcon = TicketStatusIcon.DEFAULT
){
    companion object{
        /**
         * Returns two fixed rows for previews. The first is WON with one selection. The second is
         * LOST with six selections, numbered 1 to 6 and alternating red and black.
         */
        fun getPreviewListData():List<TicketRouletteBetItemData>
        {
            return listOf(
                TicketRouletteBetItemData(
                    "Round: 543 | Event",
                    listOf(
                        RouletteSelection("red",1)
                    ),
                    "3.45",
                    "Stake: 1.00",
                    "Won: 3.45",
                    status = TicketStatusIcon.WON
                ),
                TicketRouletteBetItemData(
                    "Round: 543 | Event",
                    listOf(
                        RouletteSelection("red",1),
                        RouletteSelection("black",2),
                        RouletteSelection("red",3),
                        RouletteSelection("black",4),
                        RouletteSelection("red",5),
                        RouletteSelection("black",6)
                    ),
                    "3.45",
                    "Stake: 1.00",
                    "Possible win.: 3.45",
                    status = TicketStatusIcon.LOST
                ),
            )
        }
    }
}
