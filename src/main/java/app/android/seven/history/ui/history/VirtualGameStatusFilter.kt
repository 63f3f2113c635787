/*
 * Like the drag races check, but a history with no status counts as OPEN.
 */
package app.android.seven.history.ui.history

import app.android.seven.ticket.response.TicketHistory

fun virtualGameStatusFilter(status: String, history: TicketHistory): Boolean {
    return status.contains(history.status?.value ?: "OPEN", true)
}
