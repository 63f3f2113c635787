/*
 * Holds one tournament's fields, each with a default so that it can be built without arguments.
 */
package app.android.seven.liveBase.response

data class TournamentsItem(
    val idTournament: Int = 0,
    val tournamentActive: Int = 0,
    val tournamentName: String = "",
    val tournamentPosition: Int = 0,
    val tournamentPrefix: String? = "",
    val categoryIsoName: String? = ""
)
