/*
 * Holds the ticket history screen's state: the chosen game, its paged ticket rows, and, for the
 * two games with cash-out, a live list of cash-out rows. setInitialGame loads the currency, the
 * games, the default date range and the saved status filter, then calls selectGame. selectGame
 * updates the header state, loads the cash-out rows when the game has them, and calls
 * loadTicketList. loadTicketList builds one paging chain per game (repository, cachedIn, status
 * filter, row mapping, then cash-out merge or the no-cash-out map) and collects it into
 * _ticketListState. The cash-out rows are changed in place, republished after every change, and
 * also updated by two notifier streams. One-shot fields such as openTicketGame and the snackbar
 * messages stay set until onTicketOpened or resetSnackBarMessages clears them.
 */
package app.android.seven.history.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.android.seven.base.R
import app.android.seven.base.repositories.PreferencesRepository
import app.android.seven.base.response.CashOutCalculation
import app.android.seven.base.response.CashOutTicketNotifierData
import app.android.seven.base.response.LiveMetadata
import app.android.seven.base.response.LiveSources
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.getCashOutError
import app.android.seven.base.util.numberFormatter
import app.android.seven.calendar.util.DateSelection
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.SportFilterRepository
import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.response.GameFilterItem
import app.android.seven.history.repositories.HistoryRepository
import app.android.seven.history.response.BottomSheetContent
import app.android.seven.history.response.CashOutDialogState
import app.android.seven.history.response.CashOutTicketHistory
import app.android.seven.history.response.CashOutTicketItem
import app.android.seven.history.response.HistoryCashOutTicketItemData
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.history.response.MainCashOutTicketItem
import app.android.seven.history.response.ModalBottomSheetState
import app.android.seven.history.response.PmCashOutTicketBody
import app.android.seven.history.response.SmTicketMetadata
import app.android.seven.history.response.TicketCashOutStatus
import app.android.seven.history.response.TicketGameContent
import app.android.seven.history.response.TicketHistoryState
import app.android.seven.history.socket.CashOutView
import app.android.seven.history.util.BottomSheetAction
import app.android.seven.history.util.BottomSheetType
import app.android.seven.history.util.CashOutOddChangeOption
import app.android.seven.history.util.TicketStatusFilterType
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.response.VirtualSoccerTicket
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import retrofit2.HttpException

import timber.log.Timber

/**
 * State holder of the ticket history: the selected game, its paged ticket list with the filters
 * on it, and for games with cash-out the list of cash-out tickets kept up to date by the cash-out
 * socket.
 */
