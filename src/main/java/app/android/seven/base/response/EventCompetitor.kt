/*
 * A Parcelable record of one competitor with its id, team id, team name and numeric type.
 */
package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCompetitor(
    val id: Int,
    val teamId: Int,
    val teamName: String,
    val type: Int
):Parcelable
