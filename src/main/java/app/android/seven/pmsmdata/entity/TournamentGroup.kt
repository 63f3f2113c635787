/*
 * A named group inside a tournament, linked by tournamentId and ordered by position.
 */
package app.android.seven.pmsmdata.entity

data class TournamentGroup(
        val id: Int,
        val tournamentId: Int,
        val name: String?,
        val shortName: String?,
        val description: String?,
        val position: Int?
)
