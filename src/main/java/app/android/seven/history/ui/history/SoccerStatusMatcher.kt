/*
 * Keeps a soccer ticket when the filter string contains its status value, ignoring case, and
 * treats a null value as "OPEN".
 */
package app.android.seven.history.ui.history

import app.android.seven.ticket.response.VirtualSoccerTicket

class SoccerStatusMatcher(private val status: String) {
    suspend operator fun invoke( ticketHistory: VirtualSoccerTicket ): Boolean {
        return status.contains(ticketHistory.status.value ?: "OPEN", true)
    }
}
