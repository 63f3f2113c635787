/*
 * Converts one SMTicket into a history row and mirrors the ticket into the view model's shared
 * ticket list holder. The status, formatted winnings, localized status label and any bonus amount
 * are derived first. A paid-out ticket's label then gains the winnings. The holder is updated
 * under the view model's lock, and only while the active product still equals productName.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.R
import app.android.seven.base.util.getTicketStatus
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.BonusItem
import app.android.seven.ticket.response.SMTicket
import timber.log.Timber

/**
 * Mapper that converts an [SMTicket] into a [HistoryTicketItemData] row, deriving the
 * status icon, formatted amounts, status label and bonus info, as well as keeping the ticket
 * list holder in sync.
 */
internal class SmTicketToHistoryItem(
    private val viewModel: HistoryViewModel,
    private val productName: String
) : suspend (SMTicket) -> HistoryTicketItemData {
    override suspend fun invoke(ticket: SMTicket): HistoryTicketItemData {
        // A bonus item counts only when both eligible and type equal 1, and the first such item
        // decides whether a bonus amount can be shown.
        val ticketBonusFilter = fun(bonusItem: BonusItem): Boolean =
            bonusItem.eligible == 1 && bonusItem.type == 1

        var ticketStatus = ticket.status.setStatus()
        val profit = ticket.winnings?.numberFormatter()
        var ticketStatusText = viewModel.resourceManager.getStringFromResource(ticket.status.getTicketStatus())
        val bonusEligibleItem = ticket.ticketBonusEligibles?.firstOrNull(ticketBonusFilter)
        val bonusAmount = bonusEligibleItem?.let {
            // A missing bonusWonAmount is treated as "0", so a zero or absent amount gives no
            // cashback value even when an eligible bonus exists.
            if ((ticket.bonusWonAmount ?: "0") == "0") {
                null
            }
            else {
                ticket.bonusWonAmount?.numberFormatter()
            }
        }

        // Example: a paid-out ticket with winnings 12.5 gets "<status label>: <formatted 12.5>".
        // When cashouted is true, the cashed-out string takes the place of the status label and
        // the suffix stays the same.
        if (ticketStatus.name == "PAIDOUT") {
            ticketStatusText = if (ticket.cashouted == true) {
                viewModel.resourceManager.getStringFromResource(R.string.cashed_out) + ": $profit"
            }
            else "$ticketStatusText: $profit"
        }

        Timber.e("POINT - loadSMTickets: is ticket list holder empty = ${viewModel.ticketListHolder.isEmpty()}")
        // Matching on ticketId replaces an existing entry rather than adding a second one. The
        // shared lock keeps this update from interleaving with other code that holds the same
        // lock.
        synchronized(viewModel.lock) {
            viewModel.ticketListHolder.find { (it as? SMTicket)?.ticketId == ticket.ticketId }
                ?.let { obj ->
                    if (viewModel.activeProductName == productName) {
                        viewModel.ticketListHolder.remove(obj)
                        viewModel.ticketListHolder.add(ticket)
                    }
                }
                ?: run {
                    if (viewModel.activeProductName == productName) {
                        viewModel.ticketListHolder.add(ticket)
                    }
                }
        }

        // Missing stake, max win and id fall back to "-", and a missing hash falls back to an
        // empty string.
        return HistoryTicketItemData(
            statusValue = ticketStatusText,
            rawDateTime = ticket.getTimestamp(),
            dateAndTime = ticket.getDateFormatted(),
            stakeValue = ticket.payment?.numberFormatter() ?: "-",
            maxWinValue = ticket.maxWinnings?.numberFormatter() ?: "-",
            status = ticketStatus,
            id = ticket.ticketId ?: "-",
            productName = productName,
            ticketType = ticket.type,
            ticketHash = ticket.normalTicketHash ?: "",
            cashbackValue = bonusAmount
        )
    }
}
