/*
 * One match result; providerResultId may be left out when one is built.
 */
package app.android.seven.ticket.response

data class Result(
    var idResult: Int,
    var matchResultValue: String,
    var providerResultId: String = ""
)
