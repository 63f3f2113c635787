/*
 * Carries one bet of a match with its outcomes, state flags and display names.
 */
package app.android.seven.liveBase.response

/**
 * Only idBet and idMb are val; betName and rawBetName default to a dash when omitted.
 */
data class MatchBet(
    val idBet: String,
    val idMb: String,
    var mbActive: Boolean,
    var mbChanged: Boolean,
    var mbOutcomes: MutableList<MbOutcome>,
    var mbPosition: Int,
    var mbSpecialValue: String,
    var mostBalanced: Boolean,
    var betName: String = "-",
    var rawBetName: String = "-",
    var isBetGroupingEnabled: Boolean = false,
    var isFavorite: Boolean = false,
    var groupBetId: String? = "",
    var isCustomBet: Boolean = false
)
