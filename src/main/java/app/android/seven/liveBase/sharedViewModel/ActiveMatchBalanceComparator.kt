package app.android.seven.liveBase.sharedViewModel

import app.android.seven.liveBase.response.MatchBet

/**
 * Orders the bets of an active match so that the most balanced ones come first.
 */
internal class ActiveMatchBalanceComparator<T> : Comparator<T> {
    /**
     * Negating mostBalanced makes true become false, which compares lower, so most balanced bets
     * sort first.
     */
    override fun compare(firstMatch: T, secondMatch: T): Int =
        compareValues(
            !(firstMatch as MatchBet).mostBalanced,
            !(secondMatch as MatchBet).mostBalanced
        )
}
