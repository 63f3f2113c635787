/*
 * Parcelable wrapper around one string id, so it can pass between Android components.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualDragRacesCode(
    val id: String
) : Parcelable
