/*
 * Drives the screen for one live ticket. It loads the ticket by hash and turns it into header,
 * payout, bet-list and system-combination sections of one MainTicketState flow, then keeps that
 * state current from three event streams. On creation it connects the live distribution socket for
 * the LiveBetting product and collects match result events, which patch scores into the bet list;
 * the socket is shut down in onCleared. setLiveTicketData must run with a non-null hash before any
 * cash-out action, because ticketHash is lateinit and both notifier listeners compare events
 * against it. Cash-out amounts arrive through CashOutSocketNotifier, while cash-out and auto
 * cash-out requests go out on CashOutTicketStatusNotifier and their results are handled from that
 * same notifier.
 */
package app.android.seven.ticket.ui.liveTicket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.R
import app.android.seven.base.response.CashOutCalculation
import app.android.seven.base.response.CashOutTicketNotifierData
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.getCashOutError
import app.android.seven.base.util.getValidatedNumber
import app.android.seven.base.util.numberFormatter
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.ticket.repositories.TicketRepoView
import app.android.seven.ticket.response.MainTicketState
import app.android.seven.ticket.response.SportBets
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketCombinationGroups
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.sockets.SimpleLiveDistributionSocket
import app.android.seven.ticket.util.TicketHelper
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * Besides the state flow, the class keeps plain fields for the ticket hash, the maximum payout,
 * the current cash-out amount and the verification flag; the cash-out and rule methods read these
 * fields.
 */
class LiveTicketViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val ticketRepo: TicketRepoView,
    private val clientRepoView: ClientRepoView,
    private val cashOutSocketNotifier: CashOutSocketNotifier,
    private val cashOutTicketStatusNotifier: CashOutTicketStatusNotifier,
    private val socketDistribution: SimpleLiveDistributionSocket,
    private val productRepository: ProductRepository,
    private val qrCodeManager: QRManager
) : ViewModel() {

    /**
     * Single source of truth for the screen; the UI reads it only through the read-only
     * liveTicketState view of the same flow.
     */
    private val _liveTicketState: MutableStateFlow<MainTicketState> =
        MutableStateFlow(MainTicketState())
    val liveTicketState: StateFlow<MainTicketState> get() = _liveTicketState

    /**
     * Set only by setLiveTicketData; any read before that throws, so the listeners and cash-out
     * requests depend on that call coming first.
     */
    private lateinit var ticketHash: String

    /**
     * Runs once per ViewModel, so the socket connection and result collection start before any
     * ticket is loaded.
     */
    init {
        getLiveCPV()
        setLiveResultNotifier()
    }

    /**
     * Looks up the LiveBetting product for its cpvUuid and connects only when the socket reports
     * no connection; otherwise it only logs.
     */
    private fun getLiveCPV(){
        viewModelScope.launch(ioDispatcher) {
            val product = productRepository.getProductByName("LiveBetting")
            if (socketDistribution.isSocketConnected().not()) {
                socketDistribution.connect(product.cpvUuid)
            } else {
                Timber.e("getLiveCPV: SOCKET IS ALREADY CONNECTED")
            }
        }
    }

    private fun setLiveResultNotifier() {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest would cancel an unfinished handler when a newer result arrives, but
            // the handler is synchronous, so each result is applied; matchId is turned into text
            // to compare with the bet items.
            socketDistribution.matchResultEvent.collectLatest { res ->
                        updateMatchResults(
                            matchId = res.matchId.toString(),
                            fullTimeResultTeam1 = res.fullTimeResultTeam1,
                            fullTimeResultTeam2 = res.fullTimeResultTeam2,
                            periodResults = res.periodResults
                        )
                    }
        }
    }

    /**
     * Kills the socket together with the ViewModel, so a new screen instance connects again in
     * getLiveCPV.
     */
    override fun onCleared() {
        socketDistribution.killSocketConnection()

        super.onCleared()
    }


    /**
     * Entry point from the screen. A null hash only sets the generic error and starts nothing.
     * Otherwise the hash is stored first, since both listeners and getLiveTicketData read it; then
     * loader, verification flag, current rule and currency are set. Each call launches another
     * pair of collectors.
     */
    fun setLiveTicketData(
        ticketHash: String?,
        ticketCashOutInProgress: Boolean,
        cashOutVerification: Boolean,
        cashOutRuleAmount: String
    ) {
        if (ticketHash != null) {
            this.ticketHash = ticketHash
            setCashOutSocketListener()
            setCashOutTicketListener()
            showHideCashOutButtonLoader(ticketCashOutInProgress)
            getLiveTicketData()
            // Read by cashOutThisTicket to choose between the verification dialog and a direct
            // request.
            isVerificationActive = cashOutVerification
            // An empty amount marks no rule as set.
            setAutoCashOutRuleAmount(cashOutRuleAmount)
            setCurrencyInfo()
        } else {
            setErrorMessage(
                resourceManager.getStringFromResource(R.string.something_went_wrong_message)
            )
        }
    }

    /**
     * A thrown repository error is caught by runCatching and shown as the generic message; on
     * success the ticket goes to prepareLiveTicketData, which launches its own coroutine.
     */
    private fun getLiveTicketData() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                ticketRepo.getLiveTicketData(ticketHash)
            }.onSuccess {
                prepareLiveTicketData(it)
            }.onFailure {
                Timber.e("getLiveTicketData: ERROR")
                setErrorMessage(
                    resourceManager.getStringFromResource(R.string.something_went_wrong_message)
                )
            }
        }
    }

    /**
     * Builds the sections in order and hides the loader last. Building the bet list also
     * subscribes the socket to live matches. The system combination list is rebuilt only when the
     * ticket type id is 2 and groups are present; otherwise the list already in state stays.
     */
    fun prepareLiveTicketData(liveTicketData: TicketHistory) {
        viewModelScope.launch(ioDispatcher) {
            getHeaderData(liveTicketData)
            getPayInOutData(liveTicketData)
            getTicketMatchBetList(liveTicketData.getSportBets())
            if (liveTicketData.ticketCombinationGroups.isNullOrEmpty().not() && liveTicketData.ticketType?.id == 2) {
                getSystemCombinationList(liveTicketData.ticketCombinationGroups)
            }
            getOnlineValidationData(liveTicketData)

            _liveTicketState.value = _liveTicketState.value.copy(
                showLoader = false
            )
        }
    }

    private suspend fun getOnlineValidationData(ticketData: TicketHistory) {
    }

    private fun getSystemCombinationList(ticketUnits: ArrayList<TicketCombinationGroups>) {
        val systemCombinationList: List<SystemCombinationItem> =
            TicketHelper.prepareSystemCombinationList(ticketUnits)
        _liveTicketState.value = _liveTicketState.value.copy(
            systemCombinationList = systemCombinationList
        )
    }

    /**
     * Subscribing here means each reload of the ticket subscribes its live matches again.
     */
    private fun getTicketMatchBetList(ticketBetList: List<SportBets>) {
        subscribeToOngoingMatches(ticketBetList)
        val ticketMatchBetList: List<TicketMatchBetItemData> =
            TicketHelper.prepareTicketMatchBetList(
                ticketBetList = ticketBetList,
                betBuilderText = resourceManager.getStringFromResource(R.string.bet_builder)
            )
        _liveTicketState.value = _liveTicketState.value.copy(
            ticketMatchBetList = ticketMatchBetList
        )
    }

    /**
     * Stores maxPossiblePayout first; it becomes the upper bound checked in validatedCashOutRule.
     */
    private fun getPayInOutData(data: TicketHistory) {
        maxPossibleWin = data.maxPossiblePayout
        val payInOutData =
            TicketHelper.prepareSportPayInOutData(
                ticketData = data,
                possibleWinningText = resourceManager.getStringFromResource(R.string.possible_payout),
                cashOutText = resourceManager.getStringFromResource(R.string.cashed_out),
                winningsText = resourceManager.getStringFromResource(R.string.general_winnings),
                bonusText = resourceManager.getStringFromResource(R.string.general_bonus)
            )
        _liveTicketState.value = _liveTicketState.value.copy(
            payInOutData = payInOutData
        )
    }

    /**
     * A non-empty payout amount gets a space and the company currency appended, so 25.00 becomes
     * 25.00 followed by the currency; a null or empty amount is left as it is.
     */
    private fun getHeaderData(liveTicketData: TicketHistory) {
        val headerData = TicketHelper.prepareSportHeaderData(
            ticketData = liveTicketData,
            comboText = resourceManager.getStringFromResource(R.string.general_combo),
            cashOutText = resourceManager.getStringFromResource(R.string.cashed_out),
            openText = resourceManager.getStringFromResource(R.string.general_open),
            payoutText = resourceManager.getStringFromResource(R.string.general_payout)
        )
        if (headerData.ticketPayoutAmount.isNullOrEmpty().not()) {
            headerData.ticketPayoutAmount = headerData.ticketPayoutAmount + " " +
                    clientRepoView.getCompanyCurrency()
        }
        _liveTicketState.value = _liveTicketState.value.copy(
            headerData = headerData
        )
    }


    /**
     * Upper bound for a rule amount; it is 0.0 until ticket data loads, so before that every rule
     * above zero fails validation.
     */
    private var maxPossibleWin = 0.0
    /**
     * With verification on, only the dialog opens and confirming it must call
     * executeTicketCashOut; otherwise the button loader is shown and the request goes out at once.
     */
    fun cashOutThisTicket() {
        if (isVerificationActive) {
            prepareCashOutVerificationDialogData()
        } else {
            showHideCashOutButtonLoader(true)
            executeTicketCashOut()
        }
    }

    /**
     * Closes the verification dialog while turning the button loader on, then emits
     * TICKET_CASH_OUT_REQUEST with the last received cash-out amount. The outcome is handled in
     * setCashOutTicketListener as TICKET_CASH_OUT_SUCCESS or TICKET_CASH_OUT_ERROR.
     */
    fun executeTicketCashOut() {
        closeVerificationDialog(true)
        viewModelScope.launch(ioDispatcher) {
            cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
                CashOutTicketNotifierData(
                    type = "TICKET_CASH_OUT_REQUEST",
                    ticketHash = ticketHash,
                    cashOutValue = cashOutAmount
                )
            )
        }
    }

    /**
     * The default false fits a plain dismissal; executeTicketCashOut passes true so the loader
     * shows while the request runs.
     */
    fun closeVerificationDialog(showLoader: Boolean = false) {
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                showLoaderOnCashOutButton = showLoader,
                showCashOutVerificationDialog = false
            )
        )
    }

    fun showRuleDialog() {
        // The dialog for a new rule opens when no rule is set yet, the one showing the rule
        // otherwise.
        val ruleIsSet = _liveTicketState.value.cashOutTicketData.ruleIsSet
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                showSetRuleDialog = ruleIsSet.not(),
                showReadRuleDialog = ruleIsSet,
                ruleIsSet = ruleIsSet
            )
        )
    }

    fun hideRuleDialog() {
        val cashOutData = _liveTicketState.value.cashOutTicketData
        // Closing the dialog also clears a typed amount that is not an active rule, and its
        // validity, so the next opening starts empty.
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                showSetRuleDialog = false,
                showReadRuleDialog = false,
                ruleIsSet = cashOutData.ruleIsSet,
                ruleAmount = if (cashOutData.ruleIsSet) cashOutData.ruleAmount else "",
                ruleIsValid = false
            )
        )
    }

    /**
     * Copied from the cashOutVerification argument of setLiveTicketData and false until then.
     */
    private var isVerificationActive = false
    /**
     * Called on each edit: stores the cleaned text and its validity, and returns the text for the
     * field. Valid means a number above zero, at most maxPossibleWin and at least the current
     * cash-out amount. With maxPossibleWin 100.0 and cashOutAmount 20.00: 50 is valid, 10 is below
     * the cash-out, 150 is above the payout, and 0 or unparseable text is invalid.
     */
    fun validatedCashOutRule(ruleAmount: String): String {
        val validatedNumber = ruleAmount.getValidatedNumber()
        val bAmount = validatedNumber.toDoubleOrNull()
        val isRuleIsValid = when {
            bAmount == null -> false
            bAmount <= 0.0 -> false
            bAmount > maxPossibleWin -> false
            bAmount < cashOutAmount.toDouble() -> false
            else -> true
        }
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                ruleAmount = validatedNumber,
                ruleIsValid = isRuleIsValid
            )
        )
        return validatedNumber
    }

    /**
     * Only reformats the amount; ruleIsValid keeps the value from the last validatedCashOutRule
     * call.
     */
    fun onRuleKeyBoardDone(newRuleAmount: String) {
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                ruleAmount = newRuleAmount.numberFormatter()
            )
        )
    }

    /**
     * Sends the stored rule amount as a double, then closes the dialog without waiting for a
     * reply. ruleIsSet is still false at that point, so hideRuleDialog clears the typed amount;
     * the rule shows as set only after an AUTO_CASH_OUT_UPDATE for this ticket arrives.
     */
    fun setNewAutoCashOutRule() {
        viewModelScope.launch(ioDispatcher) {
            cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
                CashOutTicketNotifierData(
                    type = "NEW_AUTO_CASH_OUT_REQUEST",
                    ticketHash = ticketHash,
                    ruleAmount = _liveTicketState.value.cashOutTicketData.ruleAmount.toDouble()
                )
            )
            hideRuleDialog()
        }
    }

    /**
     * Clears the rule locally right after emitting, with an empty amount, without waiting for a
     * reply.
     */
    fun removeAutoCashOutRule() {
        viewModelScope.launch(ioDispatcher) {
            cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
                CashOutTicketNotifierData(
                    type = "REMOVE_AUTO_CASH_OUT_REQUEST",
                    ticketHash = ticketHash
                )
            )
            hideRuleDialog()
            setAutoCashOutRuleAmount("")
        }
    }

    /**
     * Only opens the dialog; the request itself waits for executeTicketCashOut.
     */
    private fun prepareCashOutVerificationDialogData() {
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                showCashOutVerificationDialog = true
            )
        )
    }

    /**
     * Copies the client's currency into the cash-out data; null client info leaves a null
     * currency, and a failed call shows the generic error.
     */
    private fun setCurrencyInfo() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                clientRepoView.getClientInfoData()
            }.onSuccess {
                val cashOutData = _liveTicketState.value.cashOutTicketData
                _liveTicketState.value = _liveTicketState.value.copy(
                    cashOutTicketData = cashOutData.copy(
                        currency = it?.currency
                    )
                )
            }.onFailure {
                setErrorMessage(
                    resourceManager.getStringFromResource(R.string.something_went_wrong_message)
                )
            }
        }
    }

    /**
     * Events whose hash differs from this ticket's are logged and otherwise ignored.
     */
    private fun setCashOutSocketListener() {
        viewModelScope.launch(ioDispatcher) {
            cashOutSocketNotifier.cashOutSocketEvent.collectLatest {
                Timber.e("setCashOutSocketListener: ${it.ticketHash}")
                if (it.ticketHash == ticketHash) {
                    prepareCashOutAmount(it)
                }
            }
        }
    }

    /**
     * taxPayer picks the amount: Player uses the after-tax value, any other value the before-tax
     * one, and a missing amount becomes 0.00. cashOutAmount keeps the chosen amount even when
     * cash-out is disabled, while the shown text falls back to 0.00 and the button is inactive.
     * For example, Player with cash-out disabled keeps the after-tax amount as the rule lower
     * bound but shows 0.00.
     */
    fun prepareCashOutAmount(calculation: CashOutCalculation) {
        isAmountBeforeTax = calculation.taxPayer == "Player"
        cashOutAmount = if (calculation.taxPayer == "Player")
            calculation.cashoutAmountAfterTax?.let { it.numberFormatter() } ?: "0.00" else
            calculation.cashoutAmountBeforeTax?.let { it.numberFormatter() } ?: "0.00"
        val cashOutTicketData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutTicketData.copy(
                
                cashOutValueTxt = if (calculation.cashoutEnabled == true) cashOutAmount else "0.00",
                isCashOutActive = calculation.cashoutEnabled == true,
                showCashOutOption = true
            )
        )
    }

    /**
     * Handles only events for this ticket. Success stops the loader, disables cash-out, shows the
     * message and reloads the ticket; an error stops the loader and shows its message; the auto
     * cash-out types set or clear the rule; REFRESH_MAIN_LIST reloads; any other type, including
     * the request types emitted above, is ignored here.
     */
    private fun setCashOutTicketListener() {
        viewModelScope.launch(ioDispatcher) {
            cashOutTicketStatusNotifier.cashOutTicketStatusEvent.collectLatest {
                Timber.e("setCashOutTicketListener: ${it.type}")
                if (it.ticketHash == ticketHash) {
                    when (it.type) {
                        "TICKET_CASH_OUT_SUCCESS" -> {
                            val cashOutTicketData = _liveTicketState.value.cashOutTicketData
                            _liveTicketState.value = _liveTicketState.value.copy(
                                cashOutTicketData = cashOutTicketData.copy(
                                    showLoaderOnCashOutButton = false,
                                    isCashOutActive = false,
                                    )
                            )
                            setCashOutSuccessMessage(it.cashOutValue)
                            getLiveTicketData()
                        }
                        "TICKET_CASH_OUT_ERROR" -> {
                            showHideCashOutButtonLoader()
                            setErrorMessage(it.errorMessage)
                        }
                        "AUTO_CASH_OUT_UPDATE" -> {
                            // A null rule amount becomes an empty string, which clears the rule.
                            setAutoCashOutRuleAmount(it.ruleAmount?.toString() ?: "")
                        }
                        "AUTO_CASH_OUT_ERROR" -> {
                            setAutoCashOutRuleAmount("")
                            // The text goes through setErrorMessage, which looks it up with
                            // getCashOutError before showing it.
                            setErrorMessage("auto_cash_out_invalid_rule")
                        }
                        "REFRESH_MAIN_LIST" -> getLiveTicketData()
                        else -> {

                        }
                    }
                }
            }
        }
    }

    private var isAmountBeforeTax = false
    /**
     * Last cash-out amount for this ticket as formatted text, sent with cash-out requests and used
     * as the lower bound for a rule; 0.00 until the first calculation arrives.
     */
    private var cashOutAmount = "0.00"

    /**
     * ruleIsSet follows the amount: any non-empty text counts as a set rule, and an empty string
     * clears it.
     */
    private fun setAutoCashOutRuleAmount(ruleAmount: String) {
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                ruleAmount = ruleAmount,
                ruleIsSet = ruleAmount.isNotEmpty()
            )
        )
    }

    /**
     * The default false hides the loader, which is how the error path stops it.
     */
    private fun showHideCashOutButtonLoader(showLoader: Boolean = false) {
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                showLoaderOnCashOutButton = showLoader
            )
        )
    }

    /**
     * A null amount clears the success message; otherwise the amount fills the format placeholder
     * of the success string.
     */
    fun setCashOutSuccessMessage(cashOutAmount: String?) {
        val cashOutData = _liveTicketState.value.cashOutTicketData
        _liveTicketState.value = _liveTicketState.value.copy(
            cashOutTicketData = cashOutData.copy(
                cashOutSuccessMessage =
                cashOutAmount?.let {
                    String.format(
                        resourceManager.getStringFromResource(R.string.general_ticket_cash_out_success),
                        it
                    )
                }
            )
        )
    }

    /**
     * When getCashOutError yields a resource id for the text, that localized string is shown;
     * otherwise the text itself is, so a null argument clears the error.
     */
    fun setErrorMessage(errorMessage: String? = null) {
        val cashOutError = errorMessage.getCashOutError()
        val message =
            if (cashOutError != null) resourceManager.getStringFromResource(cashOutError) else errorMessage
        _liveTicketState.value = _liveTicketState.value.copy(
            errorMessage = message
        )
    }

    /**
     * Only bets with status 5 are subscribed; when there are none, the socket is not called.
     */
    private fun subscribeToOngoingMatches(ticketBetList: List<SportBets>) {
        val matchIdList = ticketBetList
            .filter { it.status == 5 }
            .map { it.matchId }

        if (matchIdList.isNotEmpty()) {
            socketDistribution.subscribeThisMatch(matchIdList)
        }
    }

    /**
     * Uses update, which retries if the state changed meanwhile. Only bets with the same id get
     * the new full-time scores and period results, null values included; an id that is not in the
     * list leaves the list unchanged.
     */
    private fun updateMatchResults(
        matchId: String,
        fullTimeResultTeam1: String?,
        fullTimeResultTeam2: String?,
        periodResults: List<String>?
    ) {
        _liveTicketState.update { currentState ->
            val updatedMatches = currentState.ticketMatchBetList.map { match ->
                if (match.matchId == matchId) {
                    match.copy(
                        fullTimeResultTeam1 = fullTimeResultTeam1,
                        fullTimeResultTeam2 = fullTimeResultTeam2,
                        periodResults = periodResults
                    )
                } else {
                    match
                }
            }

            currentState.copy(ticketMatchBetList = updatedMatches)
        }
    }
}
