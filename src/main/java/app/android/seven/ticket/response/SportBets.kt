/*
 * Describes one bet on a match, with its results, odds and nested selections, and turns these into
 * display text. getResult takes the last entry of results. getPeriodResults returns every earlier
 * entry, with each colon replaced by a line break; for sport 1 the entries are first reordered by
 * getSortedSoccerResults. getDate formats the match timestamp.
 */
package app.android.seven.ticket.response

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class SportBets(
    var status: Int = 0,
    var matchName: String? = null,
    val matchDateTimeUTC: Long,
    val results: List<Result>,
    var betOutcome: BetOutcome? = null,
    var bet: Bet? = null,
    var ticketBetBank: String? = null,
    var ticketBetWay: String? = null,
    val specialValue: String,
    var oddValue: Float = 0f,
    var type: String?,
    var ticketType: String?,
    var selections: List<SportBets>?,
    var idSport: Int,
    val matchId: Int,
    var hideThisDataOnCustomBet: Boolean = false,
    var hidePickOnCustomBet: Boolean = false,
    var setCustomBetName: Boolean = false
) {

    fun getResult(): String? {
        return if (results.isNotEmpty()) {
            results[results.size - 1].matchResultValue
        } else {
            null
        }
    }

    // All results except the last one, with home and away values on separate lines
    fun getPeriodResults(): List<String>? {
        // A single result leaves no period entries, so that case also returns null.
        if (results.isNotEmpty() && results.size > 1) {
            try {
                var periodResults = ArrayList<String>()
                // Sorting runs before the last element is dropped, so the dropped entry is
                // whichever sorts last, for example ft.
                if (idSport == 1) {
                    periodResults =
                        getSortedSoccerResults(results).subList(0, results.size - 1).map { it.matchResultValue.replace(":", "\n") } as ArrayList<String>
                } else {
                    periodResults =
                        results.subList(0, results.size - 1).map { it.matchResultValue.replace(":", "\n") } as ArrayList<String>
                }
                return periodResults
            } catch (e: Exception) {
                return null
            }
        } else {
            return null
        }
    }

    fun getDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the default time zone, so the UTC millis display as local
        // time.
        calendar.timeInMillis = matchDateTimeUTC

        val simpleDateFormat = SimpleDateFormat("EEE dd.MM. | HH:mm", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    private fun getSortedSoccerResults(items: List<Result>): List<Result> {
        val order = listOf("1h", "2h", "ot", "pen", "ft")

        return items.sortedWith(compareBy {
            // Ids missing from order get -1 and sort before 1h.
            order.indexOf(it.providerResultId.lowercase())
        })
    }
}
