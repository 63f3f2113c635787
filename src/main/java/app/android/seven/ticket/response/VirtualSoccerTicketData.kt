/*
 * Pairs a ticket list with a separate totalCount that nothing here ties to the list's size.
 */
package app.android.seven.ticket.response

data class VirtualSoccerTicketData(val tickets: List<VirtualSoccerTicket>, val totalCount: Int)
