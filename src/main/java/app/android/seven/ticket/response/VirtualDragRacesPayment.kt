/*
 * Parcelable payment that wraps just one total value of type VirtualDragRacesTotal.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualDragRacesPayment(
    val total: VirtualDragRacesTotal
) : Parcelable
