/*
 * Carries a match id, an active flag, an active-bet count and a bet list.
 */
package app.android.seven.liveBase.response

data class BetChange(
    val idMatch: Int,
    val active: Boolean,
    val activeBets: Int,
    val bets: java.util.ArrayList<MatchBet>
)
