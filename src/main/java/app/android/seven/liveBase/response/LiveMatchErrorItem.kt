/*
 * Holds one live match bet error; idMatch, idMatchBet and message are required, while the other
 * ids and the current odd may be null.
 */
package app.android.seven.liveBase.response

data class LiveMatchErrorItem(
    val id_match: String?,
    val id_match_bet_outcome: String?,
    val id_rule: String?,
    val idMatchBetOutcome: String?,
    val mboOddValueCurrent: Double?,
    val idMatch: Int,
    val idMatchBet: String,
    val message: String
)
