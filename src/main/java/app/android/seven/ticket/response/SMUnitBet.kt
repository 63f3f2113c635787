/*
 * Holds a ticket bet's banker and ways values; @Parcelize generates its Parcelable code.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SMUnitBet(
    var banker: Int,
    var ticketBetId: Long,
    var ways: Int
) : Parcelable
