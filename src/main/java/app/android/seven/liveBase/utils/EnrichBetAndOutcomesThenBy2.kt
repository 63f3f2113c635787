/*
 * Adds a final tie-breaker to an outcome comparator. When the earlier comparison ties, outcomes
 * are ordered by mboDisplayName.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class EnrichBetAndOutcomesThenBy2(
    private val previous: Comparator<MbOutcome>,
) : Comparator<MbOutcome> {
    override fun compare(a: MbOutcome, b: MbOutcome): Int {
        val cmp = previous.compare(a, b)
        return if (cmp != 0) {
            cmp
        } else {
            compareValues(a.mboDisplayName, b.mboDisplayName)
        }
    }
}
