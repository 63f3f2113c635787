/*
 * Parcelable ticket type identified by an integer id and a title.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketType (
    val id:Int,
    val title:String,
): Parcelable
