/*
 * Holds a bet's names, grouping flag and a value of any type.
 */
package app.android.seven.ticket.response

data class Bet (
    var betDisplayName: String?,
    var betShortName: String?,
    val betGroupingEnabled: Boolean,
    var value: Any
)
