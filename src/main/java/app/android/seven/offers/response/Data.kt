package app.android.seven.offers.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One loyalty (money point race) entry. points and currentCompetition are filled in after loading,
 * from the player's current competition.
 */
@Parcelize
data class Data(
    val id: String,
    val displayId: String,
    val status: String?,
    val currentRoundDisplayId: Int,
    val terms: String,
    var points: Double,
    var currentCompetition: Competition? = null
) : Parcelable
