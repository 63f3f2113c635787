/*
 * Orders adapter items by match date-time, earliest first.
 */
package app.android.seven.liveBase.sharedViewModel

import app.android.seven.liveBase.response.AdapterItemData

internal class TournamentDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val time1: Long? = (o1 as AdapterItemData).matchItem?.matchDateTime
        val time2: Long? = (o2 as AdapterItemData).matchItem?.matchDateTime
        // Null times, from items lacking a matchItem, sort before any time.
        return compareValues(time1, time2)
    }
}
