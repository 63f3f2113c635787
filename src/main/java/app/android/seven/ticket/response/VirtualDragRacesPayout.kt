/*
 * Parcelable payout that carries a single non-null payout tax amount as a Double.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualDragRacesPayout(
    val payoutTax: Double
) : Parcelable
