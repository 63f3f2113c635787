/*
 * Parcelable super-bonus entry that pairs an amount and a name with a non-null TicketStatus.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketSuperBonus (
    val amount:Double,
    val status: TicketStatus,
    val name:String
):Parcelable
