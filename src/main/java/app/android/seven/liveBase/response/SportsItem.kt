/*
 * Holds one sport's id, active flag, names, position and type; only the short name may be null.
 */
package app.android.seven.liveBase.response

data class SportsItem(
    val idSport: Int,
    val sportActive: Int,
    val sportName: String,
    val sportPosition: Int,
    val sportShortName: String?,
    val sportType: String
)
