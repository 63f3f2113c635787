/*
 * Converts one ticket-history record into a display item and, as a side effect, records the raw
 * record in the view model's shared ticket list. The status text is built first, then the list is
 * updated under viewModel.lock, and then the display item is returned. LiveOrPmItemMapCollector
 * passes it to PagingData.map as the per-item transform.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.R
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory

class LiveOrPmTicketItemMapper(
    private val viewModel: HistoryViewModel,
    private val productName: String
) : suspend (TicketHistory) -> HistoryTicketItemData {
    override suspend fun invoke(history: TicketHistory): HistoryTicketItemData {
        val status = history.status?.value.setStatus()
        val formatNumber = history.payout.numberFormatter()
        // Only a PAIDOUT status carries an amount. With a payout formatted as X, the text is the
        // cashed-out resource string plus ": X" when the ticket was cashed out, else the status
        // name plus ": X". A missing status name falls back to OPEN.
        val ticketStatus =
            if (status.name == "PAIDOUT") {
                if (history.cashouted) {
                    "${viewModel.resourceManager.getStringFromResource(R.string.cashed_out)}: $formatNumber"
                } else {
                    "${history.status?.name ?: "OPEN"}: $formatNumber"
                }
            } else {
                "${history.status?.name ?: "OPEN"}"
            }

        // The holder is also written by the numbers-betting mapper, so lookup, removal and
        // insertion happen under one lock and act as a single step.
        synchronized(viewModel.lock) {
            val existingItem = viewModel.ticketListHolder.firstOrNull {
                (it as? TicketHistory)?.id == history.id
            }
            val currentIsActiveProduct = viewModel.activeProductName == productName

            // Only the active product writes to the holder, so pages still being mapped for a
            // product the user has left add no stale tickets. A repeated id replaces its earlier
            // entry and moves to the end.
            if (currentIsActiveProduct) {
                existingItem?.let {
                    viewModel.ticketListHolder.remove(it)
                }
                viewModel.ticketListHolder.add(history)
            }
        }

        // The id falls back to "-" for display, while ticketHash falls back to an empty string.
        return HistoryTicketItemData(
            statusValue = ticketStatus,
            rawDateTime = history.ticketDateTimeUTC.toString(),
            dateAndTime = history.getDate(),
            stakeValue = history.payin.numberFormatter(),
            maxWinValue = history.maxPossiblePayout.numberFormatter(),
            status = status,
            id = history.id ?: "-",
            productName = productName,
            ticketType = history.ticketType?.title,
            ticketHash = history.id ?: ""
        )
    }
}
