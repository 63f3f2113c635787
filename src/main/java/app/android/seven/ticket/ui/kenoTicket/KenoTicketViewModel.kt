/*
 * Builds the display state for a Keno ticket screen from one ticket history record. The public
 * entry point starts a single coroutine on the injected IO dispatcher. That coroutine fills the
 * header, pay-in/out and bet-list sections of one shared MainTicketState, one after another. Each
 * step copies the current value, so sections written earlier are kept. Bet rows are chosen by the
 * bet type id and show either localized labels for single values or number picks marked against
 * the drawn numbers.
 */
package app.android.seven.ticket.ui.kenoTicket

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

class KenoTicketViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The only state holder, exposed read-only through kenoTicketState. Every writer replaces the
     * whole value with a copy, so the steps must not run concurrently or one copy could drop
     * another's section.
     */
    private val _kenoTicketState = MutableStateFlow(MainTicketState())
    val kenoTicketState: StateFlow<MainTicketState> get() = _kenoTicketState


    fun prepareKenoTicketData(kenoTicketData: TicketHistory) {

        // The steps run in sequence inside this one coroutine, so the loader is hidden only after
        // the header, payouts and bets have all been written.
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(kenoTicketData)
            getPayInOutData(kenoTicketData)
            getTicketBets(kenoTicketData.getVirtualGameBets())
            getOnlineValidationData(kenoTicketData)

            _kenoTicketState.value = _kenoTicketState.value.copy(
                showLoader = false
            )
        }

    }

    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }

    private fun getHeaderData(kenoTicketData: TicketHistory) {
        val headerData = TicketHelper.prepareLuckyHeaderData(
            kenoTicketData,
            "Keno",
            resourceManager.getStringFromResource(R.string.general_open),
            resourceManager.getStringFromResource(R.string.general_payout)
        )

        // A null or empty payout amount is left as it is. Otherwise the company currency is
        // appended after a space, so "12.50" becomes "12.50" followed by a space and the currency.
        if (headerData.ticketPayoutAmount.isNullOrEmpty()
                .not()
        ) headerData.ticketPayoutAmount =
            headerData.ticketPayoutAmount + " " + clientRepoView.getCompanyCurrency()

        _kenoTicketState.value = _kenoTicketState.value.copy(
            headerData = headerData
        )
    }

    private fun getPayInOutData(data: TicketHistory) {
        val payInOutData = TicketHelper.prepareLuckyPayInOutData(
            data,
            resourceManager.getStringFromResource(R.string.possible_payout),
            resourceManager.getStringFromResource(R.string.cashed_out),
            resourceManager.getStringFromResource(R.string.general_winnings)
        )
        _kenoTicketState.value = _kenoTicketState.value.copy(
            payInOutData = payInOutData
        )
    }

    /**
     * Produces one row per bet, in input order. An empty list still writes an empty row list into
     * the state.
     */
    private fun getTicketBets(betsList: List<VirtualGameBets>) {
        val ticketContent = arrayListOf<TicketVirtualGameBetItemData>()

        betsList.forEach {
            val roundNumber = String.format(
                resourceManager.getStringFromResource(R.string.luckyx_round_number),
                it.eventId.toString()
            )
            val winStatus = it.status.value.setStatus()

            val odd = it.odd
            var system = it.bet?.title?.capitalizeIt()
            var betTitle = resourceManager.getStringFromResource(R.string.general_history_special_bet)

            // Keno bet type ids as sent by the backend
            val betPicker = when (it.type) {
                in 1..10 -> {
                    // Types 1 to 10 without a system are shown as a standard bet with no system
                    // line. With a system they keep the special-bet title and the capitalized bet
                    // title as the system line.
                    if (it.system == null) {
                        betTitle = resourceManager.getStringFromResource(R.string.general_history_standard_bet)
                        system = null
                    }

                    numbersBet(it.kenoValues, it.kenoDrawnValues)
                }

                // Types 30 to 39 use the single integer in vpsValues. Types 40 and 41 compare
                // picks against the drawn numbers. Any other type shows the raw kenoValues string
                // as one pick with no won flag.
                30, 31, 38, 39 -> underOverBet(it.vpsValues)

                32, 33 -> numberOneDigitBet(it.vpsValues)

                34, 35 -> evenOddBet(it.vpsValues)

                36, 37 -> numberRangeBet(it.vpsValues)

                40 -> noDrawBet(it.kenoValues, it.kenoDrawnValues)

                41 ->
                    numbersBet(it.kenoValues, it.kenoDrawnValues)

                else -> arrayListOf(BetPick(betPick = it.kenoValues))
            }
            // No payout text is shown when the status id is null, "0" or "4". Any other id gets
            // the capitalized status name followed by the formatted winnings.
            val payout = when (it.status.id) {
                null -> null
                in listOf("0", "4") -> null
                else -> it.status.name?.capitalizeIt() + " " + it.winnings.numberFormatter()
            }

            // The row title joins the localized round number and the capitalized bet title with "
            // | ".
            ticketContent.add(
                TicketVirtualGameBetItemData(
                    roundNumber + " | " + betTitle.capitalizeIt(),
                    system,
                    betPicker,
                    oddValue = odd?.numberFormatter(),
                    statusAdnWinningsAmount = payout,
                    status = winStatus
                )
            )
        }

        _kenoTicketState.value = _kenoTicketState.value.copy(virtualGameBetList = ticketContent)
    }

    /**
     * Splits both strings on commas and marks a pick as won when the same text appears among the
     * drawn values. For example, picks "3,7,12" against drawn "7,20" give only 7 as won. Matching
     * is exact on the text, and an empty pick string yields one empty pick.
     */
    private fun numbersBet(
        betNumbers: String,
        drownBetNumbers: String,
    ): ArrayList<BetPick> {
        val bets = arrayListOf<BetPick>()
        betNumbers.split(",").forEach {
            bets.add(
                BetPick(
                    betPick = it,
                    pickWon = drownBetNumbers.split(",").contains(it)
                )
            )
        }
        return bets
    }

    /**
     * A value of 0 means under and any other value means over. The label is upper-cased for
     * display.
     */
    private fun underOverBet(betValue: Int): ArrayList<BetPick> {
        val under_over = if (betValue == 0) {
            resourceManager.getStringFromResource(R.string.general_under)
        } else {
            resourceManager.getStringFromResource(R.string.general_over)
        }
        return arrayListOf(
            BetPick(
                betPick = under_over.uppercase(),
            )
        )
    }

    /**
     * A value of 0 maps to yes and any other value maps to no, upper-cased.
     */
    private fun numberOneDigitBet(betValue: Int): ArrayList<BetPick> {
        val yes_no = if (betValue == 0) {
            resourceManager.getStringFromResource(R.string.general_yes)
        } else {
            resourceManager.getStringFromResource(R.string.general_no)
        }

        return arrayListOf(
            BetPick(betPick = yes_no.uppercase())
        )
    }

    /**
     * A value of 0 maps to odd and any other value maps to even, upper-cased.
     */
    private fun evenOddBet(betValue: Int): ArrayList<BetPick> {
        val evenOdd = if (betValue == 0) {
            resourceManager.getStringFromResource(R.string.general_odd)
        } else {
            resourceManager.getStringFromResource(R.string.general_even)
        }

        return arrayListOf(
            BetPick(
                betPick = evenOdd.uppercase()
            )
        )
    }

    /**
     * Values 0 to 3 select one of four ranges of twenty numbers covering 1 to 80. Any other value
     * produces an empty pick.
     */
    private fun numberRangeBet(betValue: Int): ArrayList<BetPick> {
        val range = when (betValue) {
            //TODO(REPLACE HARDCODED VALUES WITH TRANSLATIONS)
            0 -> "1-20"
            1 -> "21-40"
            2 -> "41-60"
            3 -> "61-80"
            else -> ""
        }
        return arrayListOf(
            BetPick(
                betPick = range.uppercase()
            )
        )
    }

    /**
     * The inverse of numbersBet: a pick counts as won when it is absent from the drawn values. For
     * example, picks "3,7" against drawn "7,20" mark only 3 as won.
     */
    private fun noDrawBet(
        betNumbers: String,
        drownBetNumbers: String
    ): ArrayList<BetPick> {
        val bets = arrayListOf<BetPick>()

        betNumbers.split(",").forEach {
            bets.add(
                BetPick(
                    betPick = it,
                    pickWon = drownBetNumbers.split(",").contains(it).not()
                )
            )
        }
        return bets
    }

}
