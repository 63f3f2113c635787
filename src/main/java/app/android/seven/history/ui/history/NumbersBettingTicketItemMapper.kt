/*
 * Turns a numbers-betting ticket-history record into a display item and registers the raw record
 * in the view model's shared ticket list when its product is active. It follows the same steps as
 * the live/prematch mapper, but it uses the translated status text and sets neither ticket type
 * nor ticket hash.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory

class NumbersBettingTicketItemMapper(
    private val viewModel: HistoryViewModel,
    private val productName: String
) : suspend (TicketHistory) -> HistoryTicketItemData {
    override suspend fun invoke(history: TicketHistory): HistoryTicketItemData {
        val status = history.status?.value.setStatus()
        val formatNumber = history.payout.numberFormatter()
        // PAIDOUT shows the translated status followed by the formatted payout, as in
        // "<translated>: X". Other statuses show only the translated text, or "-" when there is no
        // status.
        val ticketStatus =
            if (status.name == "PAIDOUT") {
                "${history.status?.translated}: $formatNumber"
            } else {
                history.status?.translated ?: "-"
            }

        // Lookup and replacement happen under viewModel.lock because the live/prematch mapper
        // updates the same holder. A product that is no longer active leaves the holder untouched.
        synchronized(viewModel.lock){
            val existingItem = viewModel.ticketListHolder.firstOrNull {
                (it as? TicketHistory)?.id == history.id
            }
            val currentIsActiveProduct = viewModel.activeProductName == productName

            if (currentIsActiveProduct) {
                // If item exists, remove it so re-adding places it at the end
                existingItem?.let { viewModel.ticketListHolder.remove(it) }
                viewModel.ticketListHolder.add(history)
            }
        }

        return HistoryTicketItemData(
            statusValue = ticketStatus,
            rawDateTime = history.ticketDateTimeUTC.toString(),
            dateAndTime = history.getDate(),
            stakeValue = history.payin.numberFormatter(),
            maxWinValue = history.maxPossiblePayout.numberFormatter(),
            status = status,
            id = history.id ?: "-",
            productName = productName
        )
    }
}
