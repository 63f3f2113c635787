/*
 * Parcelable ticket status in which every field is nullable, so any of them may be absent.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketStatus (
    val id:String?,
    val value:String?,
    val name:String?,
    val translated:String?
): Parcelable
