/*
 * Turns a sports ticket into the screen state of a ticket detail view, and drives its cash-out and
 * rebet actions. setCashOutTicketData stores the ticket hash, starts two collectors for cash-out
 * events and loads the ticket from TicketRepo. The loaded ticket is mapped and passed to
 * prepareSmTicketData, which builds the header, pay-in/pay-out figures, bet rows and system
 * combinations into one MainTicketState flow. Cash-out amounts come from the loaded ticket or from
 * socket events and are kept in cashOutAmount, which executeTicketCashOut sends as a request;
 * success or error returns on the status notifier and updates the same state. reBetThisTicket
 * rewrites the stored betslip from the last prepared ticket and emits a navigation event to open
 * it.
 */
package app.android.seven.ticket.ui.smTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.data.Destination
import app.android.seven.base.response.CashOutCalculation
import app.android.seven.base.response.CashOutTicketNotifierData
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.MainHelper.Companion.setFullBetNameFromTicket
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.SportFilterEvent
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.pmsmdata.entity.BetslipBet
import app.android.seven.pmsmdata.entity.ReBetUnits
import app.android.seven.pmsmdata.entity.SmBetslipSettings
import app.android.seven.pmsmdata.repositories.SmBetslipRepoView
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.mapper.SMTCtoSMTicket
import app.android.seven.ticket.repositories.TicketRepo
import app.android.seven.ticket.response.Cashout
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.SMBet
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.SMUnit
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.capitalizeIt
import app.android.seven.base.util.getCashOutError
import app.android.seven.base.util.getTicketStatus
import app.android.seven.base.util.getTicketType
import app.android.seven.base.util.hasDateTimeWithIsoOffsetPassed
import app.android.seven.base.util.isTicketPaidOut
import app.android.seven.base.util.setStatus
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * All coroutines here run in viewModelScope on the injected IO dispatcher, so they stop when the
 * ViewModel is cleared. The mapper is taken through a Provider, and get() is called for each load.
 */
class SmTicketViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val ticketRepo: TicketRepo,
    private val clientRepoView: ClientRepoView,
    private val mapper: Provider<SMTCtoSMTicket>,
    private val cashOutSocketNotifier: CashOutSocketNotifier,
    private val cashOutTicketStatusNotifier: CashOutTicketStatusNotifier,
    private val smBetslipRepo: SmBetslipRepoView,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val barcodeManager: QRManager
) : ViewModel() {

    /**
     * The single source of UI state. Every method here changes the screen by writing a copy of
     * this value with some fields replaced, never by mutating it in place.
     */
    private val _mainTicketState: MutableStateFlow<MainTicketState> =
        MutableStateFlow(MainTicketState())

    val mainTicketState: StateFlow<MainTicketState> get() = _mainTicketState
    /**
     * Set only in setCashOutTicketData with a non-null hash. Reading it before then, for example
     * through getPmTicketData or executeTicketCashOut, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ticketHash: String

    /**
     * Holds the last ticket given to prepareSmTicketData, including a null one. reBetThisTicket
     * reads its bets, units, type and payment.
     */
    private var rawTicketData: SMTicket? = null
    /**
     * Holds the last cash-out amount computed in prepareCashOutAmount, with a missing amount
     * stored as "0.00". This is the value sent in the cash-out request, and it is kept even while
     * cash-out is disabled.
     */
    private var cashOutAmount: String = "0.00"
    /**
     * When true, a rebet copies the ticket's unit stakes and payment. When false, every stake is
     * set to 1.0.
     */
    private var setTicketStake: Boolean = true
    private var isAmountBeforeTax: Boolean = false

    /**
     * Chosen by the caller of setCashOutTicketData. cashOutThisTicket uses it to show the
     * verification dialog instead of sending the request right away.
     */
    private var isVerificationActive: Boolean = false

    fun setCashOutTicketData(
        ticketHash: String?,
        ticketCashOutInProgress: Boolean,
        cashOutVerification: Boolean
    ) {
        // ticketHash is set before the listeners start, so every event they receive can be
        // compared against it.
        if (ticketHash != null) {
            // The hash is stored before the collectors start, because both of them compare each
            // incoming event's ticketHash against this field.
            this.ticketHash = ticketHash
            // Each call starts two more collectors that run until viewModelScope is cancelled.
            // With a null hash no collector starts and only the error message is set.
            setCashOutSocketListener()
            setCashOutTicketListener()
            showHideCashOutButtonLoader(ticketCashOutInProgress)
            // The load is launched asynchronously, so isVerificationActive on the next line is set
            // before any user action can read it.
            getPmTicketData()
            isVerificationActive = cashOutVerification
        } else {
            setErrorMessage(resourceManager.getStringFromResource(R.string.something_went_wrong_message))
        }
    }

    private fun getPmTicketData() {
        viewModelScope.launch(ioDispatcher) {
            // Only the repository call sits inside runCatching. Exceptions thrown while mapping or
            // updating state in onSuccess are not turned into the error message.
            runCatching {
                ticketRepo.getPmTicketDataFlow(ticketHash)
            }.onSuccess {
                Timber.d("getPmTicketData: SUCCESS")
                // A freshly loaded ticket never shows the simple cash-out text, and it keeps the
                // ticket stakes for a later rebet.
                prepareSmTicketData(mapper.get().map(it), false, true)
                // The ticket's own cash-out data seeds the amount before any socket event arrives.
                // The payout is passed in two argument positions, and the last two arguments are
                // null.
                it.cashout?.let { cashOutData ->
                    prepareCashOutAmount(
                        CashOutCalculation(
                            ticketHash,
                            true,
                            cashOutData.cashoutEnabled,
                            cashOutData.payout,
                            cashOutData.payout,
                            null,
                            null
                        )
                    )
                }
            }.onFailure {
                Timber.e("getPmTicketData: ERROR")
                setErrorMessage(resourceManager.getStringFromResource(R.string.something_went_wrong_message))
            }
        }
    }

    private fun prepareCashOutAmount(cashOutCalculation: CashOutCalculation) {
        // The after-tax amount is used only when taxPayer is exactly "Player", which is
        // case-sensitive. Any other value, including null, uses the before-tax amount.
        isAmountBeforeTax = cashOutCalculation.taxPayer == "Player"
        cashOutAmount = if (cashOutCalculation.taxPayer == "Player") {
            cashOutCalculation.cashoutAmountAfterTax?.numberFormatter() ?: "0.00"
        } else {
            cashOutCalculation.cashoutAmountBeforeTax?.numberFormatter() ?: "0.00"
        }

        // The option is always shown once an amount is known. The amount text appears only when
        // cashoutEnabled is true; otherwise it reads "0.00" and the button is inactive.
        _mainTicketState.update { state ->
            state.copy(
                cashOutTicketData = state.cashOutTicketData.copy(
                    showCashOutOption = true,
                    cashOutValueTxt = if (cashOutCalculation.cashoutEnabled == true) cashOutAmount else "0.00",
                    isCashOutActive = cashOutCalculation.cashoutEnabled == true
                )
            )
        }
    }

    fun prepareSmTicketData(
        ticketData: SMTicket?,
        showCashOutInformation: Boolean,
        setTicketStake: Boolean,
        showBarcode: Boolean = false
    ) {
        // Both fields are written synchronously, before the coroutine starts. A later
        // reBetThisTicket therefore sees this ticket, or nothing when it is null.
        this.rawTicketData = ticketData
        this.setTicketStake = setTicketStake
        if (ticketData != null) {
            viewModelScope.launch(ioDispatcher) {
                getHeaderData(ticketData)
                getPayInOutData(ticketData)

                // sortBy changes this list in place, and rawTicketData points to the same list, so
                // a rebet follows the sorted order too.
                ticketData.bets?.let {
                    if (it.size > 1) {
                        // Booleans sort false before true, so bets with ways other than 0 move
                        // ahead of the others.
                        it.sortBy { smBet ->
                            smBet.ways == 0
                        }
                    }

                    if (it.size > 1) {
                        // The sort is stable, so bankers (banker not 0) come first while the ways
                        // ordering from the previous pass is kept inside each group. For example,
                        // [plain, ways, banker] becomes [banker, ways, plain].
                        it.sortBy { smBet ->
                            smBet.banker == 0
                        }
                    }
                    getTicketMatchBetList(it)
                    setReBetButton(it)
                }

                // The type is matched ignoring case. Combination rows are built only when units is
                // present; otherwise the previous systemCombinationList stays in the state.
                if (ticketData.type.equals("SYSTEM", true) && ticketData.units != null) {
                    getSystemCombinationList(ticketData.units!!)
                }

                // This applies only when the caller asks for it. getPmTicketData passes false, so
                // loaded tickets rely on prepareCashOutAmount instead.
                if (showCashOutInformation) {
                    ticketData.cashout?.let {
                        setSimpleCashOutInfo(it)
                    }
                }

                getOnlineValidationData(ticketData)
                // The loader is hidden only after every section above has been written, so the
                // screen never shows a half-built ticket without the loader.
                _mainTicketState.update { it.copy(showLoader = false) }
                _mainTicketState.update {
                    it.copy(showBarcodeDialog = showBarcode)
                }
            }
        } else {
            setErrorMessage(resourceManager.getStringFromResource(R.string.something_went_wrong_message))
        }
    }

    private suspend fun getOnlineValidationData(ticketData: SMTicket) {

    }

    private fun setSimpleCashOutInfo(cashOutData: Cashout) {
        // When cash-out is disabled nothing changes, and any earlier cash-out data stays in the
        // state.
        if (cashOutData.cashoutEnabled) {
            // The text only displays the payout with a "cash out" label. isCashOutActive is false,
            // so this path never enables the button.
            val dataCashOut = _mainTicketState.value.cashOutTicketData.copy(
                showCashOutOption = true,
                cashOutValueTxt = "${resourceManager.getStringFromResource(R.string.general_cash_out)}: ${
                    cashOutData.payout?.numberFormatter() ?: "0.00"
                }",
                isCashOutActive = false
            )

            _mainTicketState.value = _mainTicketState.value.copy(cashOutTicketData = dataCashOut)
        }
    }

    fun reBetThisTicket() {
        viewModelScope.launch(ioDispatcher) {
            // Each await finishes before the next step, so the old betslip is fully cleared before
            // the new bets are saved.
            async {
                smBetslipRepo.deleteAllBetslipBets()
            }.await()
            val listToAdd: ArrayList<BetslipBet> = arrayListOf()
            // Only bets still OPEN (ignoring case) whose start time has not passed are copied.
            // This matches the condition that shows the rebet button in setReBetButton.
            rawTicketData?.bets?.filter {
                it.combineResolutionStatus.equals(
                    "OPEN",
                    true
                ) && !it.startAt.hasDateTimeWithIsoOffsetPassed()
            }?.forEach {
                // Missing market outcome and event market ids become 1. A banker bet becomes a
                // fixed bet in the betslip.
                listToAdd.add(
                    BetslipBet(
                        eventMarketOutcomeId = it.eventMarketOutcomeId?.toLong() ?: 1,
                        eventMarketId = it.eventMarketId?.toLong() ?: 1,
                        eventId = it.eventId.toLong(),
                        odd = it.odd.toDouble(),
                        marketId = it.marketId,
                        marketOutcomeId = it.marketOutcomeId,
                        matchName = it.eventName,
                        betName = setFullBetNameFromTicket(
                            it.marketName,
                            it.eventMarketCompetitors,
                            it.specialValues
                        ),
                        betOutcomeName = it.marketOutcomeName ?: "",
                        isFix = it.banker != 0,
                        tournamentPrefix = it.tournamentPrefix,
                        matchTime = it.startAt
                    )
                )
            }

            async {
                smBetslipRepo.saveBetslipBetList(listToAdd)
            }.await()

            val listToAddUnits: ArrayList<ReBetUnits> = arrayListOf()
            // Units are copied whatever the bet filter kept. With setTicketStake false every unit
            // stake is 1.0; for example, a unit paid 5.00 is re-added with a stake of 1.0.
            rawTicketData?.units?.forEach {
                listToAddUnits.add(
                    ReBetUnits(
                        selectedSystems = it.selectedSystems,
                        independentBets = it.independentBets,
                        stakeAmount = if (setTicketStake) it.paymentAmount.toDouble() else 1.0
                    )
                )
            }

            // A ticket without a type is rebet as "COMBO", passed through capitalizeIt.
            val systemType = rawTicketData?.type ?: "COMBO"

            smBetslipRepo.addBetslipSetting(
                SmBetslipSettings(
                    type = systemType.capitalizeIt(),
                    oldTicketStake = if (setTicketStake) rawTicketData?.payment?.toDouble() ?: 1.0 else 1.0,
                    unitsList = listToAddUnits
                )
            )
            // Navigation is emitted only after the betslip writes have returned. The bottom sheet
            // is then dismissed.
            destinationChangeNotifier.emitDestination(Destination.SportsbookSm(SportFilterEvent.OpenBetslip))
            _mainTicketState.value = _mainTicketState.value.copy(dismissBottomSheet = true)
        }
    }

    fun cashOutThisTicket() {
        // With verification on, the request is not sent here; only the dialog data is loaded.
        // executeTicketCashOut is public and sends the request separately.
        if (isVerificationActive) {
            prepareCashOutVerificationDialogData()
        } else {
            showHideCashOutButtonLoader(true)
            executeTicketCashOut()
        }
    }

    fun executeTicketCashOut() {
        // This hides the verification dialog and turns on the button loader in one state write,
        // before the request is emitted.
        closeVerificationDialog(true)
        viewModelScope.launch(ioDispatcher) {
            // The request carries the last stored cashOutAmount. The outcome is expected back on
            // cashOutTicketStatusEvent, where setCashOutTicketListener handles SUCCESS and ERROR.
            cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
                CashOutTicketNotifierData(
                    type = "TICKET_CASH_OUT_REQUEST",
                    ticketHash = ticketHash,
                    cashOutValue = cashOutAmount
                )
            )
        }
    }

    fun closeVerificationDialog(showButtonLoader: Boolean = false) {
        val dataCashOut = _mainTicketState.value.cashOutTicketData.copy(
            showCashOutVerificationDialog = false,
            showLoaderOnCashOutButton = showButtonLoader
        )
        _mainTicketState.value = _mainTicketState.value.copy(cashOutTicketData = dataCashOut)
    }

    private fun prepareCashOutVerificationDialogData() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // The currency is taken from the client info so the dialog can show it. A null
                // result leaves the currency null and the dialog still opens.
                clientRepoView.getClientInfoData()
            }.onSuccess {
                val dataCashOut = _mainTicketState.value.cashOutTicketData.copy(
                    showCashOutVerificationDialog = true,
                    currency = it?.currency
                )
                _mainTicketState.value = _mainTicketState.value.copy(cashOutTicketData = dataCashOut)
            }.onFailure {
                setErrorMessage(resourceManager.getStringFromResource(R.string.something_went_wrong_message))
            }
        }
    }

    private fun getTicketMatchBetList(ticketBetList: ArrayList<SMBet>) {
        val matchBetList: ArrayList<TicketMatchBetItemData> = arrayListOf()

        // Every bet must have at least two eventCompetitors, because indexes 0 and 1 are read
        // without a check.
        for (ticketBet in ticketBetList) {
            val eventSport = ticketBet.tournamentPrefix?.let { "$it / " } ?: ""
            val eventTeamOne = ticketBet.eventCompetitors[0].teamName
            val eventTeamTwo = ticketBet.eventCompetitors[1].teamName
            val eventDateTime = ticketBet.getDate()
            val eventName = setFullBetNameFromTicket(
                ticketBet.marketName,
                ticketBet.eventMarketCompetitors,
                ticketBet.specialValues
            )
            val marketName = ticketBet.marketOutcomeName ?: "-"

            var odd: String? = null
            // For HALFWON or HALFLOST with a different resolution odd, the resolution odd is shown
            // and the original becomes oldOdd. For example, odd 2.0 with resolution 1.5 shows 1.5
            // and keeps 2.0 as the old odd. VOID always shows "1.00", with the original as oldOdd.
            var resolutionOdd = when (ticketBet.combineResolutionStatus.uppercase()) {
                "HALFWON", "HALFLOST" -> {
                    if (ticketBet.resolutionOdd == null) {
                        ticketBet.odd.numberFormatter()
                    } else {
                        if (ticketBet.resolutionOdd == ticketBet.odd) {
                            ticketBet.odd.numberFormatter()
                        } else {
                            odd = ticketBet.odd.numberFormatter()
                            ticketBet.resolutionOdd!!.numberFormatter()
                        }
                    }
                }
                "VOID" -> {
                    val res = "1.00"
                    odd = ticketBet.odd.numberFormatter()
                    res
                }
                else -> {
                    ticketBet.odd.numberFormatter()
                }
            }

            val betIsBanker = ticketBet.banker == 1
            val betIsWay = ticketBet.ways == 1

            // The home competitor (type 1) is always listed first
            val teamHome = if (ticketBet.eventCompetitors[0].type == 1) {
                eventSport + eventTeamOne
            } else {
                eventSport + eventTeamTwo
            }
            // Away is whichever competitor is not home. It becomes null when that competitor's
            // name is "-", so a single-participant event shows one name. Both names carry the
            // tournament prefix, such as "Prefix / ".
            var teamAway = if (ticketBet.eventCompetitors[0].type == 1) {
                if (ticketBet.eventCompetitors[1].teamName != "-") {
                    eventSport + eventTeamTwo
                } else {
                    null
                }
            } else {
                if (ticketBet.eventCompetitors[0].teamName != "-") {
                    eventSport + eventTeamOne
                } else {
                    null
                }
            }

            // The full-time result takes priority over pt, and pt over the residuary "Points"
            // entry. Only ft gives both scores. A value that does not split into exactly two parts
            // on ":" leaves the result empty; for example, "2:1" becomes ("2", "1").
            var matchFT: Pair<String?, String?>? = null
            if (ticketBet.results?.ft != null) {
                val splitResult = ticketBet.results!!.ft!!.split(":")
                if (splitResult.size == 2) {
                    matchFT = Pair(splitResult.first(), splitResult.last())
                }
            } else if (ticketBet.results?.pt != null) {
                val splitResult = ticketBet.results!!.pt!!.split(":")
                if (splitResult.size == 2) {
                    matchFT = Pair(splitResult.first(), null)
                }
            } else if (ticketBet.results?.residuary?.find { it.name == "Points" } != null) {
                val splitResult = ticketBet.results?.residuary?.firstOrNull()?.value?.split(":")
                if (splitResult?.size == 2) {
                    matchFT = Pair(splitResult.first(), null)
                }
            }

            var matchHT: Pair<String?, String?>? = null
            // The half-time result is independent of the full-time branch. It is filled only from
            // a two-part ht value.
            if (ticketBet.results?.ht != null) {
                val splitResult = ticketBet.results!!.ht!!.split(":")
                if (splitResult.size == 2) {
                    matchHT = Pair(splitResult.first(), splitResult.last())
                }
            }

            val matchBetStatusIcon = ticketBet.combineResolutionStatus.setStatus()

            matchBetList.add(
                TicketMatchBetItemData(
                    matchId = ticketBet.eventId,
                    fullTeamName1 = teamHome,
                    fullTeamName2 = teamAway,
                    dateTime = eventDateTime,
                    betName = eventName,
                    betType = marketName,
                    odd = resolutionOdd,
                    oldOdd = odd,
                    isBanker = betIsBanker,
                    isWays = betIsWay,
                    fullTimeResultTeam1 = matchFT?.first,
                    fullTimeResultTeam2 = matchFT?.second,
                    halfTimeResultTeam1 = matchHT?.first,
                    halfTimeResultTeam2 = matchHT?.second,
                    status = matchBetStatusIcon
                )
            )
        }
        _mainTicketState.update { it.copy(ticketMatchBetList = matchBetList) }
    }

    private fun getSystemCombinationList(ticketUnits: ArrayList<SMUnit>) {
        val systemCombinationList: ArrayList<SystemCombinationItem> = arrayListOf()

        // Every unit must have at least one selectedSystems entry, because index 0 is read in both
        // branches.
        for (ticketUnit in ticketUnits) {
            val systemName: String
            // With bankers the name is the banker count, the fix label, then system/non-bankers.
            // For example, banker 2, selectedSystems[0] 3 and nonBanker 5 give "2" + fix label + "
            // + 3/5". Without bankers the same unit gives "3/5".
            if (ticketUnit.independentBets.banker != 0) {
                val bankerCount = ticketUnit.independentBets.banker
                val nonBankerCount = ticketUnit.independentBets.nonBanker

                systemName = "$bankerCount${
                    resourceManager.getStringFromResource(
                        R.string.general_bet_fix
                    )
                } + ${
                    ticketUnit.selectedSystems[0]
                }/${nonBankerCount}"
            } else {
                val bankerCount = ticketUnit.selectedSystems[0]
                val nonBankerCount = ticketUnit.independentBets.nonBanker

                systemName = "$bankerCount/$nonBankerCount"
            }

            val systemUnitValue = ticketUnit.paymentAmount.numberFormatter()
            // The minimum and maximum winnings are shown as one "min/max" string.
            val systemProfit =
                "${ticketUnit.winningAmountMin.numberFormatter()}/${ticketUnit.winningAmountMax.numberFormatter()}"

            val combinationStatusIcon = ticketUnit.resolutionStatus.setStatus()

            systemCombinationList.add(
                SystemCombinationItem(
                    systemCombinationType = systemName,
                    systemComboCount = ticketUnit.numberOfCombinations.toString(),
                    systemPayIn = systemUnitValue,
                    systemMinMaxWin = systemProfit,
                    systemStatus = combinationStatusIcon
                )
            )
        }

        _mainTicketState.update {
            it.copy(systemCombinationList = systemCombinationList)
        }
    }

    private fun getPayInOutData(data: SMTicket) {
        //Put money data
        val ticketInitialFunds = data.payment?.numberFormatter() ?: "0.00"
        var ticketStake = data.stake?.numberFormatter()

        //Get money back data
        val numberMoneyBack: String? = when {
            // Status is matched ignoring case. Won shows winnings and Paidout shows payout, both
            // as the raw unformatted strings. Any other status leaves the pay-out amount empty.
            data.status.equals("Won", true) -> {
                data.winnings
            }
            data.status.equals("Paidout", true) -> {
                data.payout
            }
            else -> null
        }
        var maxMoneyBack = data.maxWinnings?.numberFormatter()

        val moneyTitle = when {
            data.status.equals("CASHOUTED", true) -> {
                resourceManager.getStringFromResource(R.string.cashed_out)
            }
            else -> {
                resourceManager.getStringFromResource(R.string.general_winnings)
            }
        }

        //Taxes
        var taxOnInitialFunds = data.paymentTax?.numberFormatter()
        // A pay-in tax that formats to "0.00" hides both the tax line and the stake, so only the
        // initial payment remains.
        if (taxOnInitialFunds == "0.00") {
            ticketStake = null
            taxOnInitialFunds = null
        }

        // The maximum payout tax is preferred over the plain payout tax. When the chosen value
        // formats to "0.00", the tax and the possible pay-out amount are both hidden.
        var taxOnMoneyBack = (data.payoutTaxMax ?: data.payoutTax)?.numberFormatter()
        if (taxOnMoneyBack == "0.00") {
            taxOnMoneyBack = null
            maxMoneyBack = null
        }

        val maxWinningsTitle = resourceManager.getStringFromResource(R.string.general_max_win)
        val maxPayout = data.payoutMax?.numberFormatter() ?: "0.00"

        // Sums combinations over all units. For example, units with 3 and 4 combinations give 7,
        // and a ticket without units gives 0.
        var betCount = 0
        data.units?.forEach {
            betCount += it.numberOfCombinations
        }

        val minBonusPercentage = data.minBonusPercentage
        var minBonusValue = data.minBonus?.numberFormatter()
        // Bonus values that format to "0.00" become null, so they drop out of the text built
        // below.
        if (minBonusValue == "0.00") {
            minBonusValue = null
        }

        val maxBonusPercentage = data.maxBonusPercentage
        var maxBonusValue: String? = data.maxBonus.numberFormatter()
        if (maxBonusValue == "0.00") {
            maxBonusValue = null
        }

        val bonusText: String?
        val bonusValue: String?
        var totalOdds: String?
        val oldTotalOdds: String?

        if ("SYSTEM".equals(data.type, true)) {
            // System tickets show a percentage range only when the min and max percentages differ.
            // The value always reads "Min x - Max y", which can contain "null" when either amount
            // was cleared above. Total odds are not shown for system tickets.
            if (minBonusPercentage != null) {
                bonusText = if (minBonusPercentage == maxBonusPercentage) {
                    "${resourceManager.getStringFromResource(R.string.general_bonus)} (${minBonusPercentage}%)"
                } else {
                    "${resourceManager.getStringFromResource(R.string.general_bonus)} (${minBonusPercentage}% - $maxBonusPercentage%)"
                }
                bonusValue = "${
                    resourceManager.getStringFromResource(
                        R.string.general_min
                    )
                } $minBonusValue - ${
                resourceManager.getStringFromResource(
                    R.string.general_max
                )
                } $maxBonusValue"
            } else {
                bonusText = null
                bonusValue = null
            }
            totalOdds = null
            oldTotalOdds = null
        } else {
            if (minBonusPercentage != null) {
                bonusText =
                    "${resourceManager.getStringFromResource(R.string.general_bonus)} (${minBonusPercentage}%)"
                // Non-system tickets show a single bonus amount, preferring the maximum over the
                // minimum.
                bonusValue = maxBonusValue ?: minBonusValue
            } else {
                bonusText = null
                bonusValue = null
            }
            totalOdds = data.oddMax.numberFormatter()
            val paidOutOdds = data.paidOutOdd.numberFormatter()
            // A paid out odd replaces the original one, which is then kept as the old value if it differs
            if (data.paidOutOdd > 0.0) {
                // For example, oddMax 3.5 with paidOutOdd 2.8 shows 2.8 and keeps 3.5 as the old
                // total. A paidOutOdd of 0 leaves oddMax in place with no old value.
                if (paidOutOdds != totalOdds) {
                    oldTotalOdds = totalOdds
                    totalOdds = paidOutOdds
                } else {
                    totalOdds = paidOutOdds
                    oldTotalOdds = null
                }
            } else {
                oldTotalOdds = null
            }
        }

        val nameWinning = when {
            // Equal min and max payout tax, including both null, means the payout is fixed and is
            // labelled as possible payout. Otherwise it is labelled as max win.
            data.payoutTaxMax == data.payoutTaxMin -> {
                resourceManager.getStringFromResource(R.string.possible_payout)
            }
            else -> {
                maxWinningsTitle
            }
        }

        // The combination count is shown only when there is more than one and the type is not
        // Combo, ignoring case. For example, a system ticket with 7 combinations shows "7".
        val numberOfTicketCombos = if (betCount <= 1 || data.type.equals(
                "Combo",
                true
            )
        ) null else betCount.toString()

        val hasCashback = data.hasCashback()

        val payInPayOutData = PayInOutData(
            ticketInitialFunds,
            ticketStake,
            taxOnInitialFunds,
            taxOnMoneyBack,
            bonusText,
            bonusValue,
            nameWinning,
            maxPayout,
            totalOdd = totalOdds,
            oldTotalOdd = oldTotalOdds,
            totalCombinations = numberOfTicketCombos,
            payOutAmount = numberMoneyBack,
            possiblePayOutAmount = maxMoneyBack,
            payOutText = moneyTitle,
            hasCashbackInfo = hasCashback
        )

        _mainTicketState.update { it.copy(payInOutData = payInPayOutData) }
    }

    private fun getHeaderData(ticketData: SMTicket) {
        val ticketStatus = resourceManager.getStringFromResource(ticketData.status.getTicketStatus())
        val statusIcon = ticketData.status.setStatus()

        val ticketCurrency = clientRepoView.getCompanyCurrency()

        // Cashback text needs an entry with eligible and type both 1, and a bonusWonAmount that
        // parses to a number above 0. A non-numeric amount counts as 0.0 and hides the text.
        val bonusData =
            ticketData.ticketBonusEligibles?.firstOrNull { it.eligible == 1 && it.type == 1 }
        val bonusAmount = ticketData.bonusWonAmount?.toDoubleOrNull() ?: 0.0

        val moneyBackText = if (bonusData != null && bonusAmount > 0.0)
            "${resourceManager.getStringFromResource(R.string.general_cashback)}: ${ticketData.bonusWonAmount?.numberFormatter()} $ticketCurrency"
        else
            null

        val isCashBackCashOutText = ticketData.cashBack

        val finalStatusText: String?
        val finalStatusHeader: String = when {
            ticketData.status.isTicketPaidOut() && isCashBackCashOutText != null && isCashBackCashOutText == 0 -> {
                finalStatusText = "${ticketData.payout?.numberFormatter()} $ticketCurrency"
                resourceManager.getStringFromResource(R.string.general_payout)
            }
            ticketData.cashouted == true -> {
                finalStatusText = "${ticketData.payout?.numberFormatter()} $ticketCurrency"
                ticketStatus
            }
            else -> {
                finalStatusText = null
                ticketStatus
            }
        }

        // The ticket id falls back to "-". showBarcodeDialog encodes whatever id is stored here,
        // so it depends on this method having run first.
        val headerData = HeaderData(
            ticketType = "${resourceManager.getStringFromResource(R.string.general_sport)} ${
                resourceManager.getStringFromResource(
                    ticketData.type.getTicketType()
                )
            }",
            ticketStatus = finalStatusHeader,
            ticketStatusIcon = statusIcon,
            cashback = moneyBackText,
            ticketPayoutAmount = finalStatusText,
            ticketId = ticketData.normalTicketHash ?: "-",
            ticketDateTime = ticketData.getDateFormatted()
        )

        _mainTicketState.update { it.copy(headerData = headerData) }
    }

    private fun setReBetButton(ticketBets: ArrayList<SMBet>) {
        // This uses the same open-and-not-started test as reBetThisTicket, so the button appears
        // only when a rebet would add at least one bet.
        _mainTicketState.update { state ->
            state.copy(
                showReBetOption = ticketBets.any {
                    !it.startAt.hasDateTimeWithIsoOffsetPassed() && it.combineResolutionStatus.equals(
                        "OPEN",
                        true
                    )
                }
            )
        }
    }

    private fun setCashOutSocketListener() {
        viewModelScope.launch(ioDispatcher) {
            // ticketHash is read when each event arrives. Events for other tickets are logged and
            // ignored, and a matching event replaces the amount and enabled state.
            cashOutSocketNotifier.cashOutSocketEvent.collectLatest {
                Timber.e("setCashOutSocketListener: " + it.ticketHash)
                if (it.ticketHash == ticketHash) {
                    prepareCashOutAmount(it)
                }
            }
        }
    }

    private fun setCashOutTicketListener() {
        viewModelScope.launch(ioDispatcher) {
            cashOutTicketStatusNotifier.cashOutTicketStatusEvent.collectLatest {
                Timber.e("setCashOutTicketListener: " + it.type)
                if (it.ticketHash == ticketHash) {
                    // Event types other than these two, including the TICKET_CASH_OUT_REQUEST sent
                    // by executeTicketCashOut, fall through and change nothing.
                    when (it.type) {
                        "TICKET_CASH_OUT_ERROR" -> {
                            showHideCashOutButtonLoader(false)
                            // The error text goes through setErrorMessage, which can replace it
                            // with a known string resource.
                            setErrorMessage(it.errorMessage)
                        }

                        "TICKET_CASH_OUT_SUCCESS" -> {
                            // After a success the button stays inactive until the reload below
                            // brings back fresh cash-out data.
                            val dataCashOut =
                                _mainTicketState.value.cashOutTicketData.copy(
                                    showLoaderOnCashOutButton = false,
                                    isCashOutActive = false,
                                    showCashOutVerificationDialog = false
                                )
                            _mainTicketState.value =
                                _mainTicketState.value.copy(cashOutTicketData = dataCashOut)
                            setCashOutSuccessMessage(it.cashOutValue)
                            // Reloads the ticket so the header and pay-out sections reflect the
                            // completed cash-out.
                            getPmTicketData()
                        }
                    }
                }
            }
        }
    }

    private fun showHideCashOutButtonLoader(showCashOutLoader: Boolean = false) {
        val dataCashOut = _mainTicketState.value.cashOutTicketData.copy(
            showLoaderOnCashOutButton = showCashOutLoader
        )
        _mainTicketState.value = _mainTicketState.value.copy(cashOutTicketData = dataCashOut)
    }

    fun setCashOutSuccessMessage(cashOutAmount: String?) {
        // A null amount gives a null message, which clears any earlier success text. Otherwise the
        // amount is inserted into the format string resource.
        val successMessage = cashOutAmount?.let {
            String.format(
                resourceManager.getStringFromResource(R.string.general_ticket_cash_out_success),
                it
            )
        }

        val errorMessageData = _mainTicketState.value.cashOutTicketData.copy(
            cashOutSuccessMessage = successMessage
        )

        _mainTicketState.value = _mainTicketState.value.copy(
            cashOutTicketData = errorMessageData
        )
    }

    fun setErrorMessage(errorMessage: String? = null) {
        // When getCashOutError returns a resource id, its string replaces the raw message.
        // Otherwise the raw text is shown as given, including null.
        val errorRes = errorMessage.getCashOutError()

        val finalMessage = if (errorRes == null) {
            errorMessage
        } else {
            resourceManager.getStringFromResource(errorRes)
        }

        _mainTicketState.value = _mainTicketState.value.copy(errorMessage = finalMessage)
    }

    fun showBarcodeDialog() {
        // Nothing changes when the manager returns no bitmap, so the dialog stays closed.
        val barcode =
            barcodeManager.generateBarcode39fromString(_mainTicketState.value.headerData.ticketId)
        barcode?.let { barcodeBitmap ->
            _mainTicketState.value = _mainTicketState.value.copy(
                showBarcodeDialog = true,
                barcodeImageBitmap = barcodeBitmap
            )
        }
    }

    fun closeBarcodeDialog() {
        // The bitmap is left in the state and only the visibility flag changes.
        _mainTicketState.value = _mainTicketState.value.copy(showBarcodeDialog = false)
    }
}
