package app.android.seven.history.ui.history

import app.android.seven.ticket.response.SMTicket

/**
 * Predicate matching tickets against the selected status filter (case-insensitive contains).
 */
internal class SmTicketStatusPredicate(private val status: String) : suspend (SMTicket) -> Boolean {
    /**
     * The ticket status is searched inside the selected filter, not the other way round, so a
     * filter string can match several statuses.
     */
    override suspend fun invoke(ticket: SMTicket): Boolean {
        return status.contains(ticket.status, ignoreCase = true)
    }
}
