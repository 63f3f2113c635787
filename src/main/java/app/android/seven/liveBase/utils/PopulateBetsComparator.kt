/*
 * Sorts BetsItem entries by ascending betPosition; equal positions compare as equal.
 */
package app.android.seven.liveBase.utils

import app.android.seven.livedata.entity.BetsItem

class PopulateBetsComparator : Comparator<BetsItem> {
    override fun compare(o1: BetsItem, o2: BetsItem) =
        compareValues(o1.betPosition, o2.betPosition)
}
