/*
 * Chains a tie-breaker onto another outcome comparator. It falls back to ascending mboOddValue
 * only when the previous comparator returns zero.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class EnrichBetAndOutcomesThenBy1(
    private val previous: Comparator<MbOutcome>,
) : Comparator<MbOutcome> {
    override fun compare(a: MbOutcome, b: MbOutcome): Int {
        val cmp = previous.compare(a, b)
        return if (cmp != 0) {
            cmp
        } else {
            compareValues(a.mboOddValue, b.mboOddValue)
        }
    }
}
