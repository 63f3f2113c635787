/*
 * Holds one pick's text; pickWon defaults to true when omitted.
 */
package app.android.seven.ticket.response

data class BetPick(
    val betPick: String,
    val pickWon: Boolean = true
)
