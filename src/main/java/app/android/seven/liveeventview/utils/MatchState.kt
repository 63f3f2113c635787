/*
 * Two cases that a when on MatchState must handle: MatchData holds only the name; BetData holds
 * the bet name, an optional MatchBet, the active flag and counts.
 */
package app.android.seven.liveeventview.utils

import app.android.seven.liveBase.response.MatchBet

/**
 * Match shown over the stream: its name, and the bet offered with its outcomes.
 */
sealed class MatchState {
    data class MatchData(val matchName: String) : MatchState()
    data class BetData(
        val betName: String,
        val selectedBet: MatchBet?,
        val active: Boolean,
        val maxOutcomeOrderId: Int,
        val activeBets: Int
    ) : MatchState()
}
