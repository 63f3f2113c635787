/*
 * Checks, ignoring case, whether the status string contains the ticket's status value, falling
 * back to OPEN when that value is absent.
 */
package app.android.seven.history.ui.history

import app.android.seven.ticket.response.TicketHistory

internal suspend fun matchesLiveOrPmStatus(
	ticketItem: TicketHistory,
	status: String
): Boolean {
	return ticketItem.status?.value?.let {
		status.contains(it, true)
	} ?: status.contains("OPEN", true)
}
