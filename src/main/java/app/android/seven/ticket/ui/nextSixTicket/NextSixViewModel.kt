/*
 * Turns a NextSix ticket history record into the display state that a ticket screen observes.
 * prepareNextSixTicketData runs on the injected IO dispatcher and fills the header, the
 * pay-in/pay-out block and the per-bet rows in turn. Each step copies the current MainTicketState
 * and replaces one field, and the loader is cleared last. Label text comes from ResourceManager,
 * the payout currency from the client repository, and shared formatting from TicketHelper. Each
 * bet shows either a single titled pick or a list of numbers marked as drawn or not drawn.
 */
package app.android.seven.ticket.ui.nextSixTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.setStatus
import app.android.seven.base.util.capitalizeIt
import app.android.seven.base.util.numberFormatter
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.repositories.TicketRepoView
import app.android.seven.ticket.response.BetPick
import app.android.seven.ticket.response.BetsNextSix
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.TicketVirtualGameBetItemData
import app.android.seven.ticket.util.TicketHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class NextSixViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {


    /**
     * Only this class writes the state; the UI reads it through the read-only view below.
     */
    private val _nextSixTicketState = MutableStateFlow(MainTicketState())
    val nextSixTicketState: StateFlow<MainTicketState>
        get() = _nextSixTicketState


    fun prepareNextSixTicketData(nextSixTicketData: TicketHistory) {
        // The steps run one after another in this coroutine, and each reads the latest value
        // before copying it, so no step overwrites another's field; showLoader turns false only
        // after all of them have finished.
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(nextSixTicketData)
            getPayInOutData(nextSixTicketData)
            getTicketBets(nextSixTicketData.getNextSixBets())
            getOnlineValidationData(nextSixTicketData)
            _nextSixTicketState.value = _nextSixTicketState.value.copy(
                showLoader = false
            )
        }
    }


    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }


    private fun getTicketBets(betsList: List<BetsNextSix>) {
        // Each bet becomes one row, so an empty bet list gives an empty row list.
        val ticketBets = arrayListOf<TicketVirtualGameBetItemData>()
        betsList.forEach { betData ->
            val roundNo = String.format(
                resourceManager.getStringFromResource(R.string.luckyx_round_number),
                betData.eventId.toString()
            )
            val betStatus = betData.status.value.setStatus()
            val possibleWin = betData.oddString
            val betTitle = betData.bet.title

            var chosenOutcome: ArrayList<BetPick> = arrayListOf()
            var betType: String? = "$betTitle ${betData.ballPositions ?: ""}"

            var betInfo: String = betData.category

            // A String outcome title is shown as one pick, with the bet name on its own line.
            // Otherwise the picks come from the bet's number strings, the row heading becomes the
            // bet title plus the ball positions, and betName is left null.
            if (betData.outcome.title is String) {
                chosenOutcome = arrayListOf(
                    BetPick(betData.outcome.title.toString())
                )
            } else {
                betInfo = "${betData.bet.title} ${betData.ballPositions ?: ""}"
                chosenOutcome = numberBets(betData.valueString, betData.drawn)
                betType = null
            }

            val statusId = betData.status.id
            // Result text appears only when the status id is present and is neither "0" nor "4";
            // for id "2" it reads the capitalised status name followed by the formatted winnings.
            val isResultAvailable = statusId != null && statusId !in listOf("0", "4")
            val wonDetailText = when {
                isResultAvailable ->
                    "${betData.status.name?.capitalizeIt()} ${betData.winnings.numberFormatter()}"
                else -> null
            }

            ticketBets.add(
                TicketVirtualGameBetItemData(
                    roundAndType = roundNo + " | " + betInfo.capitalizeIt(),
                    betName = betType,
                    betTypeList = chosenOutcome,
                    oddValue = possibleWin?.numberFormatter(),
                    statusAdnWinningsAmount = wonDetailText,
                    status = betStatus
                )
            )
        }

        _nextSixTicketState.value = _nextSixTicketState.value.copy(virtualGameBetList = ticketBets)
    }


    private fun numberBets(betNumbers: String, drownBetNumbers: String): ArrayList<BetPick> {
        val data = arrayListOf<BetPick>()
        // Every ".0" is stripped before splitting, so "3.0,15.0" checked against drawn "15.0,22.0"
        // gives the picks "3" (not drawn) and "15" (drawn); matching uses exact string equality.
        val betTicket = betNumbers.replace(".0", "").split(",")
        val ballResult = drownBetNumbers.replace(".0", "").split(",")
        betTicket.forEach { betPick ->
            data.add(BetPick(betPick, ballResult.contains(betPick)))
        }
        return data
    }


    /**
     * The labels are resolved here and passed to TicketHelper, which builds the pay-in/pay-out
     * block from the ticket.
     */
    private fun getPayInOutData(data: TicketHistory) {
        val possiblePayoutLabel = resourceManager.getStringFromResource(R.string.possible_payout)
        val cashedOutTicketLabel = resourceManager.getStringFromResource(R.string.cashed_out)
        val cashedOutLabel = resourceManager.getStringFromResource(R.string.general_winnings)
        _nextSixTicketState.value = _nextSixTicketState.value.copy(
            payInOutData = TicketHelper.prepareLuckyPayInOutData(
                data,
                possiblePayoutLabel,
                cashedOutTicketLabel,
                cashedOutLabel
            )
        )
    }


    private fun getHeaderData(nextSixTicketData: TicketHistory) {
        val gameName = "NextSix"
        val openTicketLabel = resourceManager.getStringFromResource(R.string.general_open)
        val cashoutPrintoutLabel = resourceManager.getStringFromResource(R.string.general_payout)

        val headerData = TicketHelper.prepareLuckyHeaderData(
            nextSixTicketData,
            gameName,
            openTicketLabel,
            cashoutPrintoutLabel
        ).apply {
            // A non-empty payout amount gets the company currency appended after a space, so
            // "12.50" becomes "12.50 " followed by the currency; a null or empty amount stays as
            // it is.
            this.ticketPayoutAmount?.let {
                if (it.isNotEmpty()) {
                    val currency = clientRepoView.getCompanyCurrency()
                    this.ticketPayoutAmount = "${this.ticketPayoutAmount} $currency"
                }
            }
        }
        _nextSixTicketState.value = _nextSixTicketState.value.copy(
            headerData = headerData
        )
    }

}
