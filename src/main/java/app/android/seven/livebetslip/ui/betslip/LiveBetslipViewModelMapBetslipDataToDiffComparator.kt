/*
 * Sorts betslip items by their fix flag alone. Each argument is cast to BetslipItem, so other
 * element types cannot be compared.
 */
package app.android.seven.livebetslip.ui.betslip

import app.android.seven.livedata.entity.BetslipItem

import java.util.Comparator

import kotlin.comparisons.compareValues

// Orders fixed bets ahead of the others.
class LiveBetslipViewModelMapBetslipDataToDiffComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val firstItem = (first as BetslipItem)
        val secondItem = (second as BetslipItem)
        // Negating the flag maps isFix=true to false, which compareValues places first. Ties
        // return 0.
        return compareValues(!firstItem.isFix, !secondItem.isFix)
    }
}
