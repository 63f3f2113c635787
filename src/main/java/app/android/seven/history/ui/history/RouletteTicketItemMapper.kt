/*
 * Turns a RouletteTicket into the row data the history list shows and also records the ticket in
 * the view model's shared ticketListHolder. The holder is only touched under viewModel.lock. The
 * ticket is stored only while productName is still the active product, so tickets mapped for a
 * product that is no longer active are not kept.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.RouletteTicket

internal class RouletteTicketItemMapper(
    private val viewModel: HistoryViewModel,
    private val productName: String
) {
    fun map(ticket: RouletteTicket): HistoryTicketItemData {
        val setStatus = ticket.rouletteStatus.name.setStatus()
        val totalPayout = ticket.totalPayout?.numberFormatter()
        // Only the PAIDOUT status adds the formatted payout after the title, giving title, colon,
        // payout; every other status shows the title alone.
        val content = when (setStatus.name) {
            "PAIDOUT" -> "${ticket.rouletteStatus.title}: $totalPayout"
            else -> ticket.rouletteStatus.title
        }
        // Replace any earlier copy of this ticket while its product is still the active one
        synchronized(viewModel.lock) {
            // Only RouletteTicket entries with the same id match, and find returns the first of
            // them.
            val oldItem = viewModel.ticketListHolder.find { item ->
                (item as? RouletteTicket)?.id == ticket.id
            }
            if (viewModel.activeProductName == productName) {
                // Removing the earlier copy before adding leaves the newest version of this ticket
                // at the end of the holder.
                oldItem?.apply { viewModel.ticketListHolder.remove(this) }
                viewModel.ticketListHolder.add(ticket)
            }
        }
        // The fifth argument is passed by position as null.
        return HistoryTicketItemData(
            statusValue = content,
            rawDateTime = ticket.createdAt,
            dateAndTime = ticket.getDateFormatted(),
            stakeValue = ticket.totalPayment.numberFormatter(),
            null,
            status = setStatus,
            id = ticket.id,
            productName = productName,
        )
    }
}
