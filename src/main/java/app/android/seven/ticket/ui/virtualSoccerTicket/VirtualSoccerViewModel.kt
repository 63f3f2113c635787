/*
 * Turns a VirtualSoccerTicket into display state for the ticket screen. The work runs on the IO
 * dispatcher and in a fixed order: header, pay-in/out data, bet rows, then an empty validation
 * step. Each step reads the current MainTicketState and publishes a copy with its own field
 * replaced. Because the steps run one after another in one coroutine, each copy starts from the
 * state the previous step left.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.R
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.numberFormatter
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.repositories.TicketRepoView
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.VirtualSoccerBetItem
import app.android.seven.ticket.response.VirtualSoccerTicket
import app.android.seven.ticket.util.TicketHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VirtualSoccerViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The single state holder for the screen. Only this class writes it, and observers read it
     * through the read-only view below.
     */
    private val _virtualSoccerTicketState = MutableStateFlow(MainTicketState())
    val virtualSoccerTicketState: StateFlow<MainTicketState> get() = _virtualSoccerTicketState

    /**
     * The loader is cleared only after all four steps return. An exception in any step stops the
     * later steps and leaves showLoader as it was.
     */
    fun prepareVirtualSoccerTicketData(virtualSoccerTicket: VirtualSoccerTicket) {
        viewModelScope.launch(ioDispatcher) {

            getHeaderData(virtualSoccerTicket)
            getPayInOutData(virtualSoccerTicket)
            getTicketBets(virtualSoccerTicket)
            getOnlineValidationData(virtualSoccerTicket)

            _virtualSoccerTicketState.value = _virtualSoccerTicketState.value.copy(
                showLoader = false
            )

        }
    }

    // Online validation is not performed for virtual soccer tickets.
    private suspend fun getOnlineValidationData(ticketData: VirtualSoccerTicket) {
    }

    /**
     * Builds one item per bet, keeping the bets' order. The event column shows the event name with
     * the formatted odd in parentheses. A null status name or value falls back to "OPEN". An empty
     * bets list publishes an empty list and replaces any earlier rows.
     */
    private fun getTicketBets(virtualSoccerTicket: VirtualSoccerTicket) {
        val virtualSoccerBetsItems = mutableListOf<VirtualSoccerBetItem>()
        virtualSoccerTicket.bets.forEach {
            virtualSoccerBetsItems.add(
                VirtualSoccerBetItem(
                    eventNameAndOdd = "${it.eventName} (${it.outcomeOdd.numberFormatter()})",
                    outcomeName = it.outcomeName,
                    outcomeType = it.outcomeType,
                    ticketStatus = it.status.name ?: "OPEN",
                    ticketStatusValue = it.status.value ?: "OPEN",
                    betStake = it.stake.numberFormatter(),
                    winnings = it.winnings
                )
            )
        }
        _virtualSoccerTicketState.value = _virtualSoccerTicketState.value.copy(virtualSoccerBetList = virtualSoccerBetsItems)
    }

    /**
     * The localized possible-payout and winnings labels are resolved here and passed to
     * TicketHelper, which builds the payout block.
     */
    private fun getPayInOutData(virtualSoccerTicket: VirtualSoccerTicket) {
        val payInOutData =
            TicketHelper.prepareVirtualSoccerPayInOutData(
                virtualSoccerTicket,
                possibleWinningText = resourceManager.getStringFromResource(R.string.possible_payout),
                winningsText = resourceManager.getStringFromResource(R.string.general_winnings)
            )
        _virtualSoccerTicketState.value = _virtualSoccerTicketState.value.copy(payInOutData = payInOutData)
    }

    /**
     * The open and payout labels are passed in so that TicketHelper can fill the header text
     * without resource access.
     */
    private fun getHeaderData(virtualSoccerTicket: VirtualSoccerTicket) {
        val headerData =
            TicketHelper.prepareVirtualSoccerHeaderData(
                virtualSoccerTicket,
                openText = resourceManager.getStringFromResource(R.string.general_open),
                payoutText = resourceManager.getStringFromResource(R.string.general_payout)
            )

        // The currency is appended only when there is an amount, so a null or empty amount stays
        // unchanged. For example, "12.50" becomes "12.50 EUR" when the company currency is EUR.
        if (headerData.ticketPayoutAmount.isNullOrEmpty().not()) {
            headerData.ticketPayoutAmount =
                headerData.ticketPayoutAmount + " " + clientRepoView.getCompanyCurrency()
        }
        _virtualSoccerTicketState.value = _virtualSoccerTicketState.value.copy(headerData = headerData)
    }
}
