/*
 * Supplies a string key for each adapter row so rows can be grouped by the item they hold.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.AdapterItemData

class PopulateMainAdapterGrouping(private val source: Iterable<AdapterItemData>) :
    Grouping<AdapterItemData, String> {
    override fun sourceIterator() = source.iterator()
    override fun keyOf(element: AdapterItemData) = with(element) {
        // Checks the fields in the order match, tournament, sport, then empty filter, and adds a
        // prefix so ids of different kinds never share a key. A row with match 12 gets "m_12",
        // while a row with sport 12 gets "s_12". Rows holding none of these fields all share
        // "unknown".
        when{
            matchItem != null -> "m_${matchItem!!.idMatch}"
            tournamentItem != null -> "t_${tournamentItem!!.tournamentId}"
            sportItem != null -> "s_${sportItem!!.sportId}"
            emptyFilterItem != null -> "f_${emptyFilterItem!!.filterId}"
            else -> "unknown"
        }
    }
}