class HistoryViewModel @Inject constructor(
    val resourceManager: ResourceManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val repository: HistoryRepository,
    private val sportFilterRepository: SportFilterRepository,
    val tokenRepository: TokenRepository,
    private val clientRepoView: ClientRepoView,
    val cashOutSocket: CashOutView,
    private val cashOutSocketNotifier: CashOutSocketNotifier,
    private val cashOutTicketStatusNotifier: CashOutTicketStatusNotifier,
    private val preferences: PreferencesRepository,
    private val appSettingsRepository: AppSettingsRepository
) : ViewModel() {

    /**
     * Every write copies the current value, so fields a caller does not name keep what other
     * callers last set.
     */
    internal val _ticketHistoryState = MutableStateFlow(TicketHistoryState())
    /**
     * The same flow typed read-only, so the screen cannot write it.
     */
    val ticketHistoryState: StateFlow<TicketHistoryState> get() = _ticketHistoryState

    /**
     * Each write replaces the whole sheet state instead of copying it, so nothing from a
     * previously shown sheet carries over.
     */
    private val _bottomSheetState = MutableStateFlow(ModalBottomSheetState())
    val bottomSheetState: StateFlow<ModalBottomSheetState> get() = _bottomSheetState

    /**
     * A non-default cashOutTicketId means the confirmation dialog is open for that ticket;
     * closeVerificationDialog resets the whole state.
     */
    private val _cashOutDialogState = MutableStateFlow(CashOutDialogState())
    val cashOutDialogState: StateFlow<CashOutDialogState> get() = _cashOutDialogState

    /**
     * Written by the collector of the active game's pages; pages of a game no longer selected are
     * dropped by the collectors.
     */
    val _ticketListState = MutableStateFlow<PagingData<HistoryItemData>>(PagingData.empty())
    /**
     * The screen submits these pages to its paging adapter; the getter returns the same flow,
     * typed read-only.
     */
    val ticketListState: StateFlow<PagingData<HistoryItemData>> get() = _ticketListState

    /**
     * Read from preferences and combined inside mergeCashOut, so switching the option re-runs the
     * merge for live and SM lists without fetching the pages again.
     */
    val showOnlyCashoutTickets: Flow<Boolean> = preferences.showOnlyCashoutTickets

    /**
     * Starts true so the first load shows the loader; refreshList sets it to the value it is
     * given.
     */
    private val _showLoader = MutableStateFlow(true)
    val showLoader: Flow<Boolean> get() = _showLoader

    /**
     * The cash-out tickets of the selected game, newest first. The list is changed in place and
     * published to [cashOutTicketList] after each change.
     */
    internal val _cashOutTicketListState: MutableList<HistoryCashOutTicketItemData> = CopyOnWriteArrayList()
    /**
     * Holds snapshots rather than the mutable list itself. A StateFlow skips values equal to the
     * current one, so publishing a list whose content has not changed emits nothing.
     */
    private val cashOutTicketList = MutableStateFlow<List<HistoryCashOutTicketItemData>>(emptyList())

    /**
     * Every ticket mapped for the list of the active game, so a tapped row can be opened with its
     * whole ticket. Guarded by [lock], because pages are mapped off the main thread.
     */
    val lock = Any()
    /**
     * Holds tickets of several unrelated types (SMTicket, TicketHistory, RouletteTicket and
     * others), which is why it is typed Any; openTicketDetails matches them by type.
     * loadTicketList clears it for each new game or filter.
     */
    val ticketListHolder = mutableListOf<Any>()

    /**
     * Volatile so that a write made in loadTicketList can be seen by the collectors running on IO
     * threads; they compare their own product name with it.
     */
    @Volatile
    var activeProductName: String = ""

    /**
     * Empty until setInitialGame loads the games; it also acts as the guard that stops a second
     * initial load.
     */
    private var gameFilterList: List<GameFilterItem> = emptyList()
    /**
     * Null until the first selection; refreshList, restartSocketConnection, cashOutTicketRefresh
     * and saveTicketFilterSelection do nothing while it is null.
     */
    private var selectedGame: GameFilterItem? = null
    /**
     * Today to today until setInitialGame replaces it with the configured default range.
     */
    private var dateSelection = DateSelection(LocalDate.now(), LocalDate.now())
    /**
     * An empty list means no status filter: loadTicketList then passes a null status string.
     */
    private var selectedStatusList: List<TicketStatusFilterType> = emptyList()
    /**
     * Empty until client info is loaded; it is copied into every cash-out row and dialog and into
     * the success message.
     */
    private var currency: String = ""
    /**
     * The SupervisorJob of the running page collection, kept so the next loadTicketList can cancel
     * it.
     */
    private var ticketListJob: Job? = null

    /**
     * Tickets whose cash-out request is running; a second request for one of them is ignored.
     */
    private val ticketsInCashOutProcess = mutableSetOf<String>()

    /**
     * Both listeners start with the ViewModel and run in viewModelScope, so they stop when the
     * ViewModel is cleared.
     */
    init {
        setCashOutListener()
        setSocketStatusListener()
    }

    /**
     * Loads the games to choose from and opens the one asked for, else the one chosen last time,
     * else the first.
     */
    fun setInitialGame(fromGame: String?) {
        // A second call, for example after the fragment is recreated, keeps the current selection.
        // If the loaded game list was empty, a later call loads again.
        if (gameFilterList.isNotEmpty()) return
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // A null client info leaves the currency empty; it is not fatal.
                currency = clientRepoView.getClientInfoData()?.currency ?: ""
                gameFilterList = sportFilterRepository.getAllSports()
                val defaultDays = appSettingsRepository.getHistoryCalendarDefault()
                // The end is today and the range covers defaultDays days counting today. For
                // example, 7 gives minusDays(6), so seven days; 1, 0 or a negative value give
                // minusDays(0), so only today.
                dateSelection = DateSelection(LocalDate.now().minusDays((defaultDays - 1).coerceAtLeast(0).toLong()), LocalDate.now())
                // The filter is stored as enum names joined by commas, as
                // saveTicketFilterSelection writes it; a stored name that matches no entry is
                // dropped.
                selectedStatusList = preferences.getHistoryFilter()
                    .split(",")
                    .mapNotNull { name -> TicketStatusFilterType.entries.firstOrNull { it.name == name } }
                // Priority: the game passed in, then the saved game, then the first game; the
                // result is null only when the list is empty, and then no game is selected.
                val savedGame = preferences.getSelectedGame()
                gameFilterList.firstOrNull { it.name == fromGame }
                    ?: gameFilterList.firstOrNull { it.name == savedGame }
                    ?: gameFilterList.firstOrNull()
            }.onSuccess { game ->
                game?.let { selectGame(it) }
            }.onFailure {
                // Any failure in the block lands here, including a failure to read the client info
                // or the preferences.
                Timber.e("setInitialGame: ERROR $it")
                handeErrorMessages(it)
            }
        }
    }

    /**
     * A game picked in the game filter sheet.
     */
    fun onGameSelected(gameName: String) {
        // A name that matches no loaded game is ignored.
        gameFilterList.firstOrNull { it.name == gameName }?.let { game ->
            viewModelScope.launch(ioDispatcher) {
                // Saved before selecting, so a later setInitialGame without a fromGame reopens
                // this game.
                preferences.updateSelectedGame(game.name)
                selectGame(game)
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Because loadCashOutTickets suspends until its request answers,
     * the ticket list for a cash-out game starts loading only after that.
     */
    private suspend fun selectGame(game: GameFilterItem) {
        selectedGame = game
        // Changes the shared game items in place; the game filter sheet shows these same objects,
        // so the check mark follows the selection.
        gameFilterList.forEach { it.isSelected = it.name == game.name }
        // Only these two game names have cash-out; every other game clears the cash-out rows
        // below.
        val hasCashOut = game.name == LIVE_BETTING || game.name == SPORTSBOOK_SM
        // Null dates fall back to today so the header never shows an empty range.
        _ticketHistoryState.value = _ticketHistoryState.value.copy(
            filterSportName = game.title,
            hasCashOutOption = hasCashOut,
            dateFilterInfo = getDateFilterInfo(),
            dateFrom = dateSelection.startDate ?: LocalDate.now(),
            dateTo = dateSelection.endDate ?: LocalDate.now(),
        )
        // The socket connection comes before the list load, so that the subscribe calls made once
        // the list arrives have a connection.
        if (hasCashOut) {
            connectSocketForGame(game.name)
            loadCashOutTickets(game.name)
        } else {
            // Publishing the empty list removes the cash-out rows of the game shown before.
            _cashOutTicketListState.clear()
            publishCashOutList()
        }
        // Runs in both branches, so the paged list always follows the cash-out handling.
        loadTicketList(game)
    }

    /**
     * Starts collecting the pages of the given game, filtered by the selected statuses and mapped
     * to list rows; the collection of the game shown before is cancelled.
     */
    private fun loadTicketList(game: GameFilterItem) {
        // Cancelling the old SupervisorJob stops its collection and its cachedIn sharing, so pages
        // of the previous game or filter stop arriving.
        ticketListJob?.cancel()
        // Locked because mappers of the cancelled job may still be adding tickets on another
        // thread.
        synchronized(lock) {
            ticketListHolder.clear()
        }
        // Set before the new collection starts, so collectors of the old game, which compare
        // against it, drop their late pages.
        activeProductName = game.name
        // Clears the rows at once so the old game's tickets do not stay visible while the new ones
        // load.
        _ticketListState.value = PagingData.empty()

        // The job's parent is viewModelScope's job, so it is cancelled with the ViewModel. As a
        // supervisor it can also be cancelled on its own, ending only this list's collection.
        val supervisorJob = SupervisorJob(viewModelScope.coroutineContext[Job])
        ticketListJob = supervisorJob
        // Every launch and cachedIn below uses this scope, so cancelling ticketListJob ends all of
        // them together.
        val scope = viewModelScope + supervisorJob + ioDispatcher
        // For example, two selected statuses whose status fields are s1 and s2 give "s1,s2"; no
        // selection gives null.
        val status = selectedStatusList.takeIf { it.isNotEmpty() }?.joinToString(",") { it.status }
        val name = game.name
        val startDate = dateSelection.startDate ?: LocalDate.now()
        val endDate = dateSelection.endDate ?: LocalDate.now()
        // The start day from 00:00:00 and the end day up to 23:59:59, both in yyyy-MM-dd HH:mm:ss,
        // so the whole end day is included.
        val dateFrom = startDate.atStartOfDay().format(REQUEST_DATE_FORMAT)
        val dateTo = endDate.atTime(23, 59, 59).format(REQUEST_DATE_FORMAT)

        scope.launch {
            when (name) {
                SPORTSBOOK_SM -> {
                    // The SM endpoint takes ISO offset date-times in the device's zone rather than
                    // REQUEST_DATE_FORMAT.
                    val smFrom = startDate.atStartOfDay(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    val smTo = endDate.atTime(23, 59, 59).atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    // cachedIn keeps the loaded pages in the scope, so flatMapLatest in
                    // mergeCashOut can collect them again whenever the cash-out inputs change
                    // without fetching them again.
                    val source = SmTicketItemMapFlow(
                        SmTicketStatusFilterFlow(repository.getSMTickets(smFrom, smTo).cachedIn(scope), status),
                        this@HistoryViewModel, name
                    )
                    // SM rows always go through the cash-out merge, so their rows follow the
                    // cash-out list and the show-only option.
                    mergeCashOut(source).collect(SmTicketsStateCollector(this@HistoryViewModel, name, scope))
                }

                // Both games use the MTS ticket endpoint, told apart by the game's cpvUuid.
                LIVE_BETTING, PRE_MATCH_BETTING -> {
                    val source = LiveOrPmItemMapFlow(
                        LiveOrPmStatusFilterFlow(repository.getMtsTickets(game.cpvUuid, dateFrom, dateTo).cachedIn(scope), status),
                        this@HistoryViewModel, name
                    )
                    // Only live betting merges cash-out rows; pre-match rows go through the plain
                    // map with no cash-out.
                    val items = if (name == LIVE_BETTING) mergeCashOut(source) else HistoryViewModelNoCashOutMap1(source)
                    items.collect(LiveOrPmTicketListCollector(this@HistoryViewModel, name, scope))
                }

                // Numbers betting has its own endpoint with the same date strings and no cash-out.
                NUMBERS_BETTING -> {
                    val source = NumbersBettingTicketsMapFlow(
                        NumbersBettingTicketsFilterFlow(repository.getNumbersBettingTickets(dateFrom, dateTo).cachedIn(scope), status),
                        this@HistoryViewModel, name
                    )
                    HistoryViewModelNoCashOutMap1(source).collect(NumbersBettingTicketListCollector(this@HistoryViewModel, name, scope))
                }

                // Roulette tickets are later matched in openTicketDetails as RouletteTicket.
                ROULETTE -> {
                    val source = RouletteTicketItemMapFlow(
                        RouletteTicketsFilterFlow(repository.getRouletteTickets(dateFrom, dateTo).cachedIn(scope), status),
                        this@HistoryViewModel, name
                    )
                    HistoryViewModelNoCashOutMap1(source).collect(RouletteTicketsStateCollector(this@HistoryViewModel, name, scope))
                }

                // Virtual soccer tickets are later matched in openTicketDetails as
                // VirtualSoccerTicket.
                VIRTUAL_SOCCER -> {
                    val source = VirtualSoccerTicketsMappedFlow(
                        VirtualSoccerTicketsFlow(repository.getVirtualSoccerTicketList(dateFrom, dateTo).cachedIn(scope), status),
                        this@HistoryViewModel, name
                    )
                    HistoryViewModelNoCashOutMap1(source).collect(SoccerTicketsCollector(this@HistoryViewModel, name, scope))
                }

                // Drag race tickets are matched in openTicketDetails by the id of their first
                // code.
                VIRTUAL_DRAG_RACES -> {
                    val source = TicketItemFlow(
                        StatusFilteredFlow(repository.getVirtualDragRacesTicketList(dateFrom, dateTo).cachedIn(scope), status),
                        this@HistoryViewModel, name
                    )
                    HistoryViewModelNoCashOutMap1(source).collect(TicketListCollector(this@HistoryViewModel, name, scope))
                }

                else -> {
                    // Any other game name loads from the generic virtual game endpoint, which
                    // takes the game's name and cpvUuid.
                    val source = GameTicketMappedFlow(
                        GameTicketStatusFilterFlow(
                            repository.getVirtualGameTicketList(name, game.cpvUuid, dateFrom, dateTo).cachedIn(scope),
                            status
                        ),
                        this@HistoryViewModel, name
                    )
                    HistoryViewModelNoCashOutMap1(source).collect(GameTicketsCollector(this@HistoryViewModel, name, scope))
                }
            }
        }
    }

    /**
     * Puts the cash-out rows in place of the matching tickets and, when asked, keeps only them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun mergeCashOut(source: Flow<PagingData<HistoryTicketItemData>>): Flow<PagingData<HistoryItemData>> =
        combine(
            CashOutTicketsByIdMapFlow(cashOutTicketList),
            showOnlyCashoutTickets,
            HasCashOutOptionMapFlow(_ticketHistoryState),
            ::mergeCashOutCombiner
        ).flatMapLatest { cashOut ->
            flow { mergeCashOutFlatMapLatest(source, cashOut) }
        }

    /**
     * Raises cahOutListInitialLoad for the duration of the request. On the live success path this
     * method does not lower it again; it hands over to loadLiveCashOutMissingData.
     */
    private suspend fun loadCashOutTickets(gameName: String) {
        _ticketHistoryState.value = _ticketHistoryState.value.copy(cahOutListInitialLoad = true)
        runCatching {
            // Live betting has its own cash-out list; SportsbookSM, the only other cash-out game,
            // uses the pre-match cash-out list.
            if (gameName == LIVE_BETTING) repository.getLiveCashOutTickets()
            else repository.getPreMatchCashOutTicketList()
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // A missing body or data gives an empty list, which empties the rows instead of
                // failing.
                val tickets = response.body()?.data.orEmpty()
                if (gameName == LIVE_BETTING) {
                    loadLiveCashOutMissingData(tickets)
                } else {
                    _ticketHistoryState.value = _ticketHistoryState.value.copy(cahOutListInitialLoad = false)
                    prepareSmCashOutListData(tickets)
                }
            } else {
                _ticketHistoryState.value = _ticketHistoryState.value.copy(cahOutListInitialLoad = false)
                // An unsuccessful HTTP response shows its status message through the cash-out
                // error mapping.
                setErrorMessage(response.message())
            }
        }.onFailure {
            _ticketHistoryState.value = _ticketHistoryState.value.copy(cahOutListInitialLoad = false)
            Timber.e("loadCashOutTickets: ERROR $it")
            handeErrorMessages(it)
        }
    }

    /**
     * The SM cash-out list already carries stake and payout, so every ticket becomes a row without
     * a second lookup.
     */
    private fun prepareSmCashOutListData(cashOutTicketList: List<CashOutTicketItem>) {
        val list = cashOutTicketList.map { ticket ->
            createCashOutItem(
                ticketHash = ticket.ticketHash,
                creationDatetime = ticket.creationDatetime,
                dateAndTime = ticket.getDateTime(),
                stake = ticket.payin.numberFormatter(),
                winningAmountMin = ticket.winningAmountMin,
                winningAmountMax = ticket.winningAmountMax,
                maxWinValue = ticket.payoutAmountMax?.numberFormatter(),
                cashoutEnabled = ticket.cashoutEnabled == true,
                cashoutAmountBeforeTax = ticket.cashoutAmountBeforeTax,
                cashoutAmountAfterTax = ticket.cashoutAmountAfterTax,
                taxPayer = ticket.taxPayer,
                autoCashoutAmount = ticket.autoCashoutAmount,
                productName = SPORTSBOOK_SM
            )
        }.sortedWith(HistoryViewModelPrepareSmCashOutListDataSortedByDescending1())
        // Cleared and filled in place; the StateFlow sees only the finished list, because
        // publishing happens after both steps.
        _cashOutTicketListState.clear()
        _cashOutTicketListState.addAll(list)
        publishCashOutList()
        // The socket is subscribed only once the rows exist, so its calculations have rows to
        // update.
        cashOutSocket.subscribeSMTickets()
    }

    /**
     * The live cash-out list carries only the amounts; stakes and possible wins come from the live
     * ticket data fetched for the same hashes.
     */
    internal fun prepareLiveCashOutListData(
        liveTicketList: List<MainCashOutTicketItem>,
        cashOutTicketList: List<CashOutTicketItem>
    ) {
        // A cash-out ticket with no matching live ticket is dropped. For example, three cash-out
        // tickets with live data for two of them give two rows; each lookup scans the whole live
        // list.
        val list = cashOutTicketList.mapNotNull { ticket ->
            val liveTicket = liveTicketList.firstOrNull { it.ticketHash == ticket.ticketHash }
                ?: return@mapNotNull null
            createCashOutItem(
                ticketHash = ticket.ticketHash,
                creationDatetime = ticket.creationDatetime,
                dateAndTime = ticket.getDateTime(),
                stake = liveTicket.payin.numberFormatter(),
                winningAmountMin = ticket.winningAmountMin,
                winningAmountMax = ticket.winningAmountMax,
                maxWinValue = liveTicket.maxPossibleWin.numberFormatter(),
                cashoutEnabled = ticket.cashoutEnabled == true,
                cashoutAmountBeforeTax = ticket.cashoutAmountBeforeTax,
                cashoutAmountAfterTax = ticket.cashoutAmountAfterTax,
                taxPayer = ticket.taxPayer,
                autoCashoutAmount = ticket.autoCashoutAmount,
                productName = LIVE_BETTING
            )
        }.sortedWith(HistoryViewModelPrepareLiveCashOutListDataSortedByDescending1())
        _cashOutTicketListState.clear()
        _cashOutTicketListState.addAll(list)
        publishCashOutList()
        // Subscribes only the hashes of the rows kept, since a row's id is its ticket hash.
        cashOutSocket.subscribeMTSTickets(list.map { it.id })
    }

    /**
     * Builds one cash-out row. The status text is always the open-ticket string, rawDateTime is
     * the creation time as a decimal string, and auto cash-out is offered only for live rows. For
     * example, min 5 with max 20 shows both ends; min 0, or min equal to max, shows maxWinValue,
     * or "-" when that is null.
     */
    private fun createCashOutItem(
        ticketHash: String,
        creationDatetime: Long,
        dateAndTime: String,
        stake: String,
        winningAmountMin: Double,
        winningAmountMax: Double,
        maxWinValue: String?,
        cashoutEnabled: Boolean,
        cashoutAmountBeforeTax: Double?,
        cashoutAmountAfterTax: Double?,
        taxPayer: String?,
        autoCashoutAmount: Double?,
        productName: String
    ): HistoryCashOutTicketItemData {
        // With a rule range both ends are shown, "min / max"; otherwise only the possible win.
        val hasRange = winningAmountMin != 0.0 && winningAmountMin != winningAmountMax
        return HistoryCashOutTicketItemData(
            statusValue = resourceManager.getStringFromResource(R.string.ticket_history_status_open),
            rawDateTime = creationDatetime.toString(),
            dateAndTime = dateAndTime,
            stakeValue = stake,
            maxWinValueTxt = if (hasRange) "${winningAmountMin.numberFormatter()} / ${winningAmountMax.numberFormatter()}"
            else maxWinValue ?: "-",
            maxWinValue = maxWinValue,
            id = ticketHash,
            productName = productName,
            isCashOutActive = cashoutEnabled,
            cashOutAmount = getCashOutAmount(taxPayer, cashoutAmountBeforeTax, cashoutAmountAfterTax),
            taxPayer = taxPayer ?: "",
            currency = currency,
            winText = resourceManager.getStringFromResource(R.string.max_winning),
            isAutoCashOutActive = productName == LIVE_BETTING,
            ruleAmount = autoCashoutAmount?.numberFormatter()
        )
    }

    /**
     * A "Player" tax payer is paid the amount after tax; otherwise the amount before tax is shown.
     */
    private fun getCashOutAmount(taxPayer: String?, beforeTax: Double?, afterTax: Double?): String =
        if (taxPayer == "Player") afterTax?.numberFormatter() ?: "0.00"
        else beforeTax?.numberFormatter() ?: "0.00"

    /**
     * Publishes a copy, so later in-place changes cannot alter a list already sent to the merge.
     */
    private fun publishCashOutList() {
        cashOutTicketList.value = _cashOutTicketListState.toList()
    }

    /**
     * A new HistoryViewModelSetCashOutListener1 is made for each socket event and invoked with it.
     */
    private fun setCashOutListener() {
        viewModelScope.launch(ioDispatcher) {
            cashOutSocketNotifier.cashOutSocketEvent.collect { HistoryViewModelSetCashOutListener1(this@HistoryViewModel).invoke(it) }
        }
    }

    /**
     * A new HistoryViewModelSetSocketStatusListener1 is made for each status event and invoked
     * with it.
     */
    private fun setSocketStatusListener() {
        viewModelScope.launch(ioDispatcher) {
            cashOutTicketStatusNotifier.cashOutTicketStatusEvent.collect { HistoryViewModelSetSocketStatusListener1(this@HistoryViewModel).invoke(it) }
        }
    }

    /**
     * A new calculation from the socket updates the amount and availability of its ticket.
     */
    internal fun updateCashOutListData(cashOutCalculation: CashOutCalculation) {
        // A hash with no row, for example one already removed after a successful cash-out, is
        // ignored.
        val position = _cashOutTicketListState.indexOfFirst { it.id == cashOutCalculation.ticketHash }
        if (position < 0) return
        // Active only when cashoutEnabled is true and available is not false: enabled with
        // available null gives active, available false gives inactive, and enabled null gives
        // inactive.
        _cashOutTicketListState[position] = _cashOutTicketListState[position].copy(
            isCashOutActive = cashOutCalculation.cashoutEnabled == true && cashOutCalculation.available != false,
            cashOutAmount = getCashOutAmount(
                cashOutCalculation.taxPayer,
                cashOutCalculation.cashoutAmountBeforeTax,
                cashOutCalculation.cashoutAmountAfterTax
            ),
            taxPayer = cashOutCalculation.taxPayer ?: ""
        )
        // Published before the dialog update, so the row and the dialog show the same amount.
        publishCashOutList()
        // An open cash-out question follows the amount it asks about.
        if (_cashOutDialogState.value.cashOutTicketId == cashOutCalculation.ticketHash) {
            // Read back from the updated row, so the dialog gets the same tax choice of amount as
            // the row.
            _cashOutDialogState.value = _cashOutDialogState.value.copy(
                cashOutAmount = _cashOutTicketListState[position].cashOutAmount,
                cashOutAvailable = _cashOutTicketListState[position].isCashOutActive
            )
        }
    }

    /**
     * Sets the retry message; cashOutTicketRefresh and restartSocketConnection clear it again.
     */
    internal fun setReconnectMessage() {
        _ticketHistoryState.value = _ticketHistoryState.value.copy(
            errorMessageWithRetry = resourceManager.getStringFromResource(R.string.something_went_wrong_message)
        )
    }

    /**
     * Clears the retry message first, so a failure during the reload can show it again.
     */
    internal fun cashOutTicketRefresh() {
        _ticketHistoryState.value = _ticketHistoryState.value.copy(errorMessageWithRetry = null)
        selectedGame?.let { game ->
            viewModelScope.launch(ioDispatcher) { loadCashOutTickets(game.name) }
        }
    }

    /**
     * A rule set or removed from the ticket details shows on the list row too; a null amount
     * means the rule was removed.
     */
    internal fun setRemoveAutoCashOutRule(ticketHash: String, ruleAmount: Double?) {
        // An unknown hash, for example a ticket cashed out meanwhile, is ignored.
        val position = _cashOutTicketListState.indexOfFirst { it.id == ticketHash }
        if (position < 0) return
        _cashOutTicketListState[position] = _cashOutTicketListState[position].copy(
            ruleAmount = ruleAmount?.numberFormatter()
        )
        // The row shows the rule only after this publish.
        publishCashOutList()
    }

    /**
     * Cashes out one ticket of the list with the given amount, or with the amount shown on its
     * row.
     */
    fun doTicketCashOut(ticketHash: String, showButtonLoader: Boolean = true, cashOutValue: String? = null) {
        // A second tap on the same ticket returns here because Set.add returns false while its
        // hash is still in the set; handleTicketCashOutResponse releases it.
        val position = _cashOutTicketListState.indexOfFirst { it.id == ticketHash }
        if (position < 0 || !ticketsInCashOutProcess.add(ticketHash)) return
        // The position is taken before the coroutine starts and is passed on;
        // handleTicketCashOutResponse looks the row up again by hash.
        showHideCashOutButtonLoader(position, showButtonLoader)
        viewModelScope.launch(ioDispatcher) {
            // The product name chooses between the live and SM cash-out requests; only those two
            // products have rows here.
            if (_cashOutTicketListState[position].productName == LIVE_BETTING) {
                doLiveTicketCashOut(cashOutValue, position, ticketHash)
            } else {
                doSmTicketCashOut(cashOutValue, position, ticketHash)
            }
        }
    }

    /**
     * Ends a cash-out request. The loader is hidden and the hash released in either case. Success
     * notifies the ticket details screen, removes the row and shows the amount with the currency.
     * Failure updates the row's amount when new amounts came back, notifies the details screen and
     * shows the error.
     */
    internal suspend fun handleTicketCashOutResponse(
        cashOutStatus: TicketCashOutStatus,
        ticketId: String,
        cashOutAmount: String
    ) {
        // The ticket's row as the list is now: answers to other cash-outs may have removed rows meanwhile.
        val itemPosition = _cashOutTicketListState.indexOfFirst { it.id == ticketId }
        // With no row left the position is -1, which showHideCashOutButtonLoader ignores.
        showHideCashOutButtonLoader(itemPosition, false)
        // Released before the outcome is handled, so the same ticket can be tried again once this
        // returns.
        removeTicketFromProcess(ticketId)
        if (cashOutStatus.successful) {
            // The event carries the amount paid, so a details screen can show it.
            cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
                CashOutTicketNotifierData(
                    type = "TICKET_CASH_OUT_SUCCESS",
                    ticketHash = ticketId,
                    cashOutValue = cashOutAmount
                )
            )
            // Removed only if it still exists; the publish runs in either case.
            if (itemPosition >= 0) _cashOutTicketListState.removeAt(itemPosition)
            publishCashOutList()
            // The resource string's placeholder receives the amount followed by the currency.
            _ticketHistoryState.value = _ticketHistoryState.value.copy(
                successMessage = String.format(
                    resourceManager.getStringFromResource(R.string.general_ticket_cash_out_success),
                    "$cashOutAmount $currency"
                )
            )
        } else {
            // A changed amount comes back with the new amounts, which the row then shows.
            if (itemPosition >= 0 && (cashOutStatus.cashoutAmountBeforeTax != null || cashOutStatus.cashoutAmountAfterTax != null)) {
                // Rows with no new amounts keep their old amount; only the error is shown.
                _cashOutTicketListState[itemPosition] = _cashOutTicketListState[itemPosition].copy(
                    cashOutAmount = getCashOutAmount(
                        cashOutStatus.taxPayer,
                        cashOutStatus.cashoutAmountBeforeTax,
                        cashOutStatus.cashoutAmountAfterTax
                    )
                )
                publishCashOutList()
            }
            // The details screen is told first, then the error reaches the snackbar state.
            sendCashOutError(ticketId, cashOutStatus.errorCode)
            setErrorMessage(cashOutStatus.errorCode)
        }
    }

    /**
     * Positions out of range, including -1 and positions left stale by removals, change nothing.
     */
    internal fun showHideCashOutButtonLoader(itemPosition: Int, showLoader: Boolean) {
        if (itemPosition !in _cashOutTicketListState.indices) return
        _cashOutTicketListState[itemPosition] =
            _cashOutTicketListState[itemPosition].copy(showLoaderOnCashOutButton = showLoader)
        publishCashOutList()
    }

    /**
     * Tells an open ticket details screen that its cash-out failed.
     */
    internal suspend fun sendCashOutError(ticketHash: String, errorMessage: String?) {
        // Other screens listen to the same notifier; the type string tells this event apart from a
        // success.
        cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
            CashOutTicketNotifierData(
                type = "TICKET_CASH_OUT_ERROR",
                ticketHash = ticketHash,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * Called on both success and failure, and by other cash-out paths with the same hash.
     */
    internal fun removeTicketFromProcess(ticketHash: String) {
        ticketsInCashOutProcess.remove(ticketHash)
    }

    /**
     * Known cash-out error codes are shown translated; any other text as it is.
     */
    fun setErrorMessage(errorMessage: String?) {
        // getCashOutError returns a string resource for a known code; with none, the text itself
        // is shown.
        val errorRes = errorMessage.getCashOutError()
        _ticketHistoryState.value = _ticketHistoryState.value.copy(
            errorMessage = errorRes?.let { resourceManager.getStringFromResource(it) } ?: errorMessage
        )
    }

    /**
     * With itemPosition given, that row's button loader is hidden before the message is set.
     */
    internal fun handeErrorMessages(error: Throwable, itemPosition: Int? = null) {
        itemPosition?.let { showHideCashOutButtonLoader(it, false) }
        // For an HttpException, message() is the HTTP status message; otherwise the throwable's
        // message, and the generic string when that is null.
        val message = when (error) {
            is HttpException -> error.message()
            else -> error.message
        } ?: resourceManager.getStringFromResource(R.string.something_went_wrong_message)
        setErrorMessage(message)
    }

    /**
     * Builds the body of an SM cash-out request; every request gets its own request id.
     */
    internal fun generateCashOutMetadata(
        ticketHash: String,
        cashOutAmount: String,
        metadata: SmTicketMetadata,
        acceptAnyChange: Boolean,
        acceptHigherChange: Boolean
    ) = PmCashOutTicketBody(
        metadata = LiveMetadata(
            product = metadata.productName,
            deliveryPlatform = "Mobile",
            cpvUuid = metadata.productCpvUuid,
            paymentMethod = "VirtualMoney",
            requestUuid = UUID.randomUUID().toString(),
            appDeviceUuid = metadata.deviceUuid,
            sources = arrayListOf(LiveSources("player", metadata.userUuid))
        ),
        ticket = PmCashOutTicketBody.Ticket(
            ticketHash = ticketHash,
            cashoutAmount = cashOutAmount.replace(",", ""),
            acceptAnyAmountChange = acceptAnyChange,
            acceptHigherAmountChange = acceptHigherChange
        )
    )

    // ---------------------------------------------------------------------------------------------
    // Screen actions
    // ---------------------------------------------------------------------------------------------

    fun openBottomSheet(bottomSheetType: BottomSheetType) {
        // Only the game filter sheet is built synchronously; the other two read data inside a
        // coroutine on IO before they show.
        when (bottomSheetType) {
            BottomSheetType.GAME_FILTER -> {
                // Games whose category is VIRTUAL_GAMES go to the second list; every other game
                // goes to the sports list.
                _bottomSheetState.value = ModalBottomSheetState(
                    bottomSheetContent = BottomSheetContent.GameFilterSheetContent(
                        sportFilterList = gameFilterList.filter { it.category != VIRTUAL_GAMES },
                        virtualGameFilterList = gameFilterList.filter { it.category == VIRTUAL_GAMES }
                    ),
                    bottomSheetType = bottomSheetType,
                    bottomSheetActionType = BottomSheetAction.SHOW
                )
            }

            // Shows the current dates and statuses, with the quick ranges from the app settings.
            BottomSheetType.TICKET_FILTER -> viewModelScope.launch(ioDispatcher) {
                _bottomSheetState.value = ModalBottomSheetState(
                    bottomSheetContent = BottomSheetContent.TicketFilterSheetContent(
                        dateSelection = dateSelection,
                        timeFilters = appSettingsRepository.getHistoryCalendarValues(),
                        selectedTicketTypeList = selectedStatusList
                    ),
                    bottomSheetType = bottomSheetType,
                    bottomSheetActionType = BottomSheetAction.SHOW
                )
            }

            // Reads the settings fresh each time; a failure shows an error and leaves the sheet
            // closed.
            BottomSheetType.CASH_OUT_SETTINGS -> viewModelScope.launch(ioDispatcher) {
                runCatching { repository.getUserCashOutSettings() }
                    .onSuccess { settings ->
                        _bottomSheetState.value = ModalBottomSheetState(
                            bottomSheetContent = BottomSheetContent.CashOutSettingSheetContent(
                                isTwoStepsVerificationActive = settings.isTwoStepsVerificationActive,
                                cashOutOddChangeOption = when {
                                    // Any-changes is checked first, so with both flags set the
                                    // sheet shows ANY_CHANGES.
                                    settings.isAcceptAnyChangesActive -> CashOutOddChangeOption.ANY_CHANGES
                                    // Only higher changes accepted.
                                    settings.isAcceptHigherChangesActive -> CashOutOddChangeOption.HIGHER_CHANGES
                                    else -> CashOutOddChangeOption.NONE
                                }
                            ),
                            bottomSheetType = bottomSheetType,
                            bottomSheetActionType = BottomSheetAction.SHOW
                        )
                    }
                    .onFailure { handeErrorMessages(it) }
            }

            else -> _bottomSheetState.value = ModalBottomSheetState()
        }
    }

    /**
     * Fetches the current settings, changes three fields and sends them back, so fields not
     * touched here keep the server's values.
     */
    fun saveCashOutSettings(isTwoStepsVerificationActive: Boolean, cashOutOddChangeOption: CashOutOddChangeOption) {
        // Runs on IO; a failure in either request is shown through handeErrorMessages.
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                val settings = repository.getUserCashOutSettings()
                settings.isTwoStepsVerificationActive = isTwoStepsVerificationActive
                // At most one of the two flags ends up true; NONE clears both.
                settings.isAcceptAnyChangesActive = cashOutOddChangeOption == CashOutOddChangeOption.ANY_CHANGES
                settings.isAcceptHigherChangesActive = cashOutOddChangeOption == CashOutOddChangeOption.HIGHER_CHANGES
                // Sends the changed settings back.
                repository.updateCashOutSettings(settings)
            }.onFailure { handeErrorMessages(it) }
        }
    }

    /**
     * New dates and statuses reload the list of the selected game; the statuses are kept for the
     * next visit.
     */
    fun saveTicketFilterSelection(
        dateSelection: DateSelection,
        statusList: List<TicketStatusFilterType>,
        dateFilterInfo: String
    ) {
        // Stored before reloading, because loadTicketList reads these fields.
        this.dateSelection = dateSelection
        selectedStatusList = statusList
        // The caller provides the header text; null dates fall back to today.
        _ticketHistoryState.value = _ticketHistoryState.value.copy(
            dateFilterInfo = dateFilterInfo,
            dateFrom = dateSelection.startDate ?: LocalDate.now(),
            dateTo = dateSelection.endDate ?: LocalDate.now()
        )
        // Saved as enum names joined by commas, the format setInitialGame parses.
        viewModelScope.launch(ioDispatcher) {
            preferences.saveHistoryFilter(statusList.joinToString(",") { it.name })
        }
        // Reloads only when a game is selected.
        selectedGame?.let { loadTicketList(it) }
    }

    /**
     * Only saves the choice; the preference flow then drives mergeCashOut.
     */
    fun showOnlyCashoutTickets(showOnly: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            preferences.saveShowOnlyCashoutTickets(showOnly)
        }
    }

    /**
     * Reloads the list; with showLoader the refresh indicator is shown while it loads.
     */
    fun refreshList(showLoader: Boolean) {
        // Set before the reload, so the indicator matches this refresh.
        _showLoader.value = showLoader
        // Does nothing while no game is selected.
        selectedGame?.let { game ->
            viewModelScope.launch(ioDispatcher) {
                // Runs in its own coroutine, so the cash-out reload and the page reload below run
                // at the same time.
                if (_ticketHistoryState.value.hasCashOutOption) loadCashOutTickets(game.name)
            }
            // Also clears the held tickets and the shown rows before the new pages arrive.
            loadTicketList(game)
        }
    }

    /**
     * Called once the snackbar has shown, so the same message is not shown again.
     */
    fun resetSnackBarMessages() {
        _ticketHistoryState.value = _ticketHistoryState.value.copy(errorMessage = null, successMessage = null)
    }

    /**
     * Clears the retry message before trying again.
     */
    fun restartSocketConnection() {
        _ticketHistoryState.value = _ticketHistoryState.value.copy(errorMessageWithRetry = null)
        // Without a selected game the socket is left as it is.
        selectedGame?.let { game ->
            cashOutSocket.killSocketConnection()
            // The connection is opened again before the cash-out list reloads, so the new
            // subscribe calls go to the new connection.
            viewModelScope.launch(ioDispatcher) {
                connectSocketForGame(game.name)
                loadCashOutTickets(game.name)
            }
        }
    }

    /**
     * Asks for confirmation first when the player wants cash-outs confirmed.
     */
    fun cashOutAction(ticketHash: String) {
        // Runs on IO because the confirmation setting is fetched each time.
        viewModelScope.launch(ioDispatcher) {
            // A failed settings request counts as no confirmation, so the cash-out goes ahead
            // without the dialog.
            val verification = runCatching { repository.getUserCashOutSettings().isTwoStepsVerificationActive }
                .getOrDefault(false)
            // Checked after the request; if the row was removed meanwhile, nothing happens.
            val item = _cashOutTicketListState.firstOrNull { it.id == ticketHash } ?: return@launch
            // The dialog copies the row's current amount; updateCashOutListData keeps it current
            // while the dialog is open.
            if (verification) {
                _cashOutDialogState.value = CashOutDialogState(
                    cashOutTicketId = ticketHash,
                    currency = currency,
                    cashOutAmount = item.cashOutAmount,
                    cashOutAvailable = item.isCashOutActive
                )
            } else {
                // Goes straight to the request with the button loader on.
                doTicketCashOut(ticketHash)
            }
        }
    }

    /**
     * The confirmed ticket goes through the same duplicate guard in doTicketCashOut.
     */
    fun cashOutConfirmed(ticketHash: String) {
        doTicketCashOut(ticketHash)
    }

    /**
     * Resetting the id also stops updateCashOutListData from changing the dialog.
     */
    fun closeVerificationDialog() {
        _cashOutDialogState.value = CashOutDialogState()
    }

    /**
     * Opens or closes the rule panel of one cash-out row; only one panel is open at a time.
     */
    fun setCashOutSettingsSelected(ticketHash: String) {
        // Tapping the open row closes it; tapping another row opens it and closes the one open
        // before.
        _cashOutTicketListState.replaceAll {
            it.copy(isSettingsSelected = it.id == ticketHash && !it.isSettingsSelected)
        }
        publishCashOutList()
    }

    /**
     * Keeps the typed rule amount when it lies between the cash-out amount and the possible win,
     * which enables the create button; the kept text is returned to the input.
     */
    fun validatedCashOutRule(ruleAmount: String, ticketHash: String, maxWin: String, cashOutAmount: String): String {
        // Commas are taken as group separators and removed before parsing; text that does not
        // parse as a number is rejected.
        val amount = ruleAmount.replace(",", "").toDoubleOrNull()
        // A max win that does not parse counts as 0, which leaves the button disabled.
        val max = maxWin.replace(",", "").toDoubleOrNull() ?: 0.0
        val min = cashOutAmount.replace(",", "").toDoubleOrNull() ?: 0.0
        // For example, with a cash-out amount of "10.00" and a max win of "1,000.00", "500"
        // enables the button, while "10" or "1001" do not, since the amount must be above 10 and
        // at most 1000.
        val position = _cashOutTicketListState.indexOfFirst { it.id == ticketHash }
        // A hash with no row still returns the text unchanged.
        if (position >= 0) {
            _cashOutTicketListState[position] = _cashOutTicketListState[position].copy(
                enteredRuleAmount = ruleAmount,
                isCreateRuleButtonEnabled = amount != null && amount > min && amount <= max
            )
            publishCashOutList()
        }
        return ruleAmount
    }

    /**
     * The keyboard's done key acts like the create button, but only when validation enabled it.
     */
    fun onRuleKeyBoardDone(ticketHash: String) {
        val item = _cashOutTicketListState.firstOrNull { it.id == ticketHash } ?: return
        if (item.isCreateRuleButtonEnabled) createRuleAction(ticketHash)
    }

    /**
     * Sets the auto cash-out rule typed on the row, or removes the rule the row has.
     */
    fun createRuleAction(ticketHash: String) {
        // Does nothing when the row is gone.
        val position = _cashOutTicketListState.indexOfFirst { it.id == ticketHash }
        if (position < 0) return
        // The row is captured before the request, so the choice between set and remove uses the
        // state at the time of the tap.
        val item = _cashOutTicketListState[position]
        // The loader is shown right away, before the request starts.
        _cashOutTicketListState[position] = item.copy(showCreateRuleLoader = true)
        publishCashOutList()
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // A row without a rule sets one from the typed text; a row with a rule removes it.
                if (item.ruleAmount.isNullOrBlank()) {
                    // The third argument is true for any tax payer other than "Player". Text that
                    // does not parse throws NumberFormatException, which runCatching turns into an
                    // error message.
                    repository.setNewAutoCashOutRule(
                        ticketHash,
                        item.enteredRuleAmount.replace(",", "").toDouble(),
                        item.taxPayer != "Player"
                    )
                } else {
                    repository.removeAutoCashOutRule(ticketHash)
                }
            }.onSuccess { response ->
                if (response.isSuccessful) {
                    // The row shows the amount just set, or nothing after a removal.
                    val ruleAmount = if (item.ruleAmount.isNullOrBlank()) item.enteredRuleAmount.replace(",", "").toDouble() else null
                    setRemoveAutoCashOutRule(ticketHash, ruleAmount)
                } else {
                    // A rejected request keeps the row's old rule and shows the response message.
                    setErrorMessage(response.message())
                }
            }.onFailure {
                handeErrorMessages(it)
            }
            // Looked up again by hash because the list may have changed during the request; the
            // loader goes off and the input is cleared whatever the outcome.
            val index = _cashOutTicketListState.indexOfFirst { it.id == ticketHash }
            if (index >= 0) {
                _cashOutTicketListState[index] = _cashOutTicketListState[index].copy(showCreateRuleLoader = false, enteredRuleAmount = "")
                publishCashOutList()
            }
        }
    }

    /**
     * Opens the details of a tapped row with the ticket kept for it; a cash-out row opens the
     * ticket by its hash with the current cash-out data.
     */
    fun openTicketDetails(ticketId: String, productName: String, isCashOut: Boolean) {
        // Cash-out rows open from their own data, not from ticketListHolder.
        if (isCashOut) {
            val item = _cashOutTicketListState.firstOrNull { it.id == ticketId } ?: return
            // The amounts are parsed back from the formatted text with commas removed; text that
            // does not parse gives null amounts.
            val cashOutTicket = CashOutTicketHistory(
                ticketHash = ticketId,
                cashOutCalculation = CashOutCalculation(
                    ticketId,
                    item.isCashOutActive,
                    item.isCashOutActive,
                    item.cashOutAmount.replace(",", "").toDoubleOrNull(),
                    item.cashOutAmount.replace(",", "").toDoubleOrNull(),
                    item.taxPayer,
                    null
                ),
                cashOutRuleAmount = item.maxWinValue ?: "",
                cashOutInProgress = item.showLoaderOnCashOutButton,
                cashOutVerification = false
            )
            // Live rows open as LiveCashOut; any other product opens as SmCashOut.
            setOpenTicketGame(
                if (productName == LIVE_BETTING) TicketGameContent.LiveCashOut(cashOutTicket)
                else TicketGameContent.SmCashOut(cashOutTicket)
            )
            return
        }
        // Locked because the mappers add tickets on IO threads; a ticket not held, for example one
        // from a cancelled load, opens nothing.
        val ticket = synchronized(lock) {
            ticketListHolder.firstOrNull {
                when (it) {
                    is SMTicket -> it.ticketId == ticketId
                    is TicketHistory -> it.id == ticketId
                    is RouletteTicket -> it.id == ticketId
                    is VirtualSoccerTicket -> it.id == ticketId
                    is VirtualDragRacesTicket -> it.codes.firstOrNull()?.id == ticketId
                    else -> false
                }
            }
        } ?: return
        // A TicketHistory is shared by many products, so the product name picks the screen; any
        // name not listed opens as Race.
        val content = when (ticket) {
            is SMTicket -> TicketGameContent.Sm(ticket)
            is RouletteTicket -> TicketGameContent.Roulette(ticket)
            is VirtualSoccerTicket -> TicketGameContent.VirtualSoccer(ticket)
            is VirtualDragRacesTicket -> TicketGameContent.VirtualDragRaces(ticket)
            is TicketHistory -> when (productName) {
                LIVE_BETTING -> TicketGameContent.Live(ticket)
                PRE_MATCH_BETTING -> TicketGameContent.PreMatchMts(ticket)
                NUMBERS_BETTING -> TicketGameContent.NumbersBetting(ticket)
                "LuckySix" -> TicketGameContent.LuckySix(ticket)
                "LuckyX" -> TicketGameContent.LuckyX(ticket)
                "NextSix" -> TicketGameContent.NextSix(ticket)
                "Keno" -> TicketGameContent.Keno(ticket)
                "VirtualPenaltyShootout" -> TicketGameContent.Vps(ticket)
                else -> TicketGameContent.Race(ticket)
            }
            else -> TicketGameContent.None
        }
        setOpenTicketGame(content)
    }

    /**
     * The fragment reacts to this field and then calls onTicketOpened.
     */
    private fun setOpenTicketGame(content: TicketGameContent) {
        _ticketHistoryState.value = _ticketHistoryState.value.copy(openTicketGame = content)
    }

    /**
     * Called once the fragment has shown the ticket, so it is not opened again.
     */
    fun onTicketOpened() {
        // Without this reset the same ticket would open again whenever the state is collected
        // again.
        setOpenTicketGame(TicketGameContent.None)
    }

    /**
     * For example, a range whose start and end fall on the same day shows one "d MMM" date in the
     * device locale; otherwise it shows "start - end".
     */
    private fun getDateFilterInfo(): String {
        val formatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
        val start = dateSelection.startDate ?: LocalDate.now()
        // A null end falls back to the start, giving a single date.
        val end = dateSelection.endDate ?: start
        return if (start == end) start.format(formatter) else "${start.format(formatter)} - ${end.format(formatter)}"
    }

    /**
     * The socket is closed here; the collectors in viewModelScope are cancelled with it.
     */
    override fun onCleared() {
        super.onCleared()
        cashOutSocket.killSocketConnection()
    }

    /**
     * These names are compared with GameFilterItem.name to choose the endpoint, the cash-out
     * handling and the details screen.
     */
    companion object {
        const val LIVE_BETTING = "LiveBetting"
        const val SPORTSBOOK_SM = "SportsbookSM"
        const val PRE_MATCH_BETTING = "PreMatchBetting"
        const val NUMBERS_BETTING = "NumbersBetting"
        const val ROULETTE = "Roulette"
        const val VIRTUAL_SOCCER = "VirtualSoccer"
        const val VIRTUAL_DRAG_RACES = "VirtualDragRaces"
        /**
         * A category, not a game name: the game filter sheet splits the games by it.
         */
        const val VIRTUAL_GAMES = "VirtualGames"

        /**
         * Used for every request date range except SportsbookSM, which uses ISO offset date-times.
         */
        private val REQUEST_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
