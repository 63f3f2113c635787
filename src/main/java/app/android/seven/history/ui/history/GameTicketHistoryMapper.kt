/*
 * Turns one ticket-history record into the row data shown in the history list and also stores that
 * ticket in the view model's shared ticketListHolder. The store step runs under viewModel.lock and
 * changes nothing unless productName still equals viewModel.activeProductName.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory

import java.util.Locale

class GameTicketHistoryMapper(
    private val viewModel: HistoryViewModel,
    private val productName: String
) {
    suspend operator fun invoke(ticket: TicketHistory): HistoryTicketItemData {
        val status = ticket.status?.value.setStatus()
        val winningsFormatted = ticket.payout.numberFormatter()

        // The PAIDOUT test uses the setStatus result, but the label text uses the ticket's own
        // status name. For example, a name of "paidout" gives "PAIDOUT: " followed by the
        // formatted payout, and a null name gives "-".
        val statusNote = if (status.name.equals("PAIDOUT")) {
            "${ticket.status?.name?.uppercase(Locale.ROOT)}: $winningsFormatted"
        } else {
            ticket.status?.name?.uppercase(Locale.ROOT) ?: "-"
        }

        // Replace any cached copy of this ticket while its product is still the active one
        synchronized(viewModel.lock) {
            val existingTicket =
                viewModel.ticketListHolder.firstOrNull { (it as? TicketHistory)?.id == ticket.id }
            if (viewModel.activeProductName == productName) {
                existingTicket?.let { viewModel.ticketListHolder.remove(it) }
                viewModel.ticketListHolder.add(ticket)
            }
        }

        return HistoryTicketItemData(
            statusValue = statusNote,
            id = ticket.id ?: "-",
            stakeValue = ticket.payin.numberFormatter(),
            maxWinValue = null,
            rawDateTime = ticket.ticketDateTimeUTC.toString(),
            dateAndTime = ticket.getDate(),
            status = status,
            productName = productName
        )
    }
}
