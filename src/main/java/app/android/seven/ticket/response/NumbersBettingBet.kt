/*
 * Holds one numbers bet's display name, plus nullable short name, played numbers and bonus balls.
 */
package app.android.seven.ticket.response

data class NumbersBettingBet(
    val betDisplayName: String,
    val betShortName: String?,
    val playedNumbers: String?,
    val bonusBalls: Int?
)
