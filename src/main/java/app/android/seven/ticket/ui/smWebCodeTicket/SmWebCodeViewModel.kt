/*
 * Turns a web-code ticket response into one MainTicketState flow for display. prepareTicketData
 * runs on the IO dispatcher and fills the state in a fixed order: header, then pay-in/pay-out
 * figures, then the bet rows, and for system tickets the combination rows last. Each step replaces
 * only its own field through copy, so earlier fields stay put. The barcode actions read the
 * header's ticketId, so they only encode the real ticket id once the header has been filled.
 */
package app.android.seven.ticket.ui.smWebCodeTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.response.TicketBetPar
import app.android.seven.base.response.TicketStatusIcon
import app.android.seven.base.response.TicketUnit
import app.android.seven.base.response.WebCodeTicketData
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.MainHelper
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.capitalizeIt
import app.android.seven.base.util.formatDateToMatchStartTime
import app.android.seven.base.util.formatUTCDateTimeToTicketLocalDate
import app.android.seven.base.util.formatUTCtoDefaultDate
import app.android.seven.base.util.getTicketType
import app.android.seven.base.util.numberFormatter
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketMatchBetItemData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SmWebCodeViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val barcodeManager: QRManager,
) : ViewModel() {

    /**
     * Single source of UI state; every writer builds its update from the current value with copy,
     * so writers must not overwrite each other's fields.
     */
    private val _smWebCodeState = MutableStateFlow(MainTicketState())
    val smWebCodeState: StateFlow<MainTicketState> get() = _smWebCodeState

    /**
     * Mutates the passed data in place: the bet flags are set and data.ticketBets is reordered, so
     * the caller's object changes too.
     */
    fun prepareTicketData(data: WebCodeTicketData) {
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(data)
            getPayInOutData(data)

            // copy banker and ways flags from the first ticket unit onto the matching bets
            data.ticketUnits?.firstOrNull()?.ticketUnitBets?.forEach {
                // Only the first bet with a matching id gets the flags; unit bets with no matching
                // bet are ignored, and bets not listed in the first unit keep their existing
                // flags.
                data.ticketBets.firstOrNull { ticketBet -> ticketBet.id == it.betId }?.apply {
                    isBanker = if (it.banker) 1 else 0
                    isWays = if (it.ways) 1 else 0
                }
            }

            // bets must be sorted by Ways first, then Bankers first
            if (data.ticketBets.size > 1) {
                // sortBy is stable, so the second sort decides the final order and keeps this one
                // within ties. Example: A(ways), B(banker), C(neither) becomes A,B,C here and then
                // B,A,C below.
                data.ticketBets.sortBy { it.isWays == 0 }
            }
            if (data.ticketBets.size > 1) {
                data.ticketBets.sortBy { it.isBanker == 0 }
            }

            // Must run after the flag copy and both sorts, since the rows take their order and
            // isBanker/isWays from the bets.
            getTicketMatchBetList(data.ticketBets)

            // Case-insensitive match, so "system" and "System" also produce combination rows.
            if (data.type.equals("SYSTEM", ignoreCase = true)) {
                getSystemCombinationList(data.ticketUnits)
            }
        }
    }

    /**
     * Builds one row per ticket unit and always publishes the list, which stays empty when
     * ticketUnits is null. Example: 2 bankers, selectedSystems[0] = 3, 5 non-bankers gives "2<fix
     * text> + 3/5"; with no bankers it is just "3/5". selectedSystems must not be empty or
     * indexing throws.
     */
    private fun getSystemCombinationList(ticketUnits: ArrayList<TicketUnit>?) {
        val systemCombinations: ArrayList<SystemCombinationItem> = arrayListOf()
        ticketUnits?.forEach { ticketUnit ->
            val systemStyle = if (ticketUnit.independentBets.banker != 0) {
                "${ticketUnit.independentBets.banker}${resourceManager.getStringFromResource(R.string.general_bet_fix)} + ${ticketUnit.selectedSystems[0]}/${ticketUnit.independentBets.nonBanker}"
            } else {
                "${ticketUnit.selectedSystems[0]}/${ticketUnit.independentBets.nonBanker}"
            }
            systemCombinations.add(
                SystemCombinationItem(
                    systemCombinationType = systemStyle,
                    systemComboCount = ticketUnit.numberOfCombinations.toString(),
                    systemPayIn = ticketUnit.stakeAmount.numberFormatter(),
                    systemMinMaxWin = "${ticketUnit.winningAmountMin.numberFormatter()}/${
                        ticketUnit.winningAmountMax.numberFormatter()
                    }"
                )
            )
        }
        // Replaces only systemCombinationList.
        _smWebCodeState.value = smWebCodeState.value.copy(systemCombinationList = systemCombinations)
    }

    private fun getTicketMatchBetList(ticketBetList: ArrayList<TicketBetPar>) {
        val ticketMatchBets = arrayListOf<TicketMatchBetItemData>()
        for (bet in ticketBetList) {
            // A tournament prefix of "Cup" yields "Cup / " before each team name; a null prefix
            // adds nothing.
            val prefix = if (bet.tournament.prefix != null) bet.tournament.prefix + " / "
            else ""
            // Assumes every bet has at least two competitors; fewer throws an index exception
            // inside the coroutine.
            val localTeamName = bet.eventCompetitors[0].teamName
            val awayTeamName = bet.eventCompetitors[1].teamName
            val eventStartDate =
                bet.event.startsAt.formatUTCtoDefaultDate().formatDateToMatchStartTime()
                    .capitalizeIt()

            val marketName = MainHelper.setFullBetNameFromWebCodeTicket(
                bet.market,
                bet.eventMarketCompetitors,
                bet.specialValues
            )
            val betPick = bet.marketOutcome.betslipName ?: "-"
            val odd = bet.odd.numberFormatter()
            val isBanker = bet.isBanker == 1
            val isWays = bet.isWays == 1
            var localTeamItem: String? = null
            var awayTeamItem: String? = null

            // When the first competitor has type 1 the stored order is shown; otherwise the names
            // are swapped. In both cases the second line is dropped when the team meant for it is
            // named "-".
            if (bet.eventCompetitors[0].type == 1) {
                localTeamItem = prefix + localTeamName
                if (bet.eventCompetitors[1].teamName != "-") {
                    awayTeamItem = prefix + awayTeamName
                }
            } else {
                localTeamItem = prefix + awayTeamName
                if (bet.eventCompetitors[0].teamName != "-") {
                    awayTeamItem = prefix + localTeamName
                }
            }

            ticketMatchBets.add(
                TicketMatchBetItemData(
                    matchId = "",
                    fullTeamName1 = localTeamItem,
                    fullTeamName2 = awayTeamItem,
                    dateTime = eventStartDate,
                    betName = marketName,
                    betType = betPick,
                    odd = odd,
                    isBanker = isBanker,
                    isWays = isWays
                )
            )
        }
        _smWebCodeState.value = smWebCodeState.value.copy(ticketMatchBetList = ticketMatchBets)
    }

    /**
     * Formats every amount and hides tax lines by nulling them when their formatted value is the
     * string "0.00", so the check depends on numberFormatter's exact output.
     */
    private fun getPayInOutData(data: WebCodeTicketData) {
        val totalStake = data.paymentAmount.numberFormatter()
        var effectiveStake: String? = data.stakeAmount.numberFormatter()
        var taxOfStake: String? = data.paymentTaxAmount.numberFormatter()
        // With no stake tax, the effective stake adds nothing beyond the total stake, so both are
        // hidden.
        if (taxOfStake == "0.00") {
            taxOfStake = null
            effectiveStake = null
        }
        var totalPossibleGross: String? = data.payoutAmountMax.numberFormatter()
        var taxOfPossibleWinning: String? = data.payoutTaxAmountMax.numberFormatter()
        // Likewise, the gross payout is hidden together with a zero payout tax.
        if (taxOfPossibleWinning == "0.00") {
            taxOfPossibleWinning = null
            totalPossibleGross = null
        }
        var defaultFrontText: String? = resourceManager.getStringFromResource(R.string.general_max_win)
        val netWinning: String? = data.winningAmountMax.numberFormatter()
        // Null ticketUnits counts as zero combinations.
        val combinationFullCount = data.ticketUnits?.sumOf { it.numberOfCombinations } ?: 0
        var boosterFrontText: String? = null
        var boosterEffectiveAmount: String? = null
        // Bonus text is built only when the formatted minimum bonus amount is non-zero.
        if (data.ticketAppliedBonus != null) {
            val minBonus = data.ticketAppliedBonus!!.minPercentage
            var minAmount: String? =
                data.ticketAppliedBonus!!.amountMin.numberFormatter()
            if (minAmount == "0.00") minAmount = null
            val maxBonus = data.ticketAppliedBonus!!.maxPercentage
            var maxAmount: String? =
                data.ticketAppliedBonus!!.amountMax.numberFormatter()
            if (maxAmount == "0.00") maxAmount = null
            if (minAmount != null) {
                if (data.type.equals("SYSTEM", ignoreCase = true)) {
                    // For system tickets, percentages 5 and 10 give "<bonus> (5% - 10%)" while
                    // equal ones give "<bonus> (5%)"; the amount then shows a min–max range, where
                    // a zero maximum prints as null.
                    boosterFrontText = if (minBonus != maxBonus) {
                        "${
                            resourceManager.getStringFromResource(R.string.general_bonus)
                        } (${minBonus}% - ${maxBonus}%)"
                    } else {
                        "${
                            resourceManager.getStringFromResource(R.string.general_bonus)
                        } (${minBonus}%)"
                    }
                    boosterEffectiveAmount =
                        "${resourceManager.getStringFromResource(R.string.general_min)} $minAmount - ${
                            resourceManager.getStringFromResource(R.string.general_max)
                        } $maxAmount"
                } else {
                    boosterFrontText = "${
                        resourceManager.getStringFromResource(R.string.general_bonus)
                    } (${minBonus}%)"
                    // Non-system tickets show only the minimum percentage and prefer the maximum
                    // amount, falling back to the minimum.
                    boosterEffectiveAmount = maxAmount ?: minAmount
                }
            }
        }
        // Total odd is shown only for Combo tickets.
        val maxOdd = if (data.type.equals("Combo", ignoreCase = true)) {
            data.oddMax.numberFormatter()
        } else {
            null
        }

        // When min and max winnings are equal there is no range, so the label switches from max
        // win to possible winning.
        defaultFrontText = if (data.winningAmountMax == data.winningAmountMin) {
            resourceManager.getStringFromResource(R.string.general_possible_winning)
        } else {
            defaultFrontText
        }

        // Units with 4 and 6 combinations give "10"; a total of 1 or a Combo ticket shows no
        // count.
        val combinationCount: String? =
            if (combinationFullCount > 1 && !data.type.equals("Combo", ignoreCase = true)) {
                combinationFullCount.toString()
            } else {
                null
            }

        val payInOutData = PayInOutData(
            payInAmount = totalStake,
            stakeAmount = effectiveStake,
            payInTaxAmount = taxOfStake,
            payOutTaxAmount = taxOfPossibleWinning,
            bonusText = boosterFrontText,
            bonusValue = boosterEffectiveAmount,
            maxWinText = defaultFrontText.orEmpty(),
            maxWinAmount = netWinning.orEmpty(),
            totalOdd = maxOdd,
            totalCombinations = combinationCount,
            possiblePayOutAmount = totalPossibleGross
        )
        // Replaces only payInOutData.
        _smWebCodeState.value = smWebCodeState.value.copy(payInOutData = payInOutData)
    }

    /**
     * The status icon is always DEFAULT here; the ticket id falls back to "-" when there are no
     * hashes.
     */
    private fun getHeaderData(data: WebCodeTicketData) {
        val headerData = HeaderData(
            ticketType = resourceManager.getStringFromResource(data.type.getTicketType()),
            ticketStatus = data.status.name,
            ticketStatusIcon = TicketStatusIcon.DEFAULT,
            ticketId = data.ticketHashes.firstOrNull()?.hash ?: "-",
            ticketDateTime = data.createdAt.formatUTCDateTimeToTicketLocalDate()
        )
        _smWebCodeState.value = smWebCodeState.value.copy(headerData = headerData)
    }

    /**
     * A null bitmap from the generator leaves the state untouched, so no dialog opens.
     */
    fun showBarcodeDialog() {
        val imageBitmap =
            barcodeManager.generateBarcode39fromString(content = smWebCodeState.value.headerData.ticketId)
        imageBitmap?.let {
            _smWebCodeState.value = smWebCodeState.value.copy(
                showBarcodeDialog = true,
                barcodeImageBitmap = it
            )
        }
    }

    /**
     * Only hides the dialog; the last barcode bitmap stays in the state.
     */
    fun closeBarcodeDialog() {
        _smWebCodeState.value = smWebCodeState.value.copy(showBarcodeDialog = false)
    }

}
