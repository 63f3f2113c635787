/*
 * True when the ticket status occurs, ignoring case, inside the filter string.
 */
package app.android.seven.history.ui.history

import app.android.seven.ticket.response.VirtualDragRacesTicket

fun virtualDragRacesStatusFilter(status: String, ticket: VirtualDragRacesTicket): Boolean {
    return status.contains(ticket.status, true)
}
