/*
 * Sorts betslip items by their fix flag only. It casts each argument to BetslipItem, so it only
 * works on lists of that type.
 */
package app.android.seven.livebetslip.ui.betslip

import app.android.seven.livedata.entity.BetslipItem

import java.util.Comparator

import kotlin.comparisons.compareValues

// Orders fixed bets ahead of the others.
class LiveBetslipViewModelCheckBetslipBetsNotificationStatusComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val firstItem = (first as BetslipItem)
        val secondItem = (second as BetslipItem)
        // compareValues orders false before true, so an item with isFix=true maps to false and
        // comes first. Two fixed items, or two unfixed ones, compare as 0.
        return compareValues(!firstItem.isFix, !secondItem.isFix)
    }
}
