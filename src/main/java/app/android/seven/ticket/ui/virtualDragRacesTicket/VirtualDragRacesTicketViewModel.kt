/*
 * Builds the display state for a virtual drag-races ticket and publishes it through a single state
 * flow. prepareTicketData runs on the IO dispatcher and calls the header, pay-in/out and bet
 * builders in turn. Each builder copies the current MainTicketState and replaces only its own
 * field, so they share one flow without overwriting each other's parts. The loader flag is cleared
 * only after all of those steps have run. The bet builder turns each bet/selection pair into a
 * line of text, using the stage, market and competitor lookup helpers below.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket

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
import app.android.seven.ticket.response.VirtualDragRacesBetItem
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.util.TicketHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VirtualDragRacesTicketViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepo: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds the whole screen state; every update is a copy of the current value, so fields written
     * earlier survive later writes.
     */
    private val _ticketState = MutableStateFlow(MainTicketState())
    val ticketState: StateFlow<MainTicketState> = _ticketState


    /**
     * Callers observe ticketState; showLoader goes false only at the end, once every section has
     * been written.
     */
    fun prepareTicketData(ticket: VirtualDragRacesTicket) {
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(ticket)
            getPayInOutData(ticket)
            getTicketBets(ticket)

            getOnlineValidationData(ticket)

            _ticketState.value = _ticketState.value.copy(
                showLoader = false
            )
        }
    }

    private suspend fun getOnlineValidationData(ticketData: VirtualDragRacesTicket) {
    }

    private fun getHeaderData(ticket: VirtualDragRacesTicket) {
        val headerData = TicketHelper.prepareVirtualDragRacesHeaderData(
            ticket,
            resourceManager.getStringFromResource(R.string.general_open),
            resourceManager.getStringFromResource(R.string.general_payout)
        )
        // The currency suffix is appended only when a payout amount exists; null or empty amounts
        // are left unchanged.
        if (!headerData.ticketPayoutAmount.isNullOrEmpty()) {
            val currency = clientRepo.getCompanyCurrency()
            headerData.ticketPayoutAmount = "${headerData.ticketPayoutAmount} $currency"
        }
        _ticketState.value = ticketState.value.copy(headerData = headerData)
    }

    private fun getPayInOutData(ticket: VirtualDragRacesTicket) {
        val payInOutData = TicketHelper.prepareVirtualDragRacesPayInOutData(
            ticket,
            resourceManager.getStringFromResource(R.string.possible_payout),
            resourceManager.getStringFromResource(R.string.general_winnings)
        )

        _ticketState.value = ticketState.value.copy(payInOutData = payInOutData)
    }

    private fun getTicketBets(ticket: VirtualDragRacesTicket) {
        val betItems = mutableListOf<VirtualDragRacesBetItem>()
        // zip pairs bets with selections by position and stops at the shorter list, so any
        // unmatched entries on the longer side produce no bet item.
        for ((bet, selection) in ticket.bets.zip(ticket.selections)) {
            var event = ""
            val market: String
            val title: String
            // Event ids containing "-" belong to a race stage; others are outrights
            if (selection.eventDisplayId.contains("-")) {
                // For a display id such as "7-10", the line starts with the quarterfinals stage
                // label followed by " | ", and no market text is added.
                event = "${getStageName(selection.eventDisplayId)} | "
                market = ""
                title = resourceManager.getStringFromResource(R.string.vdr_race_win)
            } else {
                market = getOutcomeName(selection.marketId)
                title = resourceManager.getStringFromResource(R.string.vdr_outrights)
            }
            val competitor = getCompetitorName(selection.outcomeId)

            // Worked example: an outright with outcomeId "5" and marketId 4 gives "5 <fifth
            // competitor> - <winner text> (odds)", because the market text carries its own spaces.
            // A race-stage bet with empty market text gives "<stage> | 5 <fifth competitor>
            // (odds)".
            event = "$event${selection.outcomeId} $competitor $market" +
                "(${selection.odds.numberFormatter()})"
            betItems.add(
                VirtualDragRacesBetItem(
                    eventNameAndOdd = event,
                    round = String.format(
                        resourceManager.getStringFromResource(R.string.luckyx_round_number),
                        selection.eventDisplayId
                    ),
                    marketName = title,
                    ticketStatus = bet.status,
                    betStake = bet.stake.real.value.toString(),
                    winnings = if (bet.winnings.total.value != 0.0) bet.winnings.total.value else null
                )
            )
        }
        _ticketState.value = ticketState.value.copy(virtualDragRacesBetList = betItems)
    }

    private fun getStageName(round: String): String {
        // The number after the last "-" is the race index within the tournament
        val stage = round.split("-").lastOrNull()?.toIntOrNull() ?: -1
        // A missing or non-numeric suffix yields -1, which falls through to the finals label, as
        // does any index above 14; for example "3-13" maps to semifinals.
        val stageId = when (stage) {
            in 1..8 -> R.string.market_eightfinals
            in 9..12 -> R.string.market_quarterfinals
            in 13..14 -> R.string.market_semifinals
            else -> R.string.market_finals
        }
        return resourceManager.getStringFromResource(stageId)
    }

    private fun getOutcomeName(marketId: Int): String {
        // Market ids outside 1..4 add no market text, so the event line goes straight from the
        // competitor name to the odds.
        return when (marketId) {
            1 -> "- ${resourceManager.getStringFromResource(R.string.outcome_quarter_finalist)} "
            2 -> "- ${resourceManager.getStringFromResource(R.string.outcome_semi_finalist)} "
            3 -> "- ${resourceManager.getStringFromResource(R.string.outcome_finalist)} "
            4 -> "- ${resourceManager.getStringFromResource(R.string.outcome_winner)} "
            else -> ""
        }
    }

    private fun getCompetitorName(outcomeName: String): String {
        // Outcome ids that cannot be parsed as an integer become 999, which lies outside the 1..20
        // range checked below.
        val competitorId = try {
            outcomeName.toInt()
        } catch (ex: Exception) {
            999
        }

        val compatitorList = listOf(
            "Clint Hines", "Boris Dean", "Gary Rios", "Clark Willis",
            "Lester Fisher", "Kenny Lee", "Jason Looks", "Jason Blind",
            "Milton Jones", "Kim Park", "David Stokes", "Jody Horton",
            "Eddie Holmes", "Archie Barton", "Gary Wells", "Roland Foster",
            "Casey Lowe", "Evan Walker", "Eddie Cook", "Alex Luna"
        )

        // Ids 1..20 map to list position id - 1, so id 1 gives the first entry; 999 and any other
        // id outside that range also give the first entry.
        return if (competitorId in 1..20) {
            compatitorList[competitorId - 1]
        } else {
            compatitorList.first()
        }
    }
}
