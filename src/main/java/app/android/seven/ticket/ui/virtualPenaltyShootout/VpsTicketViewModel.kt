/*
 * Builds the screen state for a virtual penalty shootout ticket from a TicketHistory record.
 * prepareVpsTicketData fills one MainTicketState on the IO dispatcher in a fixed order: header,
 * pay-in/out block, bet rows, an empty online-validation step, and finally hiding the loader. Each
 * step replaces the state with a copy that changes only its own field, so the fields set by
 * earlier steps are kept. Bet rows turn numeric bet types and values into uppercased, localized
 * pick labels through small helper methods.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout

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

internal class VpsTicketViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientRepoView: ClientRepoView,
    private val ticketRepo: TicketRepoView,
    private val qrCodeManager: QRManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Every step writes through copy() on the current value, and showLoader is set to false only
     * after all the other fields are filled.
     */
    private val _vpsTicketState = MutableStateFlow(MainTicketState())
    val vpsTicketState: StateFlow<MainTicketState> get() = _vpsTicketState

    fun prepareVpsTicketData(vpsTicketData: TicketHistory) {
        // The steps run one after another inside a single coroutine, so collectors can see the
        // partly filled states between the copies.
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(vpsTicketData)
            getPayInOutData(vpsTicketData)
            getTicketBets(vpsTicketData.getVirtualGameBets())
            getOnlineValidationData(vpsTicketData)
            _vpsTicketState.value = _vpsTicketState.value.copy(
                showLoader = false
            )
        }
    }

    // Online validation is not implemented for this ticket type.
    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }

    /**
     * Builds one display row per bet and then publishes the whole list in a single state update.
     */
    private fun getTicketBets(betsList: List<VirtualGameBets>) {
        val betsArrayList = ArrayList<TicketVirtualGameBetItemData>()
        betsList.forEach { bets ->
            val title: String = String.format(
                resourceManager.getStringFromResource(R.string.luckyx_round_number),
                bets.eventId.toString()
            )
            val ticketStatusIcon = bets.status.value.setStatus()
            // A missing odd stays null instead of being formatted.
            val odd: String? = bets.odd?.toDouble()?.numberFormatter()
            val betCategory = "${bets.category}"
            val type = bets.typeValue
            // Types 1, 4 and 5 show the raw vpsValues number. Types 2, 3, 6 and 7 map that number
            // to a label. Any other type gives an empty pick list, but the row is still added.
            val betType: ArrayList<BetPick> = when (bets.type) {
                1, 4, 5 -> arrayListOf(BetPick("${bets.vpsValues}"))
                2 -> evenOddBet(bets.vpsValues)
                3 -> colorBet(bets.vpsValues)
                6 -> sideBet(bets.vpsValues)
                7 -> noGoalBet(bets.vpsValues)
                else -> arrayListOf()
            }
            val statusId = bets.status.id
            // Status text is built only for a non-null status id other than "0" or "4". For
            // example, id "2" gives the capitalized status name followed by the formatted
            // winnings, while id "0" or a null id gives null.
            val status: String? = if (statusId != null && !listOf("0", "4").contains(statusId)) {
                val winStatus = bets.status.name?.capitalizeIt()
                val winAmount = "${bets.winnings.numberFormatter()}"
                "$winStatus $winAmount"
            } else null

            // The row label joins the formatted round title and the capitalized category with " |
            // ".
            val vpsTicketData = TicketVirtualGameBetItemData(
                "$title | ${betCategory.capitalizeIt()}", type, betType, odd, status, ticketStatusIcon
            )
            betsArrayList.add(vpsTicketData)
        }
        _vpsTicketState.value = _vpsTicketState.value.copy(
            virtualGameBetList = betsArrayList
        )
    }

    private fun evenOddBet(betValue: Int): ArrayList<BetPick> {
        // Only the value 1 means odd. Any other value, including 0 or an unexpected number, shows
        // even.
        val pick = if (betValue == 1) resourceManager.getStringFromResource(R.string.general_odd)
        else resourceManager.getStringFromResource(R.string.general_even)
        return arrayListOf(BetPick(pick.uppercase()))
    }

    private fun colorBet(colorNumber: Int): ArrayList<BetPick> {
        // Only 1 maps to purple; every other number falls through to yellow.
        val color = if (colorNumber == 1) resourceManager.getStringFromResource(R.string.luckysix_purple)
        else resourceManager.getStringFromResource(R.string.luckysix_yellow)
        return arrayListOf(BetPick(color.uppercase()))
    }

    private fun sideBet(betValue: Int): ArrayList<BetPick> {
        // Only 1 maps to the left side; every other value shows the right side.
        val side = if (betValue == 1) resourceManager.getStringFromResource(R.string.general_vps_left_side)
        else resourceManager.getStringFromResource(R.string.general_vps_right_side)
        return arrayListOf(BetPick(side.uppercase()))
    }

    private fun noGoalBet(betValue: Int): ArrayList<BetPick> {
        // Values outside 1 to 3 give an empty string, so the result is still a one-element list
        // holding a blank pick.
        val noGoal = when (betValue) {
            1 -> resourceManager.getStringFromResource(R.string.general_vps_no_goal_miss)
            2 -> resourceManager.getStringFromResource(R.string.general_vps_no_goal_gk_save)
            3 -> resourceManager.getStringFromResource(R.string.general_vps_no_goal_hit_frame)
            else -> ""
        }
        return arrayListOf(BetPick(noGoal.uppercase()))
    }

    private fun getPayInOutData(data: TicketHistory) {
        // The three localized labels are passed to the shared helper, which builds the pay-in/out
        // block.
        val payInOutData = TicketHelper.prepareLuckyPayInOutData(data,
            resourceManager.getStringFromResource(R.string.possible_payout),
            resourceManager.getStringFromResource(R.string.cashed_out),
            resourceManager.getStringFromResource(R.string.general_winnings)
        )
        _vpsTicketState.value = _vpsTicketState.value.copy(
            payInOutData = payInOutData
        )
    }

    private fun getHeaderData(vpsTicketData: TicketHistory) {
        val headerData = TicketHelper.prepareLuckyHeaderData(
            vpsTicketData, "VirtualPenaltyShootout",
            resourceManager.getStringFromResource(R.string.general_open),
            resourceManager.getStringFromResource(R.string.general_payout)
        )
        // The currency symbol is appended only when a payout amount is present. It mutates
        // headerData in place before that object is stored in the state.
        if (!headerData.ticketPayoutAmount.isNullOrEmpty()) {
            val symbol = clientRepoView.getCompanyCurrency()
            headerData.ticketPayoutAmount += " $symbol"
        }
        _vpsTicketState.value =
            _vpsTicketState.value.copy(
                headerData = headerData
            )
    }
}
