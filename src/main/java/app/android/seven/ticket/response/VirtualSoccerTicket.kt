/*
 * Holds one virtual soccer ticket as immutable values: identifiers and the creation time as
 * strings, stake, tax, payout and odds figures as doubles, plus a status and its bets.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so TicketStatus and
 * VirtualSoccerBet must also be parcelable types.
 */
@Parcelize
data class VirtualSoccerTicket(
    val id: String,
    val product: String,
    val createDateTime: String,
    val payin: Double,
    val payinStake: Double,
    val payinTaxAmount: Double,
    val winnings: Double,
    val payout: Double,
    val payoutTax: Double,
    val maxPossibleWinnings: Double,
    val possiblePayout: Double,
    val possiblePayoutTax: Double,
    val totalOdd: Double,
    val ticketType: String,
    val status: TicketStatus,
    val bets: List<VirtualSoccerBet>
) : Parcelable
