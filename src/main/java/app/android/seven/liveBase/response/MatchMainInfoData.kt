/*
 * Groups both team names, tournament name and sport id as one value.
 */
package app.android.seven.liveBase.response

data class MatchMainInfoData(
    val team1Name: String,
    val team2Name: String,
    val tournamentName: String,
    val sportId: Int
)
