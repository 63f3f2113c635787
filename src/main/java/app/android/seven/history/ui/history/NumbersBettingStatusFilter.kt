/*
 * Predicate that keeps ticket-history items whose status matches the filter text.
 */
package app.android.seven.history.ui.history

import app.android.seven.ticket.response.TicketHistory

class NumbersBettingStatusFilter(
    private val status: String
) : suspend (TicketHistory) -> Boolean {
    override suspend fun invoke(history: TicketHistory): Boolean {
        val ownedStatus = history.status?.value ?: "OPEN"
        // The status value, or OPEN when absent, only has to occur inside the filter text,
        // ignoring case. For example, filter "won,lost" keeps a ticket with status WON.
        return status.contains(ownedStatus, ignoreCase = true)
    }
}
