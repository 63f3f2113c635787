/*
 * Describes one tournament with its sport, category and ordering, plus mutable show flags and a
 * main-bet label, with hand-written equality over a subset of fields.
 */
package app.android.seven.liveBase.response

data class AdapterTournamentItem(
    val tournamentId: Int,
    val tournamentName: String,
    val tournamentPosition: Int,
    val sportId: Int,
    val categoryName: String,
    var categoryPosition: Int,
    val isoCode: String,
    val earliestMatchTime: Long = Long.MAX_VALUE,
    var showIt: Boolean = true,
    var showSportMainBetName: Boolean = false,
    var sportMainBetName: String = "",
) {
    // categoryPosition and sportMainBetName are left out of equality
    override fun hashCode(): Int {
        // Folds nine fields with multiplier 39 in Int arithmetic, where overflow simply wraps;
        // equals compares the same nine, so equal items hash alike.
        var result: Int = tournamentId
        result = 39 * result + tournamentName.hashCode()
        result = 39 * result + tournamentPosition
        result = 39 * result + sportId
        result = 39 * result + categoryName.hashCode()
        result = 39 * result + isoCode.hashCode()
        // The default Long.MAX_VALUE hashes to Int.MIN_VALUE, because its high and low halves are
        // XORed.
        result = 39 * result + earliestMatchTime.hashCode()
        result = 39 * result + showIt.hashCode()
        result = 39 * result + showSportMainBetName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Null and other types give false, and changing showIt alters both equality and hash.
        if (other !is AdapterTournamentItem) return false
        return tournamentId == other.tournamentId &&
                tournamentName == other.tournamentName &&
                tournamentPosition == other.tournamentPosition &&
                sportId == other.sportId &&
                categoryName == other.categoryName &&
                earliestMatchTime == other.earliestMatchTime &&
                showIt == other.showIt &&
                showSportMainBetName == other.showSportMainBetName &&
                isoCode==other.isoCode
    }
}
