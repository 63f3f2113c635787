/*
 * Orders matches by start time, and when two start times are equal, by the first team's name as
 * picked by LiveHelper.getRealName.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MatchItem

class SortMatchByStartTimeOrName : Comparator<MatchItem> {
    override fun compare(lhs: MatchItem?, rhs: MatchItem?): Int {
        if (lhs != null && rhs != null) {
            val firstName = LiveHelper.getRealName(lhs.team1ShortName, lhs.team1Name)
            val secondName = LiveHelper.getRealName(rhs.team1ShortName, rhs.team1Name)
            return if (lhs.matchDateTime == rhs.matchDateTime) firstName.compareTo(secondName)
            else lhs.matchDateTime.compareTo(rhs.matchDateTime)
        }
        // A null on either side makes the pair count as equal.
        return 0
    }
}
