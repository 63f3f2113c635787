package app.android.seven.liveeventview.viewModel

import app.android.seven.liveBase.response.BetGroupFilter

import kotlin.comparisons.compareValues

/**
 * [Comparator] for [BetGroupFilter]s — uses [previous] first and falls back to
 * `betGroupName` when it reports a tie.
 */
internal class BetGroupNameComparator(
    private val previous: Comparator<BetGroupFilter>
) : Comparator<BetGroupFilter> {
    override fun compare(o1: BetGroupFilter, o2: BetGroupFilter): Int {
        val result = previous.compare(o1, o2)
        // A non-zero result from the previous comparator is final.
        if (result != 0) return result
        // Names decide only ties; `compareValues` orders null names first.
        return compareValues(o1.betGroupName, o2.betGroupName)
    }
}
