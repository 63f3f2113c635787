/*
 * Holds one race-game bet with its status, odds and winnings, and turns its loosely typed value
 * into a flat list of integer selections.
 */
package app.android.seven.ticket.response

import java.util.ArrayList

@Suppress("UNCHECKED_CAST", "unused")
data class RaceGamesBets(
    var status: TicketStatus,
    var category: String,
    val value: Any,
    var eventId: Int,
    var type: Int,
    var bet: BetInfo,
    var odd: Double,
    var winnings: Double,
    var limit: String?,
    var combinations: ArrayList<Combinations>?
) {
    /**
     * Builds a new list on each call, and a value of any other type gives an empty list.
     */
    fun getValues(): List<Int> {
        val values = mutableListOf<Int>()


        when (value) {
            is Int -> {
                values.add(value)
            }

            is Double -> {
                // Truncates toward zero, so 2.9 becomes 2.
                values.add(value.toInt())
            }

            is String -> {
                // Throws NumberFormatException for non-integer text such as "3.5".
                values.add(Integer.parseInt(value))

            }

            is ArrayList<*> -> {
                value.forEach {
                    if (it is Int) {
                        values.add(it)
                    } else if (it is Double) {
                        values.add(it.toInt())
                    } else if (it is String) {
                        values.add(Integer.parseInt(it))
                    } else if (it is ArrayList<*>) {
                        val newList = it
                        newList.forEach {
                            // Nested elements go through their text, so 4.0 gives "4.0", then "4",
                            // then 4.
                            values.add(it.toString().replace(".0","").toInt())
                        }

                    }
                }
            }
        }
        return values
    }
}
