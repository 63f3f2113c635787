/*
 * Puts active outcomes first: negating mboActive turns true into false, which sorts before true.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class EnrichBetAndOutcomesCompareBy2 : Comparator<MbOutcome> {
    override fun compare(a: MbOutcome, b: MbOutcome) = compareValues(!a.mboActive, !b.mboActive)
}
