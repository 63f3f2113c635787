/*
 * Holds the already formatted text and status icon that one numbers-betting bet row shows, and
 * gives two companion factories that build fixed sample instances for previews. Every amount is a
 * string that carries its own label, such as "Odd: 3.55", so nothing here computes, parses or
 * localises values. Callers may leave out bonusBalls, which then stays null.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.TicketStatusIcon

/**
 * Odds, stake and win are display text with labels included, so they can't be summed or compared
 * as numbers without stripping the label and parsing. Picks need not be numbers: one sample uses
 * "Yes".
 */
data class NumbersBettingBetItemData(
    val dateTime: String,
    val ticketType: String,
    val betName: String,
    val betPickList: List<BetPick>,
    val bonusBalls: Int? = null,
    val oddValue: String,
    val stakeValue: String,
    val possibleWinValue: String,
    val status: TicketStatusIcon
) {

    companion object {
        /**
         * Builds a new instance on each call: four picks, the third built with a second argument
         * of false, no bonus balls and the DEFAULT status.
         */
        fun getPreviewData(): NumbersBettingBetItemData =
            NumbersBettingBetItemData(
                dateTime = "Pon. 12.07. | 09:30",
                ticketType = "Standard",
                betName = "Americki loto-Hawaii Hula Powerball 6/38",
                betPickList = listOf(
                    BetPick("22"),
                    BetPick("33"),
                    BetPick("26", false),
                    BetPick("6"),
                ),
                bonusBalls = null,
                oddValue = "Odd: 3.55",
                stakeValue = "Stake: 1.00",
                possibleWinValue = "Possible win.: 3.55",
                status = TicketStatusIcon.DEFAULT
            )

        /**
         * Returns a new mutable ArrayList on each call, so a caller can add or remove rows without
         * affecting later calls. It holds three rows: a four-pick Standard bet, a Special bet with
         * a single "Yes" pick, and a bet whose bonusBalls is 5 and whose win text reads "Paid out"
         * instead of "Possible win.".
         */
        fun getPreviewListData(): ArrayList<NumbersBettingBetItemData> {
            return arrayListOf<NumbersBettingBetItemData>(
                NumbersBettingBetItemData(
                    dateTime = "Pon. 13.07. | 19:30",
                    ticketType = "Standard",
                    betName = "Americki 6/38",
                    betPickList = listOf(
                        BetPick("22"),
                        BetPick("33"),
                        BetPick("26", false),
                        BetPick("6"),
                    ),
                    bonusBalls = null,
                    oddValue = "Odd: 5.55",
                    stakeValue = "Stake: 2.00",
                    possibleWinValue = "Possible win.: 36.55",
                    status = TicketStatusIcon.DEFAULT
                ),
                NumbersBettingBetItemData(
                    dateTime = "Pon. 14.07. | 13:30",
                    ticketType = "Special",
                    betName = "Americki Double",
                    betPickList = listOf(
                        BetPick("Yes"),
                    ),
                    bonusBalls = null,
                    oddValue = "Odd: 13.55",
                    stakeValue = "Stake: 3.00",
                    possibleWinValue = "Possible win.: 5.55",
                    status = TicketStatusIcon.DEFAULT
                ),
                NumbersBettingBetItemData(
                    dateTime = "Pon. 12.07. | 09:30",
                    ticketType = "Standard",
                    betName = "Americki loto-Hawaii Hula Powerball 6/38 + Bonus",
                    betPickList = listOf(
                        BetPick("1"),
                        BetPick("2"),
                        BetPick("3"),
                        BetPick("6"),
                    ),
                    bonusBalls = 5,
                    oddValue = "Odd: 2.55",
                    stakeValue = "Stake: 4.00",
                    possibleWinValue = "Paid out: 3.55",
                    status = TicketStatusIcon.DEFAULT
                )
            )
        }
    }
}
