/*
 * Builds the screen state for one sports ticket from a TicketHistory record. preparePmTicketData
 * starts a coroutine on the IO dispatcher and fills in one MainTicketState field at a time:
 * header, pay-in/out data, bet list and, for system tickets, the combination list. Each field
 * comes from a TicketHelper preparer that is given localized strings from ResourceManager, and
 * showLoader is cleared at the end. Every step copies the latest state value and replaces it, so
 * the steps run in order within that coroutine and each keeps the fields set before it.
 */
package app.android.seven.ticket.ui.pmTicket

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.repositories.TicketRepoView
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.SportBets
import app.android.seven.ticket.response.TicketCombinationGroups
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.util.TicketHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@Stable
@HiltViewModel
class PmTicketViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts from a default MainTicketState. Only this class writes it, and observers read it
     * through the read-only pmTicketState.
     */
    private val _pmTicketState: MutableStateFlow<MainTicketState> = MutableStateFlow(MainTicketState())
    val pmTicketState: StateFlow<MainTicketState>
        get() = _pmTicketState



    fun preparePmTicketData(pmTicketData: TicketHistory) {
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(pmTicketData)

            getPayInOutData(pmTicketData)

            // A null ticket type falls back to id 1 before it reaches the bet-list preparer.
            getTicketMatchBetList(pmTicketData.getSportBets(),pmTicketData.ticketType?.id ?:1)

            getOnlineValidationData(pmTicketData)

            // Combinations are built only when the type id is exactly 2 and at least one group
            // exists. A type of 1 or a null type skips this step and leaves systemCombinationList
            // unchanged.
            if (!pmTicketData.ticketCombinationGroups.isNullOrEmpty() && pmTicketData.ticketType?.id == 2) {
                getSystemCombinationList(
                    ticketUnits = pmTicketData.ticketCombinationGroups
                )
            }


            // Cleared only after every preceding step has written its field.
            _pmTicketState.value = _pmTicketState.value.copy(showLoader = false)
        }
    }


    // Online validation is currently a no-op.
    private suspend fun getOnlineValidationData(
        ticketData: TicketHistory,
    ) {
    }

    private fun getSystemCombinationList(ticketUnits: ArrayList<TicketCombinationGroups>) {
        val systemCombinationList = TicketHelper.prepareSystemCombinationList(
            ticketUnits = ticketUnits
        )

        // copy replaces only this field, so the header, payout and bet data written earlier stay
        // as they were.
        _pmTicketState.value = _pmTicketState.value.copy(
            systemCombinationList = systemCombinationList
        )
    }

    private fun getTicketMatchBetList(
        ticketBetList: List<SportBets>,
        ticketType:Int
    ) {

        // The bet builder label is resolved here and passed by position after ticketType.
        val ticketMatchBetList = TicketHelper.prepareTicketMatchBetList(
            ticketBetList = ticketBetList,
            ticketType,
            resourceManager.getStringFromResource(R.string.bet_builder)
        )

        _pmTicketState.value = _pmTicketState.value.copy(ticketMatchBetList = ticketMatchBetList)
    }

    private fun getPayInOutData(data: TicketHistory
    ) {
        val payInOutData = TicketHelper.prepareSportPayInOutData(
            ticketData = data,
            possibleWinningText = resourceManager.getStringFromResource(R.string.possible_payout),
            cashOutText = resourceManager.getStringFromResource(R.string.cashed_out),
            winningsText = resourceManager.getStringFromResource(R.string.general_winnings),
            bonusText = resourceManager.getStringFromResource(R.string.general_bonus),
        )
        _pmTicketState.value = _pmTicketState.value.copy(payInOutData = payInOutData)
    }

    private fun getHeaderData(pmTicketData: TicketHistory) {
        val headerData = TicketHelper.prepareSportHeaderData(
            ticketData = pmTicketData,
            comboText = resourceManager.getStringFromResource(R.string.general_combo),
            cashOutText = resourceManager.getStringFromResource(R.string.cashed_out),
            openText = resourceManager.getStringFromResource(R.string.general_open),
            payoutText = resourceManager.getStringFromResource(R.string.general_payout),

            )

        // The currency is appended only to a non-empty payout. For example, "12.50" with currency
        // "EUR" becomes "12.50 EUR", while a null or empty payout is stored without a currency.
        if (!headerData.ticketPayoutAmount.isNullOrEmpty()) {
            val currency = clientRepoView.getCompanyCurrency()
            val currentPayoutAmount = "${headerData.ticketPayoutAmount} ${currency}"
            // Mutates headerData in place before it is put into the state.
            headerData.ticketPayoutAmount = currentPayoutAmount
        }

        _pmTicketState.value = _pmTicketState.value.copy(headerData = headerData)
    }


}
