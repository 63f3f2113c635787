package app.android.seven.history.response

import app.android.seven.ticket.response.TicketHistory

/**
 * Wrapper class for a list of [TicketHistory] objects.
 *
 * This class is used to encapsulate a group of [TicketHistory] objects, providing a convenient way
 * to represent and manage a historical record of tickets.
 *
 * @property data List of [TicketHistory] objects.
 *
 * @see TicketHistory
 */
data class TicketHistoryData(
    val data: List<TicketHistory>
)
