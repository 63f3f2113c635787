/*
 * One ticket bet whose drawn, value and odd fields can arrive in different JSON types; the getters
 * turn them into display text by passing strings through, or else serializing with Gson and
 * removing the brackets.
 */
package app.android.seven.ticket.response

import app.android.seven.base.util.numberFormatter
import com.google.gson.Gson

data class BetsNextSix(
    var amount: Double,
    var winnings: Double,
    var status: TicketStatus,
    var type: Int,
    var value: Any,
    var category: String,
    var possibleWin: Double,
    var eventId: Int,
    var tax: Double,
    var odd: Any?,
    var bet: BetInfo,
    var outcome: VirtualOutcome,
    var ballPositions: String?,
    var ballId: Int
) {
    /**
     * A list of integers [3, 17, 42] becomes "3,17,42".
     */
    val drawn: String get() = if (outcome.drawn is String) outcome.drawn as String else Gson().toJson(outcome.drawn).replace("[","").replace("]","")
    val valueString: String get() = if (this.value is String) this.value as String else Gson().toJson(this.value).replace("[","").replace("]","")
    val oddString: String? get() {
        return when {
            // An odd of "0" counts as no odd and yields null.
            this.odd is String -> if (this.odd == "0") null else this.odd.toString()
            this.odd is Double -> (this.odd as Double).numberFormatter()
            else -> null
        }
    }

}
