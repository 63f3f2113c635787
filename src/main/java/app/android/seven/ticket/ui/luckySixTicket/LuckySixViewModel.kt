/*
 * Builds the display state for one Lucky Six ticket from a TicketHistory and publishes it through
 * a StateFlow. prepareLuckySixTicketData runs the steps in a fixed order on the IO dispatcher:
 * header, pay-in/out, bet list, then validation. Each step copies the current MainTicketState and
 * replaces only its own field. getTicketBets turns each bet's type code into BetPick entries,
 * using the number, first-ball-colour, under/over and even/odd helpers, which read their labels
 * from ResourceManager strings.
 */
package app.android.seven.ticket.ui.luckySixTicket

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.R
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.capitalizeIt
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.removeLastChar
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

import kotlin.math.pow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LuckySixViewModel @Inject constructor(private val resourceManager: ResourceManager,
                                                     private val clientRepoView: ClientRepoView,
                                                     private val ticketRepo: TicketRepoView,
                                                     private val qrCodeManager: QRManager,
                                                     @IoDispatcher private val ioDispatcher: CoroutineDispatcher) :
    ViewModel() {

    /**
     * Every writer replaces this value with a copy of the current state, so fields set by earlier
     * steps are kept.
     */
    private val _luckySixTicketState: MutableStateFlow<MainTicketState> =
        MutableStateFlow(MainTicketState())
    /**
     * Read-only view for observers; only this class can change the state.
     */
    val luckySixTicketState: StateFlow<MainTicketState>
        get() = _luckySixTicketState


    @SuppressLint("CheckResult")
    fun prepareLuckySixTicketData(luckySixTicketData: TicketHistory) {

        // The steps run one after another in a single coroutine on ioDispatcher, so each copy
        // starts from the state left by the step before it.
        viewModelScope.launch(ioDispatcher) {
            //Prepare header data
            getHeaderData(luckySixTicketData)
            //Prepare payInOut data
            getPayInOutData(luckySixTicketData)
            //Prepare Ticket_Games_Data
            getTicketBets(luckySixTicketData.getVirtualGameBets())



            getOnlineValidationData(luckySixTicketData)

            // The loader is cleared last, so observers keep seeing it until the header, pay-in/out
            // and bet list are all stored.
            _luckySixTicketState.value = _luckySixTicketState.value.copy(showLoader = false)
        }
    }

    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }

    /**
     * Builds one item per bet and stores the whole list once, after the loop. An empty bets list
     * stores an empty list.
     */
    private fun getTicketBets(bets: List<VirtualGameBets>) {
        val list = arrayListOf<TicketVirtualGameBetItemData>()
        bets.forEach {

            // The resource format string receives the event id as text to form the round label.
            val betNumber = String.format(resourceManager.getStringFromResource(R.string.luckyx_round_number), it.eventId.toString())
            val ticketStatusIcon = it.status.value.setStatus()
            val odd = it.odd
            val betValue: ArrayList<BetPick>
            var pickValue: String? = it.typeValue
            var typeName = it.category
            // Types 0–4 and 10 show the numbers, each marked by whether it was drawn. Types 1–4
            // take their title from typeValue instead of category. Types 0–4 drop the pick name.
            // Types 5–9 and 11 decode luckyValues as an integer. Any other type shows luckyValues
            // unchanged.
            when(it.type)
            {
                //Numbers
                0 -> {
                    betValue = numberBets(it.luckyValues, it.luckyEventValues)
                    pickValue = null
                }
                //Numbers, titled by the bet type
                1,2,3,4 -> {
                    typeName = it.typeValue
                    betValue = numberBets(it.luckyValues, it.luckyEventValues)
                    pickValue = null
                }
                //FirstBallColor
                5-> {
                // For types 5–9 and 11, luckyValues must parse as an integer. Otherwise toInt
                // throws NumberFormatException and the coroutine stops before showLoader is
                // cleared.
                betValue = firstBallColor(it.luckyValues.toInt())}
                //UnderOver
                6,8-> {
                    betValue = underOverBet(it.luckyValues.toInt())}
                //OddEven
                7,9,11-> {
                    betValue = evenOddBet(it.luckyValues.toInt())}
                //Numbers with pick name
                10 -> {
                    betValue = numberBets(it.luckyValues, it.luckyEventValues)
                }

                else -> {
                    betValue = arrayListOf(BetPick(it.luckyValues))
                }



            }
            // A result line appears only when the status id is present and is neither "0" nor "4".
            // It is the capitalized status name, a space, then the formatted winnings.
            val resultValue = if (it.status.id != null && !listOf("0", "4").contains(it.status.id)) {
                "${it.status.name?.capitalizeIt()} ${it.winnings.numberFormatter()}"

            } else {
                null
            }
            // A null odd stays null rather than being formatted.
            val oddValue = odd?.numberFormatter()
            list.add(
                TicketVirtualGameBetItemData(
                    roundAndType = betNumber.plus(" | ").plus(typeName.capitalizeIt()),
                    betName = pickValue,
                    betTypeList = betValue,
                    oddValue = oddValue,
                    statusAdnWinningsAmount = resultValue, status = ticketStatusIcon
                )
            )

        }
        _luckySixTicketState.value =
            _luckySixTicketState.value.copy(virtualGameBetList = list)
    }

    /**
     * Pick and drawn strings are compared as exact split pieces, with no trimming. For example,
     * "3,7,12" against "7,20" gives 3 not green, 7 green and 12 not green. An empty drawn string
     * splits to a single empty piece, so no non-empty pick is marked green.
     */
    private fun numberBets(
        betNumbers: String,
        drownBetNumbers: String
    ): ArrayList<BetPick> {
        val numberList = arrayListOf<BetPick>()
        val listOfBetNumbers = betNumbers.split(",")
        val listOfDrownBetNumbers = drownBetNumbers.split(",")
        listOfBetNumbers.forEach {
            val isGreen = listOfDrownBetNumbers.contains(it)
            numberList.add(BetPick(it,isGreen))
        }
        return numberList
    }

    private fun evenOddBet(
        betValue: Int
    ): ArrayList<BetPick> {
        // Only 0 means even; every other value, including negatives, shows odd.
        var evenOdd = if (betValue== 0) {resourceManager.getStringFromResource(R.string.general_even)}
        else {resourceManager.getStringFromResource(R.string.general_odd)}
        evenOdd = evenOdd.uppercase()

        return  arrayListOf(BetPick(evenOdd))
    }

    private fun underOverBet(
        betValue: Int
    ): ArrayList<BetPick> {
        // Only 0 means under; every other value shows over.
        var underOver =  if (betValue== 0) {resourceManager.getStringFromResource(R.string.general_under)}
        else {resourceManager.getStringFromResource(R.string.general_over)}
        underOver = underOver.uppercase()

        return  arrayListOf(BetPick(underOver))
    }

    /**
     * Returns a single BetPick holding every selected colour name, uppercased and comma-joined.
     */
    private fun firstBallColor(
        betValue: Int
    ): ArrayList<BetPick> {
        val colorList = arrayListOf<Int>()
        val colorNameList = arrayListOf<String>()
        var colorNames = ""


        // Each set bit of betValue selects a color; bit n maps to color number n - 1
        (0..8).forEach {
            // Only bits 0–8 are tested; higher bits are ignored. For example, betValue 6 sets bits
            // 1 and 2, giving colour numbers 0 and 1. Bit 0 gives -1.
            if  (2.0.pow(it).toInt() and betValue != 0){
                colorList.add( it -1)

            }
        }
        colorList.forEach {
            val colorName = getColorNameByNumber(it).uppercase()
            colorNameList.add(colorName)

        }
        colorNameList.forEach {
            // Each name gets a leading space and a trailing comma, so 6 builds " RED, GREEN,"
            // (from the red and green strings) before removeLastChar.
            colorNames += " $it,"
        }

        colorNames = colorNames.removeLastChar()


        return  arrayListOf(BetPick(colorNames))
    }

    /**
     * Colour numbers 0–6 map to seven named colours. Any other number, such as -1 from bit 0 or 7
     * from bit 8, falls to the black string.
     */
    private fun getColorNameByNumber(colorNumber: Int): String {
        var colorName = ""
        when (colorNumber) {
            0 -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_red)

            }
            1 -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_green)
            }
            2 -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_blue)
            }
            3 -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_purple)
            }
            4 -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_brown)
            }
            5 -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_yellow)
            }
            6 -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_orange)
            }

            else -> {
                colorName = resourceManager.getStringFromResource(R.string.luckysix_black)
            }
        }
        return colorName
    }

    private fun getPayInOutData(data: TicketHistory) {
        // TicketHelper receives localized labels for possible payout, cashed out and winnings;
        // this class only stores its result.
        val payInOutData = TicketHelper.prepareLuckyPayInOutData(
            data, resourceManager.getStringFromResource(R.string.possible_payout),
            resourceManager.getStringFromResource(R.string.cashed_out),
            resourceManager.getStringFromResource(R.string.general_winnings)

        )
        _luckySixTicketState.value = _luckySixTicketState.value.copy(payInOutData = payInOutData)
    }

    private fun getHeaderData(luckySixTicketData: TicketHistory) {
        // The literal "LuckySix" is passed as-is alongside the localized open and payout labels.
        val headerData = TicketHelper.prepareLuckyHeaderData(
            luckySixTicketData,
            "LuckySix",
            resourceManager.getStringFromResource(R.string.general_open),
            resourceManager.getStringFromResource(R.string.general_payout)

        )
        // The company currency is appended to headerData in place, only when a payout amount
        // exists. For example, "10.00" becomes "10.00" plus a space and the currency.
        if (!headerData.ticketPayoutAmount.isNullOrEmpty()) {
            val currency = clientRepoView.getCompanyCurrency()
            headerData.ticketPayoutAmount = headerData.ticketPayoutAmount + " " + currency
        }
        _luckySixTicketState.value = _luckySixTicketState.value.copy(headerData = headerData)
    }

}
