/*
 * Holds one match's live scores, timing, corner and card counts, where only idMatch, score and
 * activeBets are non-null.
 */
package app.android.seven.base.response

import java.util.ArrayList

/**
 * Equality and copy cover every field, and four fields are var: pointsDetails, corners1, corners2
 * and server. Changing one after use as a map key alters its hashCode.
 */
data class CurrentMatches(
    val idMatch: Int,
    val score: String,
    val setScores: String?,
    val legScore: String?,
    val gameScore: String?,
    val statusDetails: StatusDetails?,
    val setScoreDetails: ArrayList<SetScoreDetail>?,
    var pointsDetails: PointsData?,
    var corners1: Int?,
    var corners2: Int?,
    val matchtime: Int?,
    val matchtimeExtended: String?,
    val yellowCards1: Int?,
    val yellowCards2: Int?,
    val redCardsTotal1: Int?,
    val redCardsTotal2: Int?,
    var server: Int?,
    val periodRemainingTime: String?,
    val activeBets: Int,
    val htDismissals: Int?,
    val atDismissals: Int?
)
