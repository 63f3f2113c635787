/*
 * Orders bet group filters by numeric position, ascending, so a lower position sorts first.
 */
package app.android.seven.liveeventview.viewModel

import app.android.seven.liveBase.response.BetGroupFilter

import kotlin.comparisons.compareValues

/**
 * [Comparator] that sorts [BetGroupFilter]s by `betGroupPosition`.
 */
internal class BetGroupPositionComparator : Comparator<BetGroupFilter> {
    /**
     * Both positions are converted to Int before comparing, so ties return 0.
     */
    override fun compare(o1: BetGroupFilter, o2: BetGroupFilter): Int =
        compareValues(o1.betGroupPosition.toInt(), o2.betGroupPosition.toInt())
}
