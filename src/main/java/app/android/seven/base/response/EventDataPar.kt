/*
 * A Parcelable pair of an event name and a start time held as a Long.
 */
package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDataPar(
    val name: String,
    val startsAt: Long
):Parcelable
