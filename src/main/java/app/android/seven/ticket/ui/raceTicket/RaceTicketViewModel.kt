/*
 * Builds the display state for a race ticket's detail screen from one TicketHistory.
 * prepareRaceTicketData runs on the IO dispatcher and fills the header, the pay-in/pay-out block
 * and the bet rows in that order, then clears the loader. Every step reads the latest value of the
 * single MainTicketState flow and writes back a copy with only its own field changed, so earlier
 * results carry over. Bet rows are shaped by each bet's numeric type code, which decides how
 * picks, the row title and the win markers are built.
 */
package app.android.seven.ticket.ui.raceTicket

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
import app.android.seven.ticket.response.RaceGamesBets
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.TicketVirtualGameBetItemData
import app.android.seven.ticket.util.TicketHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RaceTicketViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    ) : ViewModel() {

    /**
     * Mutable backing state; the UI observes it through the read-only raceTicketState below.
     */
    private val _raceTicketState = MutableStateFlow(MainTicketState())
    val raceTicketState: StateFlow<MainTicketState> = _raceTicketState

    fun prepareRaceTicketData(raceTicketData: TicketHistory) {
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(raceTicketData)
            getPayInOutData(raceTicketData)
            getTicketBets(raceTicketData.getRaceGameBets())
            getOnlineValidationData(raceTicketData)
            // Runs only after every step above has finished in this coroutine, so the loader is
            // cleared once all fields are set.
            _raceTicketState.value = _raceTicketState.value.copy(showLoader = false)
        }
    }

    // No online validation is performed.
    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }

    private fun getTicketBets(betsList: List<RaceGamesBets>) {
        val tempBetList = arrayListOf<TicketVirtualGameBetItemData>()

        // Each bet becomes one row whose header puts the bet's eventId into the localized
        // round-number template.
        betsList.forEach { luckyXItem ->
            val betHeader = String.format(
                resourceManager.getStringFromResource(R.string.luckyx_round_number),
                luckyXItem.eventId.toString())
            val betStatusIcon = luckyXItem.status.value.setStatus()
            var betOddValue: String? = luckyXItem.odd.numberFormatter()
            // When combinations are present, the odd of the first combination replaces the bet's
            // own odd. An empty list keeps the bet's own odd.
            if (!luckyXItem.combinations.isNullOrEmpty()) {
                betOddValue = luckyXItem.combinations!!.first().odd.numberFormatter()
            }
            var betHeaderTitle = luckyXItem.category
            var rawName = luckyXItem.bet.title
            // The type code picks the layout of the picks, and any code not listed here gives a
            // row with no picks.
            val betPicks: ArrayList<BetPick> = when (luckyXItem.type) {
                // One pick made of the racer label and the first value; an empty values list makes
                // first() throw.
                0, 1, 2 -> {
                    val pickName = resourceManager.getStringFromResource(R.string.racer) + " " +
                            luckyXItem.getValues().first()
                    arrayListOf(BetPick(betPick = pickName))
                }
                // One pick per combination, marked won unless its status id is "0" or "4"; null
                // combinations give no picks.
                10 -> {
                    arrayListOf<BetPick>().apply {
                        luckyXItem.combinations?.forEach {
                            val picName = it.value
                            val isWinning  = it.status.id != "0" && it.status.id != "4"

                            add(BetPick(betPick = picName, pickWon = isWinning))
                        }
                    }
                }
                // All values go under one racer label, joined by commas: values 3 and 5 give
                // "<racer> 3,5".
                11, 13 -> {
                    val rightHalfBetString = resourceManager.getStringFromResource(R.string.racer) + " " + luckyXItem.getValues().joinToString(",")
                    arrayListOf<BetPick>().also { list ->
                        list.add(BetPick(betPick = rightHalfBetString))
                    }
                }
                // Values are joined by dashes with no label: 3, 5 and 1 give "3-5-1".
                12 -> {
                    arrayListOf<BetPick>().also { list ->
                        list.add(BetPick(betPick = luckyXItem.getValues().joinToString("-")))
                    }
                }
                // The first combination's value is split on "-" and its parts are sorted as
                // strings: "5-2-7" gives "<racer> 2 - <racer> 5 - <racer> 7", which becomes the
                // row name. The bet title moves into the header, and the single pick shows the
                // unsorted first part, "(<racer> 5)".
                14 -> {
                    var firstPicker = "-"
                    val typeName = resourceManager.getStringFromResource(R.string.racer)
                    val sortedString = StringBuilder()
                    val picks = luckyXItem.combinations?.first()?.value?.split("-")

                    val mAddExtraBetsString = arrayListOf<BetPick>().also { extraBets ->
                        rawName = luckyXItem.bet.title
                        picks?.sortedBy {
                            it
                        }?.forEachIndexed { index, s ->
                            sortedString.append(resourceManager.getStringFromResource(R.string.racer) + " " + s)
                            sortedString.append( if (picks.size - 1 > index) " - " else "")
                        }
                        picks?.let {
                            firstPicker = it.first()
                        }
                        val name = "($typeName $firstPicker)"
                        // Won unless the first combination's status id is "4". A null combinations
                        // list also counts as won, with "-" shown as the racer.
                        val isWinning = luckyXItem.combinations?.first()?.status?.id != "4"

                        extraBets.add(BetPick(betPick = name, pickWon = isWinning) )
                    }
                    betHeaderTitle = rawName
                    rawName = sortedString.toString()
                    mAddExtraBetsString
                }
                else -> {
                    arrayListOf()
                }
            }
            // Winnings text is set only for a non-null status id other than "0" and "4". It is the
            // status name passed through capitalizeIt, a space, then the formatted winnings.
            var betWinning: String? = null
            if (luckyXItem.status.id != null && luckyXItem.status.id != "0" && luckyXItem.status.id != "4"){
                betWinning = luckyXItem.status.name?.capitalizeIt()+ ' '+ luckyXItem.winnings.numberFormatter()
            }

            // The row header joins the round text and the capitalized category, or the bet title
            // for type 14, with " | ".
            val ticketText = "$betHeader | ${betHeaderTitle.capitalizeIt()}"
            tempBetList.add(
                TicketVirtualGameBetItemData(
                    ticketText, rawName, betPicks, betOddValue, betWinning, betStatusIcon
                )
            )
        }
        // The whole list is replaced in one write, so observers never see a partly built list.
        _raceTicketState.value = _raceTicketState.value.copy(virtualGameBetList = tempBetList)
    }

    /**
     * The totals come from TicketHelper, with the localized labels for possible payout, cash-out
     * and winnings passed in.
     */
    private fun getPayInOutData(data: TicketHistory) {
        _raceTicketState.value = _raceTicketState.value.copy(
            payInOutData = TicketHelper.prepareLuckyPayInOutData(
                data = data,
                possibleWinningText = resourceManager.getStringFromResource(R.string.possible_payout),
                cashOutText = resourceManager.getStringFromResource(R.string.cashed_out),
                winningsText = resourceManager.getStringFromResource(R.string.general_winnings),
            )
        )
    }

    private fun getHeaderData(raceTicketData: TicketHistory) {
        // Falls back to "Race" as the game name when the ticket has no product.
        val roundPickText = raceTicketData.product ?: "Race"
        val data = TicketHelper.prepareLuckyHeaderData(
            ticketData = raceTicketData,
            defaultGameName = roundPickText,
            openText = resourceManager.getStringFromResource(R.string.general_open),
            payoutText = resourceManager.getStringFromResource(R.string.general_payout)
        )
        // Appends the company currency only when a payout amount exists, so a ticket without one
        // never shows a lone currency.
        if (!data.ticketPayoutAmount.isNullOrEmpty()) data.ticketPayoutAmount += " ${clientRepoView.getCompanyCurrency()}"

        _raceTicketState.value = _raceTicketState.value.copy(headerData = data)
    }
}
