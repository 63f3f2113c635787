/*
 * Competitor record in which only shortName and teamName are mutable.
 */
package app.android.seven.base.response

data class CompetitorsItem(
    val id: Int, val type: Int, val name: String, var shortName: String?, val teamId: Int?, var teamName: String?
)
