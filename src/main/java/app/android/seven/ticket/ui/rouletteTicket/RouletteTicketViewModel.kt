/*
 * Turns a RouletteTicket into the display state that a screen observes through
 * rouletteTicketState. The one public call, prepareRouletteTicketData, runs the builders in order
 * in one coroutine on the injected IO dispatcher: header, pay-in and pay-out amounts, then the
 * per-bet rows. Each builder copies the current MainTicketState and replaces only its own field,
 * so fields set by earlier steps survive the later copies. The loader flag is cleared only after
 * every step has run.
 */
package app.android.seven.ticket.ui.rouletteTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.formatUTCDateTimeToTicketLocalDate
import app.android.seven.base.util.isTicketPaidOut
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.repositories.TicketRepoView
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.TicketRouletteBetItemData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RouletteTicketViewModel  @Inject constructor(
    private val resourceManager: ResourceManager,
    private  val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
): ViewModel()  {



    /**
     * Starts as a default MainTicketState and is exposed read-only through rouletteTicketState.
     */
    private val _rouletteTicketState = MutableStateFlow(MainTicketState())
    val rouletteTicketState: StateFlow<MainTicketState> get() = _rouletteTicketState



    /**
     * Each step writes a different field, so their order does not change the result, but the
     * showLoader update must stay last so the loader is cleared only once all fields are filled.
     */
    fun prepareRouletteTicketData(rouletteTicketData: RouletteTicket) {
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(rouletteTicketData)
            getPayInOutData(rouletteTicketData)
            getTicketBets(rouletteTicketData)
            getOnlineValidationData(rouletteTicketData)
            _rouletteTicketState.value=_rouletteTicketState.value.copy(showLoader = false)
        }
    }


    private suspend fun getOnlineValidationData(ticketData: RouletteTicket) {
    }

    private fun getTicketBets(rouletteTicketData: RouletteTicket) {



        // A fresh list is built on each call, so an empty rouletteBets gives an empty
        // rouletteBetList rather than keeping older rows.
        val rouletteTicketMainItemsData = mutableListOf<TicketRouletteBetItemData>()
        // Each bet becomes one row whose title puts the formatted round display id before the bet
        // title, joined by " | ".
        rouletteTicketData.rouletteBets.forEach { bet ->

            val numberInfo = String
                .format(
                    resourceManager.getStringFromResource(R.string.luckyx_round_number),
                    rouletteTicketData.rouletteRound.displayId.toString()
                )
            val title = "$numberInfo | ${bet.title}"
            val stake = "${resourceManager.getStringFromResource(R.string.general_stake_colon)} ${ bet.stake.numberFormatter()}"
            // A bet whose status id is 10 shows its actual winnings after the "won" label; any
            // other status shows possiblePayout after the possible-win label.
            val winnings = if (bet.rouletteStatus.id == 10) {
                val won = resourceManager.getStringFromResource(R.string.general_won)
                "$won: ${bet.winnings?.let { it.toDouble().numberFormatter() }}"
            } else {
                "${resourceManager.getStringFromResource(R.string.general_possible_win_s)} ${ bet.possiblePayout.numberFormatter()}"
            }
            val status = bet.rouletteStatus.name.setStatus()
            rouletteTicketMainItemsData.add(
                TicketRouletteBetItemData(
                    title, bet.rouletteSelection, bet.odds.numberFormatter(),
                    stake, winnings, status
                )
            )
        }
        // Replaces only rouletteBetList; the header and pay-in/out data set earlier are kept.
        _rouletteTicketState.value = rouletteTicketState.value.copy(
            rouletteBetList = rouletteTicketMainItemsData
        )
    }


    private fun getPayInOutData(rouletteTicketData: RouletteTicket) {

        // The pay-in total always comes from totalPayment, while the stake and stake tax are
        // separate optional values.
        val totalStake = rouletteTicketData.totalPayment.numberFormatter()
        var stake: String? = rouletteTicketData.totalStake.numberFormatter()
        var stakeTax: String? = rouletteTicketData.totalPaymentTax.numberFormatter()

        // When the pay-in tax formats to "0.00", both the tax and the stake are set to null,
        // leaving only the total pay-in.
        if (stakeTax == "0.00") {
            stakeTax = null
            stake = null
        }

        // payout is null when totalPayout is absent or formats to "0.00".
        var payout = rouletteTicketData.totalPayout?.let { it.numberFormatter() }
        if (payout == "0.00") {
            payout = null
        }
        var payoutTax = rouletteTicketData.totalPayoutTax?.let { it.numberFormatter() }

        // A payout tax that formats to "0.00" clears both payoutTax and payout, matching the
        // pay-in rule above.
        if (payoutTax == "0.00") {
            payoutTax = null
            payout = null

        }
        var possibleWinAfterTax = rouletteTicketData.totalPossiblePayoutAfterTax.numberFormatter()
        var possibleWinIcon = resourceManager.getStringFromResource(R.string.possible_payout)
        // For status id 4 the max-win value switches to the winnings label and shows totalPayout,
        // falling back to the after-tax possible payout when totalPayout is null.
        if(rouletteTicketData.rouletteStatus.id==4){
            possibleWinAfterTax = rouletteTicketData.totalPayout?.let { it.numberFormatter() }
                ?: rouletteTicketData.totalPossiblePayoutAfterTax.numberFormatter()
         possibleWinIcon = resourceManager.getStringFromResource(R.string.general_winnings)
        }
        val allPayInOutData = PayInOutData(
            payInAmount = totalStake,
            stakeAmount = stake,
            payInTaxAmount = stakeTax,
            payOutTaxAmount = payoutTax,
            maxWinText = possibleWinIcon,
            maxWinAmount = possibleWinAfterTax,
            payOutAmount = payout
        )
        _rouletteTicketState.value = rouletteTicketState.value.copy(
            payInOutData = allPayInOutData
        )
    }


    private fun getHeaderData(rouletteTicketData: RouletteTicket) {
        // Both stay null unless the ticket is paid out. In that case str replaces the status title
        // and currencyCode holds the payout amount, a space, then the company currency.
        var str: String? = null
        var currencyCode: String? = null
        // paid-out tickets show the payout row in the header section.
        if (rouletteTicketData.rouletteStatus.name.isTicketPaidOut()) {
            val paidOutString =
                resourceManager.getStringFromResource(R.string.general_payout)
            val currency = (clientRepoView.getCompanyCurrency())
            str = paidOutString
            currencyCode = rouletteTicketData.totalPayout.toString() + " " + currency
        }

        // The arguments are positional: product, title, formatted status, a null fourth value, the
        // payout text, the barcode and the local creation date.
        val allHeaderData = HeaderData(
            rouletteTicketData.product,
            str ?: rouletteTicketData.rouletteStatus.title,
            rouletteTicketData.rouletteStatus.name.setStatus(),
            null,
            currencyCode,
            rouletteTicketData.barcode,
            rouletteTicketData.createdAt.formatUTCDateTimeToTicketLocalDate()
        )
        // Replaces only headerData and keeps every other field already in the state.
        _rouletteTicketState.value = rouletteTicketState.value.copy(headerData = allHeaderData)
    }

}
