/*
 * Drives a live-betting main screen by turning shared notifier events, database flows and
 * repository calls into LiveData for the UI. Socket status events arrive on one PublishSubject and
 * steer the ticket flow: a send body is posted to the server, a pending ticket is tracked by its
 * request uuid, and final or failed statuses are fed back into the same subject as
 * TICKET_UPDATE_STATUS. Rx work is added to the injected CompositeDisposable and cleared in
 * onCleared, while coroutine collectors run in viewModelScope. Betslip items and saved betslip
 * settings both trigger a total-odd recalculation whose result is written into the shared FAB
 * state.
 */
package app.android.seven.livemainpage.ui.mainPage

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.data.FabAction
import app.android.seven.base.data.FabState
import app.android.seven.base.response.BetAssistState
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.SingleLiveEvent
import app.android.seven.base.util.SportFilterEvent
import app.android.seven.base.util.default_
import app.android.seven.base.util.removeAfterLastSpecialKey
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.notifier.BetAssistNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.base.util.notifier.SportFilterNotifier
import app.android.seven.bettingbase.TicketType
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.liveBase.repositories.ConfigRepoView
import app.android.seven.liveBase.response.ErrorParser
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.LiveTicketSendBody
import app.android.seven.liveBase.response.LiveTicketStatusData
import app.android.seven.liveBase.response.StatusData
import app.android.seven.liveBase.sharedViewModel.LiveOfferFilterState
import app.android.seven.liveBase.utils.CustomBetErrorState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.livebetslip.utils.TicketState
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetslipItem
import app.android.seven.livedata.entity.SystemAdapterData

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

/**
 * Several injected subjects are shared by name, and a subject delivers to all of its subscribers,
 * so statuses and navigation strings pushed here reach any other subscriber too.
 */
class LiveMainViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @Named("live_socket_status_notifier") private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
    @Named("custom_bet_error_notifier") private val customBetErrorNotifier: BehaviorSubject<CustomBetErrorState>,
    private val liveDataBase: LiveDataBase,
    private val userSettingsRepository: UserSettingsRepository,
    private val gameSettings: GameSettingsRepository,
    private val configRepo: ConfigRepoView,
    private val sWorker: LiveWorkerView,
    @Named("menu") private val menuRxBus: BehaviorSubject<String>,
    private val analyticsManager: AnalyticsManager,
    @Named("live_navigation") private val navigationSubject: PublishSubject<String>,
    private val fabStateNotifier: FabStateNotifier,
    private val sharedPrefs: SharedPreferences.Editor,
    private val betAssistNotifier: BetAssistNotifier,
    private val sportFilterNotifier: SportFilterNotifier
) : ViewModel() {

    /**
     * Receives every fabState emission with showBetslipButton forced off when the bet count is
     * zero; exposed read-only through getFabState.
     */
    private val _fabState = MutableLiveData<FabState>()
    /**
     * Only filled from LiveParams filter events or emptied by resetFilterParamsSubject.
     */
    private val _filterState = SingleLiveEvent<LiveOfferFilterState>()
    private val _betAssistState = MutableLiveData<BetAssistState>()

    /**
     * Carries strings from the navigation subject, plus "Betslip" when an OpenBetslip FAB action
     * arrives.
     */
    val navigationAction = MutableLiveData<String>()

    /**
     * Set to the event type when the socket reports RECONNECT_FAILED while no ticket is being
     * tracked.
     */
    val socketReconnection = MutableLiveData<String>()
    val liveCPV = MutableLiveData<String>()
    val userUuid = MutableLiveData<String>()
    /**
     * Holds the request uuid of the ticket being tracked, or null when none is. Null is the
     * condition for surfacing socket connectivity errors. Writes use postValue, so a change
     * reaches the main thread later, not at once.
     */
    val ticketUuid = MutableLiveData<String?>().default_(null)
    val ticketStatus = MutableLiveData<LiveTicketStatusData?>().default_(null)
    val showNoInternetError = MutableLiveData<Boolean>().default_(false)
    /**
     * Set to a request uuid when the status check for it fails.
     */
    val showTicketStateError = MutableLiveData<String?>().default_(null)
    val isUserLoggedIn = userSettingsRepository.getUserUuidLiveData()
    val userVaixToggle = gameSettings.getVaixToggleSetting()
    /**
     * Mirrors the custom bet error notifier: the error message for CustomBetError and null for
     * every other state.
     */
    val globalError = MutableLiveData<String?>().default_(null)

    fun getFabState(): LiveData<FabState> = _fabState

    fun getFilterState(): LiveData<LiveOfferFilterState> = _filterState

    fun getBetAssistState(): LiveData<BetAssistState> = _betAssistState

    /**
     * Reads straight from the betslip DAO, so the list follows database changes without passing
     * through this view model's cached list.
     */
    fun getLiveBetslipItemCount(): LiveData<List<BetslipItem>>{
       return liveDataBase.liveBetslipDao().getLiveBetslipItemsLiveData()
    }

    /**
     * The saved ticket type and system selections, replaced on each settings emission; they
     * default to COMBO and an empty list when no settings are stored.
     */
    private var ticketType = TicketType.COMBO
    private var systemAdapterDataHolder = listOf<SystemAdapterData>()
    /**
     * Latest betslip items from the database; together with the two fields above it is the only
     * input of calculateTotalOdd.
     */
    private var betslipBetList = listOf<BetslipItem>()

    /**
     * Starts every listener once per view model. The settings collector and the betslip collector
     * each run calculateTotalOdd, so the total odd is recomputed whichever side changes.
     */
    init {
        loadSavedBetslipState()
        setSocketStatusListener()
        setCustomBetErrorListener()
        observeNavigationMessage()
        observeFabState()
        observeFabAction()
        setBetAssistListener()
        setFilterParamsListener()
        setBetslipBetListener()
    }

    /**
     * A BehaviorSubject keeps this last game for subscribers that attach later.
     */
    fun setGameState(game: String) {
        menuRxBus.onNext(game)
    }

    /**
     * Ends ticket tracking before the subscriptions go; clear() disposes the current subscriptions
     * but leaves the container able to take new ones.
     */
    private fun disposeItAll() {
        stopTicketCheck()
        disposableManager.clear()
    }

    override fun onCleared() {
        Timber.e("onCleared: ")
        disposeItAll()
        super.onCleared()
    }


    /**
     * Runs on the io scheduler, which is why LiveData writes here use postValue. Types without a
     * branch, including TICKET_UPDATE_STATUS_L2, TICKET_ERROR and VERIFICATION_ERROR, are ignored
     * by this listener.
     */
    private fun setSocketStatusListener() = disposableManager.add(
        socketStatusNotifier
            .observeOn(rxSchedulers.io)
            .subscribe(
                { data ->
                    when (data.type) {
                        "CONNECT" -> {
                            // Each connect refreshes userUuid from locally stored user data.
                            checkIsUserLoggedIn()
                        }

                        "NO_INTERNET" -> {
                            // Connectivity prompts are only raised while ticketUuid holds no
                            // request.
                            if (ticketUuid.value == null) {
                                showNoInternetError.postValue(true)
                            }
                        }

                        "RECONNECT_FAILED" -> {
                            if (ticketUuid.value == null) {
                                socketReconnection.postValue(data.type)
                            }
                        }

                        "TICKET_SEND_BODY" -> {
                            data.ticketSendBody?.let { sendTicket(it) }
                        }

                        "RESEND_TICKET" -> {
                            // The ticket hash is passed as the request uuid for a one-off status
                            // check.
                            data.ticketHash?.let { checkTicketStatus(it) }
                        }

                        "TICKET_UPDATE_STATUS" -> {
                            // Final handling of a ticket status, whether it came from the server
                            // or is the RETRY status built in checkTicketStatus: publish it, stop
                            // tracking, return the pay-in state to IDLE, then re-announce it.
                            ticketStatus.postValue(data.ticketData)
                            stopTicketCheck()
                            restartPayInButtonStatus()
                            // The copy carries a type this listener has no branch for, so when it
                            // returns 300 ms later it is ignored and no loop forms.
                            sendTicketUpdateStatusWithDilay(data.copy(type = "TICKET_UPDATE_STATUS_L2"))
                            // An OPEN status clears the saved betslip settings; if the settings
                            // flow then emits null, loadSavedBetslipState falls back to COMBO.
                            if (data.ticketData?.status?.value == "OPEN") {
                                deleteBetslipSettings()
                            }
                        }

                    }
                },
                {
                    Timber.e("setSocketStatusListener: ERROR - $it")
                }
            )
    )

    //Re-emits the given status after a short delay
    private fun sendTicketUpdateStatusWithDilay(status: LiveSocketNotificationData) =
        disposableManager.add(
            Single.just(status).delay(300, TimeUnit.MILLISECONDS).subscribe(
                { socketStatusNotifier.onNext(it) },
                { Timber.e("sendTicketUpdateStatusWithDilay: ERROR") })
        )

    /**
     * A BehaviorSubject replays its latest state on subscribe, so globalError reflects the current
     * custom bet error as soon as the view model starts.
     */
    private fun setCustomBetErrorListener() = disposableManager.add(
        customBetErrorNotifier
            .observeOn(rxSchedulers.io)
            .subscribe(
                { customBetState ->
                    if(customBetState is CustomBetErrorState.CustomBetError){
                        globalError.postValue(customBetState.errorMessage)
                    }else{
                        globalError.postValue(null)
                    }
                },
                {
                    Timber.e("setCustomBetErrorListener: ERROR")
                    Timber.e(it)
                }
            )
    )

    /**
     * Looks up the product named LiveBetting and publishes its cpvUuid; a failure is only logged
     * and leaves liveCPV unchanged.
     */
    fun getLiveCPV_2() {
        disposableManager.add(
            productRepository.getProductByNameSingle("LiveBetting")
                .subscribeOn(rxSchedulers.io)
                .map { it.cpvUuid }
                .observeOn(rxSchedulers.main)
                .subscribe({ liveCPV.setValue(it) }, { Timber.e("getLiveCPV ERROR - $it") })
        )
    }


    /**
     * A failed lookup is treated as logged out and sets userUuid to null. setValue is allowed here
     * because results are observed on the main scheduler.
     */
    private fun checkIsUserLoggedIn() {
        disposableManager.add(
            userSettingsRepository.getLocalUserData()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { userUuid.setValue(it?.uuid) },
                    {
                        Timber.e("checkIsUserLoggedIn: ERROR - User Is Not Logged In")
                        userUuid.setValue(null)
                    }
                )
        )
    }

    /**
     * Only posts the uuid to ticketUuid, which marks the ticket as tracked.
     */
    private fun checkTicketStatusWithDelay(requestUuid: String) {
        ticketUuid.postValue(requestUuid)
    }

    /**
     * Asks the server for one ticket status. A non-PENDING body is pushed onto the socket subject
     * as TICKET_UPDATE_STATUS and tracking stops; an unsuccessful response or empty body changes
     * nothing. On a request error the uuid goes to showTicketStateError and a RETRY status is
     * emitted, which the socket listener then handles like any final status.
     */
    fun checkTicketStatus(requestUuid: String) {
        disposableManager.add(
            configRepo.checkTicketStatus(requestUuid)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            response.body()?.let { data ->
                                if (data.status.value != "PENDING") {
                                    Timber.e("checkTicketStatus: TICKET STATUS IS ${data.status.value}")
                                    socketStatusNotifier.onNext(
                                        LiveSocketNotificationData(
                                            "TICKET_UPDATE_STATUS",
                                            data
                                        )
                                    )
                                    stopTicketCheck()
                                } else {
                                    // PENDING re-posts the same uuid, which keeps the ticket
                                    // tracked and notifies ticketUuid observers again.
                                    ticketUuid.postValue(requestUuid)
                                }
                            }
                        }
                    },
                    {
                        Timber.e("checkTicketStatus: ERROR - $it")
                        handleTicketStateError(requestUuid)
                        socketStatusNotifier.onNext(
                            LiveSocketNotificationData(
                                "TICKET_UPDATE_STATUS",
                                LiveTicketStatusData(
                                    requestUuid,
                                    StatusData("RETRY"),
                                    "",
                                    null,
                                    null
                                )
                            )
                        )
                    }
                )
        )
    }

    /**
     * Removes every live betslip item on the io scheduler; once the betslip flow reports the
     * change, the total odd is recomputed.
     */
    fun deleteAllBetsFromBetslip() {
        disposableManager.add(
            Completable.fromAction {
                liveDataBase.liveBetslipDao().deleteAllBetslipItems()
            }.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main)
                .subscribe({
                    Timber.d("SUCCESS")
                },{
                    Timber.e("deleteAllBetsFromBetslip: ERROR - $it")
                })
        )

    }

    /**
     * Posting null ends tracking and re-enables the connectivity prompts gated on ticketUuid.
     */
    private fun stopTicketCheck() {
        ticketUuid.postValue(null)
    }

    /**
     * On success the request uuid starts being tracked and a PROCESSING status is shown. On
     * failure the pay-in state is reset first; an HTTP error body is then parsed for details, and
     * a missing network raises the no-internet flag and emits TICKET_ERROR. Any other error is
     * only logged.
     */
    private fun sendTicket(ticket: LiveTicketSendBody) {
        disposableManager.add(
            configRepo.sendTicket(ticket)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        Timber.w("sendTicket: RESPONSE $it")
                        checkTicketStatusWithDelay(ticket.metadata.requestUuid)
                        ticketStatus.postValue(LiveTicketStatusData("test", StatusData("PROCESSING"), "", null, null))
                    },
                    {
                        Timber.e("sendTicket: ERROR - $it")
                        restartPayInButtonStatus()
                        if (it is HttpException) {
                            handleTicketError(it)
                        }
                        if (it is NoNetworkException) {
                            handleNoInternetError()
                            socketStatusNotifier.onNext(LiveSocketNotificationData("TICKET_ERROR"))
                        }

                    }
                )
        )
    }

    /**
     * Uses setValue, so it must run on the main thread, as it does from sendTicket's
     * main-scheduler error callback.
     */
    private fun handleNoInternetError() {
        showNoInternetError.value = true
    }

    /**
     * Called from checkTicketStatus' main-scheduler error callback, hence setValue.
     */
    private fun handleTicketStateError(ticketUUID: String) {
        showTicketStateError.value = ticketUUID
    }

    //Ticket error when server responded with HttpException
    private fun handleTicketError(exception: HttpException) {
        var data: LiveTicketStatusData?
        val error = exception.response()?.errorBody()
        val gson = Gson()
        var errorMessage = ""
        val adapter = gson.getAdapter(ErrorParser::class.java)
        var notificationType = "TICKET_ERROR"

        // Only an IOException from reading or parsing the body is caught; in that case nothing is
        // emitted or posted.
        try {
            val errorParser = adapter.fromJson(error?.string())
            // With details present, messages are joined line by line, e.g. details "A" and "B"
            // give "A\nB\n" before the trim below; otherwise the top-level message is used.
            if (errorParser.details != null && errorParser.details!!.isNotEmpty()) {
                errorParser.details!!.forEach { item ->
                    if (item != null) {
                        errorMessage += item.message + "\n"
                        // For rule id "19" with a non-blank match id, the worker gets the match id
                        // parsed as an Int and the outcome id passed through
                        // removeAfterLastSpecialKey("/").
                        if (item.id_rule == "19") {
                            val matchId = item.id_match
                            if (matchId != null && matchId.isNotBlank()) {
                                sWorker.updateBetsStateFromTicketResponse(
                                    matchId.toInt(),
                                    item.id_match_bet_outcome!!.removeAfterLastSpecialKey("/")
                                )
                            }
                        }
                        // Any detail carrying an outcome id and a current odd also pushes that
                        // odd back to the worker.
                        if (!item.idMatchBetOutcome.isNullOrBlank() && item.mboOddValueCurrent != null) {
                            sWorker.updateBetsOddFromTicketResponse(
                                item.idMatch,
                                item.idMatchBet,
                                item.idMatchBetOutcome!!,
                                item.mboOddValueCurrent!!
                            )
                        }
                    }
                }
                // Removes the trailing separator after the last message, e.g. "A\nB\n" becomes
                // "A\nB"; an empty message is kept as is.
                errorMessage = if (errorMessage.isNotEmpty())
                    errorMessage.dropLast(1)
                else errorMessage
            } else errorMessage = errorParser.message
            Timber.e("handleTicketError: TICKET ERROR RESPONSE IS $errorMessage")
            data = LiveTicketStatusData(
                "error",
                StatusData("ERROR"),
                errorMessage,
                null,
                null
            )
            if (errorParser.code != null) {
                when (errorParser.code) {
                    // A code of 11000 switches the notification type to VERIFICATION_ERROR and
                    // makes ticketStatus receive null instead of the ERROR status.
                    11000 -> {
                        notificationType = "VERIFICATION_ERROR"
                        data = null
                    }
                }
            }
            // Emitted on the socket subject before ticketStatus is posted; this view model's own
            // listener has no branch for either error type.
            socketStatusNotifier.onNext(
                LiveSocketNotificationData(
                    notificationType,
                    errorMessage = errorMessage
                )
            )
            ticketStatus.postValue(data)
        } catch (e: IOException) {
            Timber.e("handleTicketError: IOException ____________")
            e.printStackTrace()
        }
    }

    /**
     * Stores IDLE under the live_betslip_ticket_state key; apply() commits the edit without
     * waiting for the disk write.
     */
    fun restartPayInButtonStatus() {
        sharedPrefs.putString("live_betslip_ticket_state", TicketState.IDLE.value).apply()
    }

    /**
     * The result is not kept here; success and failure are only logged.
     */
    fun getVaixSettings() {
        disposableManager.add(
            configRepo.getUserVaixSettings()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { Timber.i("getVaixSettings: SUCCESS") },
                    { Timber.e("getVaixSettings: ERROR") }
                )
        )
    }

    /**
     * Nothing is sent to analytics when amount is null.
     */
    fun logTicketPayInEvent(amount: String?, ticketId: String) {
        if (amount != null) {
            analyticsManager.logPayInEvent("LiveBetting", amount, ticketId)
        }
    }

    /**
     * Forwards each navigation string to navigationAction with postValue.
     */
    private fun observeNavigationMessage() {
        disposableManager.add(
            navigationSubject.subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe { navigationAction.postValue(it) }
        )
    }

    /**
     * Only OpenBetslip has an effect, mapping to the "Betslip" navigation target; every other
     * action is ignored.
     */
    private fun observeFabAction() {
        viewModelScope.launch {
            fabStateNotifier.fabAction
                .collect { action ->
                    when (action) {
                        is FabAction.OpenBetslip -> {
                            navigationAction.postValue("Betslip")
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Example: a state with showBetslipButton true and betslipBetCount 0 reaches the UI with the
     * button hidden; with a count of 2 it stays visible.
     */
    private fun observeFabState() {
        viewModelScope.launch {
            fabStateNotifier.fabState
                .collect { state ->
                    _fabState.postValue(
                        state.copy(
                            showBetslipButton = state.showBetslipButton && state.betslipBetCount > 0
                        )
                    )
                }
        }
    }

    /**
     * Goes through the notifier rather than acting directly, so observeFabAction and any other
     * collector see the action.
     */
    fun setFabAction(action: FabAction) {
        viewModelScope.launch {
            fabStateNotifier.emitFabAction(action)
        }
    }

    /**
     * Read-modify-write: first() waits for the current shared state, then a copy is emitted.
     * Betslip visibility set here is still overruled by observeFabState when the count is zero.
     */
    fun toggleFabVisibility(show: Boolean) {
        viewModelScope.launch {
            val currentState = fabStateNotifier.fabState.first()
            fabStateNotifier.emitFabState(
                currentState.copy(
                    showScrollToTopButton = show,
                    showBetslipButton = show
                )
            )
        }
    }

    /**
     * Same read-modify-write on the shared state; the count feeds the betslip button rule in
     * observeFabState.
     */
    fun updateBetslipCount(count: Int) {
        viewModelScope.launch {
            val currentState = fabStateNotifier.fabState.first()
            fabStateNotifier.emitFabState(
                currentState.copy(betslipBetCount = count)
            )
        }
    }

    private fun setBetAssistListener() {
        viewModelScope.launch {
            betAssistNotifier.betAssistEvent.collectLatest { state ->
                _betAssistState.postValue(state)
            }
        }
    }

    fun notifyBetAssistCollapsed() {
        viewModelScope.launch {
            betAssistNotifier.emitBetAssistEvent(BetAssistState.CollapsedByUser)
        }
    }
    /**
     * Only LiveParams events become a filter state; None and any other event leave _filterState as
     * it is.
     */
    private fun setFilterParamsListener() {
        viewModelScope.launch {
            sportFilterNotifier.sportFilterEvent.collectLatest { event ->
                if (event is SportFilterEvent.LiveParams) {
                    _filterState.postValue(
                        LiveOfferFilterState(
                            sportId = event.sportId,
                            eventId = event.eventId,
                            marketId = event.marketId,
                            outcomeId = event.outcomeId,
                            ticketCode = event.ticketCode,
                            showAmount = event.showAmount
                        )
                    )
                }
            }
        }
    }

    /**
     * The None event is ignored by setFilterParamsListener, so only the empty LiveOfferFilterState
     * posted here reaches _filterState.
     */
    fun resetFilterParamsSubject() {
        viewModelScope.launch {
            sportFilterNotifier.emitSportFilterEvent(SportFilterEvent.None)
            _filterState.postValue(LiveOfferFilterState())
        }
    }

    /**
     * Runs on the io dispatcher; each settings emission replaces ticketType and the system
     * selections, falling back to COMBO and an empty list on null, then recomputes the total odd.
     */
    private fun loadSavedBetslipState() {
        viewModelScope.launch(ioDispatcher) {
            liveDataBase.betslipSettingsDao().getBetslipSettingsFlow().collectLatest { settings ->
                systemAdapterDataHolder = settings?.ticketSystemSelection ?: emptyList()
                ticketType = settings?.ticketType ?: TicketType.COMBO
                Timber.i("loadSavedBetslipState: NEW BETSLIP SETTINGS")
                calculateTotalOdd()
            }
        }
    }

    /**
     * Replaces the cached betslip list on every database emission and recomputes the total odd
     * with the current ticket type.
     */
    private fun setBetslipBetListener() {
        viewModelScope.launch {
            liveDataBase.liveBetslipDao()
                .getAllBetslipItemsFlow()
                .collectLatest { list ->
                    Timber.i("setBetslipBetListener: NEW BETSLIP DATA " + list.size)
                    betslipBetList = list
                    calculateTotalOdd()
                }
        }
    }

    /**
     * Picks the calculation for the cached ticket type; each branch ends by writing its result
     * through updateBetslipTotalOdd.
     */
    private fun calculateTotalOdd() {
        when (ticketType){
            TicketType.SINGLE -> calculateSingleTotalOdd()
            TicketType.COMBO -> calculateComboTicketOdd()
            TicketType.SYSTEM -> calculateSystemTotalOdd()
        }
    }

    /**
     * Only exactly one checked bet gives an odd: one checked bet at 1.8 gives 1.8, while none or
     * two checked bets give 0.0.
     */
    private fun calculateSingleTotalOdd() {
        val selectedBets = betslipBetList.filter { it.isChecked }
        val totalOdds = if (selectedBets.size == 1){
            selectedBets.first().mboOddValue
        }else 0.0
        updateBetslipTotalOdd(totalOdds)
        Timber.d("calculateComboTicketOdd: SINGLE total odd $totalOdds")
    }

    /**
     * Multiplies the odds of checked, fully active regular bets, then the custom bet odd. Example:
     * regular bets at 1.5 and 2.0 give 3.0, and adding a checked custom bet at 4.0 gives 12.0. A
     * regular bet failing the active check counts as 1. No checked bets give 0.0.
     */
    private fun calculateComboTicketOdd() {
        val selectedBets = betslipBetList.filter { it.isChecked }

        var totalOdds = 1.0
        var customBetOdd = if (selectedBets.isEmpty()) 0.0 else 1.0

        if (selectedBets.isEmpty()) {
            totalOdds = 0.0
        }

        selectedBets.forEach { bet ->
            if (bet.isCustomBet) {
                // A custom bet alone on the slip zeroes the total; with several custom bets, the
                // odd of the last one in the list is used.
                customBetOdd = if (selectedBets.size > 1) {
                    bet.customOdd
                } else {
                    0.0
                }
            } else {
                // Every one of these flags must be true, otherwise the bet is left out of the
                // product.
                val isSelectable =
                    bet.active && bet.bettingStatus && bet.matchActive && bet.mbActive && bet.mboActive

                if (isSelectable) {
                    totalOdds *= bet.mboOddValue
                }
            }
        }

        // customBetOdd stays 1.0 when no custom bet is checked, so the product is unchanged.
        totalOdds *= customBetOdd
        updateBetslipTotalOdd(totalOdds)
        Timber.d("calculateComboTicketOdd: COMBO total odd $totalOdds")
    }

    /**
     * A system counts only if it is selected, its n equals its max, and that max equals the number
     * of checked non-fixed bets; then the combo product over all checked bets is used, otherwise
     * 0.0. Example: three checked non-fixed bets with a selected system of n = max = 3 give the
     * combo odd; with n = 2 they give 0.0.
     */
    private fun calculateSystemTotalOdd() {
        val selectedBetsSize = betslipBetList.filter { it.isChecked && !it.isFix }.size
        val matchedSelectableSystems = systemAdapterDataHolder.filter {
            it.systemItem?.isSelected == true &&
                    it.systemItem?.n == it.systemItem?.max &&
                    it.systemItem?.max == selectedBetsSize
        }
        if (matchedSelectableSystems.isNotEmpty()){
            calculateComboTicketOdd()
        }else updateBetslipTotalOdd(0.0)
        Timber.d("calculateComboTicketOdd: SYSTEM total odd")
    }

    /**
     * Replaces only totalOdd in the current shared FAB state; first() waits until the state flow
     * has a value.
     */
    private fun updateBetslipTotalOdd(newTotalOdd: Double){
        viewModelScope.launch {
            val currentState = fabStateNotifier.fabState.first()
            fabStateNotifier.emitFabState(
                currentState.copy(totalOdd = newTotalOdd)
            )
        }
    }

    /**
     * Clears the saved betslip settings table, so loadSavedBetslipState picks up whatever the
     * settings flow then emits.
     */
    fun deleteBetslipSettings() {
        viewModelScope.launch {
            liveDataBase.betslipSettingsDao().deleteTable()
        }
    }
}
