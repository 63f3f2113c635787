/*
 * Keeps a ticket only when its status value exactly equals the given status.
 */
package app.android.seven.history.ui.history

import app.android.seven.ticket.response.TicketHistory

class GameTicketStatusFilter(private val status: String) {
    suspend operator fun invoke(ticketHistory: TicketHistory): Boolean {
        return ticketHistory.status?.value == status
    }
}
