/*
 * Wraps a single non-null cash-out status under a data field.
 */
package app.android.seven.history.response

data class TicketCashOutStatusData(
    val data: TicketCashOutStatus
)
