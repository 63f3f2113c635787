/*
 * Wraps an optional list of cash-out ticket items under data.
 */
package app.android.seven.history.response

data class TicketCashOutHistoryData(
    val data: List<CashOutTicketItem>?
)
