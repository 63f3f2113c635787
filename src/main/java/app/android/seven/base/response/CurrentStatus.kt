/*
 * Holds one match's state, keyed by the read-only idMatch; every other property is a nullable var
 * that can be reassigned after construction.
 */
package app.android.seven.base.response

import java.util.ArrayList

/**
 * Generated equals and hashCode cover all twenty properties, so two instances with the same
 * idMatch but different scores are unequal.
 */
data class CurrentStatus(
    val idMatch: Int,
    var score: String?,
    var setScoreDetails: ArrayList<SetScoreDetail>?,
    var pointsDetails: PointsData?,
    var statusDetails: StatusDetails?,
    var htDismissals: Int?,
    var atDismissals: Int?,
    var gameScore: String?,
    var setScores: String?,
    var legScore: String?,
    var matchtime: Int?,
    var matchtimeExtended: String?,
    var corners1: Int?,
    var corners2: Int?,
    var yellowCards1: Int?,
    var yellowCards2: Int?,
    var redCardsTotal1: Int?,
    var redCardsTotal2: Int?,
    var server: Int?,
    var periodRemainingTime: String?
)
