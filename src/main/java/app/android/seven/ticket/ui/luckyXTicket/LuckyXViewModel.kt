/*
 * Builds the display state for one LuckyX ticket from a TicketHistory record and publishes it
 * through a single StateFlow. The public entry point runs on the injected IO dispatcher and fills
 * the header, pay-in/pay-out and bet-list sections in turn. Each step replaces the current state
 * with a copy that changes just its own field. Labels come from string resources, and the header
 * payout has the company currency appended. The loader flag is switched off as the last step,
 * after the sections have been written.
 */
package app.android.seven.ticket.ui.luckyXTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.capitalizeIt
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.repositories.TicketRepoView
import app.android.seven.ticket.response.BetPick
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.TicketVirtualGameBetItemData
import app.android.seven.ticket.response.VirtualGameBets
import app.android.seven.ticket.util.TicketHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LuckyXViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Every writer reads the current value and copies it, so each section update keeps the fields
     * set by earlier steps.
     */
    private val _luckyXTicketState = MutableStateFlow(MainTicketState())
    val luckyXTicketState: StateFlow<MainTicketState> = _luckyXTicketState

    /**
     * Work runs in viewModelScope, so it is cancelled when the view model is cleared, and the
     * section builders run one after another inside that one coroutine.
     */
    fun prepareLuckyXTicketData(luckyXTicketData: TicketHistory) {
        viewModelScope.launch(context = ioDispatcher) {
            getHeaderData(luckyXTicketData = luckyXTicketData)
            getPayInOutData(data = luckyXTicketData)
            getTicketBets(betsList = luckyXTicketData.getVirtualGameBets())
            getOnlineValidationData(ticketData = luckyXTicketData)
            _luckyXTicketState.value = _luckyXTicketState.value.copy(showLoader = false)
        }
    }


    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }


    /**
     * Maps each bet to one row. When the outcome has a String title, that title is the only pick
     * and the bet title is the row name. Otherwise the bet title moves into the category slot, the
     * name is cleared, and the picks come from the lucky values checked against the drawn ones.
     */
    private fun getTicketBets(betsList: List<VirtualGameBets>) {
        val ticketBetList = arrayListOf<TicketVirtualGameBetItemData>()
        betsList.forEach {
            val round = resourceManager.getStringFromResource(stringRes = R.string.luckyx_round_number)
                .format("${it.eventId}")
            val status = it.status.value.setStatus()
            val odds = it.odd?.numberFormatter()

            var tTitle = it.bet?.title
            var tCategory = it.category

            val numbers = if (it.outcome?.title is String) {
                arrayListOf(BetPick(betPick = "${it.outcome?.title}"))

            } else {
                tCategory = "${it.bet?.title}"
                tTitle = null
                numberBets(betNumbers = it.luckyValues, drownBetNumbers = it.drawn)
            }

            // A missing status id, or an id of "0" or "4", shows no amount. Any other status shows
            // its name passed through capitalizeIt, then a space and the formatted winnings.
            val amount = if (it.status.id == null || it.status.id in listOf("0", "4")) null else {
                "${it.status.name?.capitalizeIt()} " +
                        "${it.winnings.numberFormatter()}"
            }
            // The round text is a format resource filled with the event id, joined to the
            // capitalized category by " | ".
            val title = "$round | ${tCategory.capitalizeIt()}"
            ticketBetList.add(
                TicketVirtualGameBetItemData(
                    roundAndType = title,
                    betName = tTitle,
                    betTypeList = numbers,
                    oddValue = odds,
                    statusAdnWinningsAmount = amount,
                    status = status
                )
            )
        }

        _luckyXTicketState.value = _luckyXTicketState.value.copy(virtualGameBetList = ticketBetList)
    }

    /**
     * Removes every ".0" and splits both strings on commas. For example, lucky values "3.0,7.0"
     * with drawn "7.0" give pick "3" not won and pick "7" won.
     */
    private fun numberBets(betNumbers:String, drownBetNumbers: String): ArrayList<BetPick> {
        val listNumber = arrayListOf<BetPick>()
        val numbers = betNumbers.replace(".0" , "").split(",")
        val drawNumbers = drownBetNumbers.replace(".0" , "").split(",")
        // With no drawn numbers yet, every pick is marked as drawn
        numbers.forEach { num ->
            listNumber.add(BetPick(betPick = num, pickWon = if (drawNumbers.first() != "") drawNumbers.contains(num) else true))
        }
        return listNumber
    }

    /**
     * Layout is delegated to TicketHelper, which is given localized labels for possible payout,
     * cashed out and winnings.
     */
    private fun getPayInOutData(data: TicketHistory) {
        val payinOutData = TicketHelper.prepareLuckyPayInOutData(
            data = data,
            possibleWinningText = resourceManager.getStringFromResource(R.string.possible_payout),
            cashOutText = resourceManager.getStringFromResource(R.string.cashed_out),
            winningsText = resourceManager.getStringFromResource(R.string.general_winnings)
        )
        _luckyXTicketState.value = _luckyXTicketState.value.copy(payInOutData = payinOutData)
    }

    /**
     * The helper receives "LuckyX" as the fallback game name, plus localized open and payout
     * labels.
     */
    private fun getHeaderData(luckyXTicketData: TicketHistory) {
        val header = TicketHelper.prepareLuckyHeaderData(
            ticketData = luckyXTicketData,
            defaultGameName = "LuckyX",
            openText = resourceManager.getStringFromResource(R.string.general_open),
            payoutText = resourceManager.getStringFromResource(R.string.general_payout)
        )

        // The currency is appended only when the helper produced a non-empty payout, so "150"
        // becomes "150" followed by a space and the company currency.
        if (!header.ticketPayoutAmount.isNullOrEmpty()) {
            val currency = clientRepoView.getCompanyCurrency()
            header.ticketPayoutAmount = header.ticketPayoutAmount + " $currency"
        }

        _luckyXTicketState.value = _luckyXTicketState.value.copy(headerData = header)
    }
}
