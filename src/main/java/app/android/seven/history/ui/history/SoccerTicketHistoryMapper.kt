/*
 * Builds list-row data from a VirtualSoccerTicket, including a formatted maximum win from
 * possiblePayout and a local date from createDateTime. It also stores the ticket in
 * viewModel.ticketListHolder under viewModel.lock while productName is still the active product.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.util.formatUTCDateTimeToTicketLocalDate
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.VirtualSoccerTicket

import java.util.Locale

class SoccerTicketHistoryMapper(
    private val viewModel: HistoryViewModel,
    private val productName: String
) {
    suspend operator fun invoke(ticket: VirtualSoccerTicket): HistoryTicketItemData {
        val status = ticket.status.value.setStatus()
        val winningsFormatted = ticket.payout.numberFormatter()

        // The PAIDOUT test uses the setStatus result, while the text comes from the ticket's
        // status name. For example, "paidout" becomes "PAIDOUT: " plus the payout, and a null name
        // gives "-".
        val statusNote = if (status.name.equals("PAIDOUT")) {
            "${ticket.status.name?.uppercase(Locale.ROOT)}: $winningsFormatted"
        } else {
            ticket.status.name?.uppercase(Locale.ROOT) ?: "-"
        }

        // Replace any cached copy of this ticket while its product is still the active one
        synchronized(viewModel.lock) {
            val existingTicket =
                viewModel.ticketListHolder.firstOrNull { (it as? VirtualSoccerTicket)?.id == ticket.id }
            // Replaces the first entry with the same id, and the refreshed ticket is appended at
            // the end of the list.
            if (viewModel.activeProductName == productName) {
                existingTicket?.let { viewModel.ticketListHolder.remove(it) }
                viewModel.ticketListHolder.add(ticket)
            }
        }

        return HistoryTicketItemData(
            statusValue = statusNote,
            id = ticket.id,
            stakeValue = ticket.payin.numberFormatter(),
            maxWinValue = ticket.possiblePayout.numberFormatter(),
            rawDateTime = ticket.createDateTime.toString(),
            dateAndTime = ticket.createDateTime.formatUTCDateTimeToTicketLocalDate(),
            status = status,
            productName = productName
        )
    }
}
