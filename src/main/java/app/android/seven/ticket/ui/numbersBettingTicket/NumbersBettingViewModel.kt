/*
 * Turns one TicketHistory into the display state of a numbers-betting ticket screen and publishes
 * it through a StateFlow. A call to prepareNumbersBettingTicketData runs on the injected IO
 * dispatcher and fills the state one section at a time: header, pay-in/out summary, then the list
 * of bets. Each step copies the current MainTicketState and replaces only its own field. The
 * loader flag is cleared only after all sections are written, so observers see it drop once the
 * whole ticket is present. Text labels come from ResourceManager and the payout currency from
 * ClientRepoView.
 */
package app.android.seven.ticket.ui.numbersBettingTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.R
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.repositories.TicketRepoView
import app.android.seven.ticket.response.BetPick
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.NumbersBettingBetItemData
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.util.TicketHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NumbersBettingViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Backing mutable state, starting from a default MainTicketState; only this class writes it,
     * and the UI reads it through the read-only view below.
     */
    private val _numbersBettingTicketState = MutableStateFlow(MainTicketState())
    val numbersBettingTicketState: StateFlow<MainTicketState>
        get() = _numbersBettingTicketState


    /**
     * Each call launches a new coroutine in viewModelScope, so the work is cancelled with the
     * ViewModel; if this is called twice, the last write to each field wins.
     */
    fun prepareNumbersBettingTicketData(numbersBettingTicketData: TicketHistory) {
        viewModelScope.launch(ioDispatcher) {
            // Header
            getHeaderData(numbersBettingTicketData = numbersBettingTicketData)
            getPayInOutData(numbersBettingTicketData = numbersBettingTicketData)
            getTicketBets(numbersBettingTicketData = numbersBettingTicketData)

            getOnlineValidationData(ticketData = numbersBettingTicketData)

            // Cleared last so the loader stays visible until header, pay-in/out and bets are all
            // in the state.
            _numbersBettingTicketState.value = _numbersBettingTicketState.value.copy(
                showLoader = false,
            )

        }
    }

    // Online validation currently does nothing.
    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }

    /**
     * Builds one NumbersBettingBetItemData per bet and publishes the whole list in a single
     * assignment, so observers never see a partial list; no bets publishes an empty list.
     */
    private fun getTicketBets(numbersBettingTicketData: TicketHistory) {
        val bets = mutableListOf<NumbersBettingBetItemData>()

        numbersBettingTicketData.getNumbersBettingBets().forEach { bettingBet ->

            val date = bettingBet.date

            // Short names are preferred, and display names fill in when the short ones are null.
            val betName =
                bettingBet.bet.betShortName
                    ?: bettingBet.bet.betDisplayName

            val matchName =
                bettingBet.matchDisplayName
                    ?: bettingBet.matchName

            val statusIcon =
                (bettingBet.status).setStatus()

            val bonusBalls =
                bettingBet.bet.bonusBalls

            // Each label is joined to its formatted value with a space, for example the odd-colon
            // label followed by the formatted odd value.
            val odd =
                "${resourceManager.getStringFromResource(stringRes = R.string.general_odd_colon)} " +
                        (bettingBet.oddValue).numberFormatter()

            val stake =
                "${resourceManager.getStringFromResource(stringRes = R.string.general_stake_colon)} " +
                        (bettingBet.betStake).numberFormatter()

            // Only a status of exactly 10 shows the paid-out label with payout, falling back to
            // possibleWin when payout is null; every other status shows the possible-win label
            // with possibleWin.
            val winning =
                if (bettingBet.status == 10)
                    resourceManager.getStringFromResource(stringRes = R.string.general_paid_out) +
                            ": " +
                            (bettingBet.payout ?: bettingBet.possibleWin).numberFormatter()
                else
                    "${resourceManager.getStringFromResource(stringRes = R.string.general_possible_win_s)} " +
                            (bettingBet.possibleWin).numberFormatter()

            val betPicks = mutableListOf<BetPick>()

            // Bets with played numbers get one pick per number; otherwise the outcome name becomes
            // a single pick.
            if (!bettingBet.bet.playedNumbers.isNullOrEmpty()) {

                val playedNumbers = bettingBet.bet.playedNumbers!!

                val tokens =
                    playedNumbers.split(",")
                        .map { it.trim().toDouble().toInt() }

                tokens.forEach { number ->

                    val isWinning =
                        bettingBet.matchResults?.contains(number) ?: true

                    betPicks.add(
                        BetPick(
                            betPick = number.toString(),
                            pickWon = isWinning
                        )
                    )
                }

            } else {

                // Falls back from the short outcome name to the display name, then to an empty
                // string; replace strips every ".0", so "5.0" becomes "5".
                val value =
                    (
                            bettingBet.betOutcome.betOutcomeShortName
                                ?: bettingBet.betOutcome.betOutcomeDisplayName
                                ?: ""
                            )
                        .replace(".0", "")

                betPicks.add(
                    BetPick(
                        betPick = value
                    )
                )
            }

            bets.add(
                NumbersBettingBetItemData(
                    dateTime = date,
                    betName = betName,
                    ticketType = matchName,
                    betPickList = betPicks,
                    bonusBalls = bonusBalls,
                    oddValue = odd,
                    stakeValue = stake,
                    possibleWinValue = winning,
                    status = statusIcon
                )
            )
        }

        _numbersBettingTicketState.value =
            _numbersBettingTicketState.value.copy(
                numbersBettingBetList = bets
            )
    }

    private fun getPayInOutData(numbersBettingTicketData: TicketHistory) {
        val preparedPayInOutData = TicketHelper.prepareLuckyPayInOutData(
            data = numbersBettingTicketData,
            possibleWinningText = resourceManager.getStringFromResource(stringRes = R.string.possible_payout),
            cashOutText = resourceManager.getStringFromResource(stringRes = R.string.cashed_out),
            winningsText = resourceManager.getStringFromResource(stringRes = R.string.general_winnings)
        )
        _numbersBettingTicketState.value = _numbersBettingTicketState.value.copy(
            payInOutData = preparedPayInOutData
        )
    }

    private fun getHeaderData(numbersBettingTicketData: TicketHistory) {
        val preparedHeaderData = TicketHelper.prepareLuckyHeaderData(
            ticketData = numbersBettingTicketData,
            defaultGameName = "NumbersBetting",
            openText = resourceManager.getStringFromResource(stringRes = R.string.general_open),
            payoutText = resourceManager.getStringFromResource(stringRes = R.string.general_payout)
        )
        // Currency is added only to a non-empty payout amount, so "12.50" becomes "12.50", a space
        // and the company currency, while a null or empty amount stays unchanged.
        if ((!preparedHeaderData.ticketPayoutAmount.isNullOrEmpty())) {
            preparedHeaderData.ticketPayoutAmount =
                "${preparedHeaderData.ticketPayoutAmount} ${clientRepoView.getCompanyCurrency()}"
        }

        _numbersBettingTicketState.value = _numbersBettingTicketState.value.copy(
            headerData = preparedHeaderData
        )
    }

}
