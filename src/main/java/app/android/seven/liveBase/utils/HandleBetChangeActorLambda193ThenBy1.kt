/*
 * Wraps an earlier outcome comparator and keeps its result unless it is zero. Only tied outcomes
 * are then ordered by ascending mboOddValue.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class HandleBetChangeActorLambda193ThenBy1(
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
