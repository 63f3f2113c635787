/*
 * Builds a display item for one drag races ticket by formatting its status, amounts and dates. It
 * also records the ticket in the view model's shared holder under a lock, so concurrent mappings
 * do not corrupt it.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.util.formatUTCDateTimeToTicketLocalDate
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.VirtualDragRacesTicket

fun HistoryViewModel.toHistoryTicketItem(
    ticket: VirtualDragRacesTicket,
    name: String
): HistoryTicketItemData {
    val ticketStatus = ticket.status.setStatus()
    val amount = ticket.totals.winnings.total.value.numberFormatter()

    // The formatted winnings total is appended after a colon only when setStatus yields a value
    // named PAIDOUT; other statuses show just the uppercased raw status.
    val status = if (ticketStatus.name == "PAIDOUT") {
        "${ticket.status.uppercase()}: $amount"
    } else {
        ticket.status.uppercase()
    }

    // Replace a held ticket with the same first code id while this product is still active
    synchronized(lock = lock) {
        // Both sides are nullable, so a ticket with no codes matches a held entry that has no
        // codes or is not a drag races ticket.
        val targetTicket = ticketListHolder.find {
            val firstCode = (it as? VirtualDragRacesTicket)?.codes?.firstOrNull()?.id
            firstCode == ticket.codes.firstOrNull()?.id
        }

        if (activeProductName == name) {
            targetTicket?.let {
                ticketListHolder.remove(element = it)
            }
            ticketListHolder.add(ticket)
        }
    }

    // A ticket without codes gets an empty id.
    val ticketId = ticket.codes.firstOrNull()?.id.orEmpty()
    val toReturn = status.toString()
    val createdDate = ticket.createdAt.toString()
    val betAmount = ticket.totals.payment.total.value.numberFormatter()
    val potentialMaxWin = ticket.totals.winnings.maxPossible.numberFormatter()

    val itemResult = HistoryTicketItemData(
        toReturn,
        createdDate,
        ticket.createdAt.formatUTCDateTimeToTicketLocalDate(),
        betAmount,
        potentialMaxWin,
        ticketStatus,
        ticketId,
        name
    )
    return itemResult
}
