/*
 * Runs one live match screen. It collects the live worker's updates for the opened match and turns
 * each update into header scores and a flat list of adapter rows: a visualization row, a filter
 * row, bet headers, outcome rows and an end spacer. That list is published with a DiffUtil result.
 * Small rebinds go out separately through betWatcher as maps from row index to payload tags, built
 * from worker payloads resolved through id-to-index maps or from local edits to favorites, bet
 * assist, custom bets and stream state. openMatch must run first, because its collector
 * initializes tMatchItem, visualizationData and bFilterData, which most other methods read.
 */
package app.android.seven.liveeventview.viewModel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.android.seven.base.R
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.data.FabAction
import app.android.seven.base.repositories.XtremePushRepository
import app.android.seven.base.response.CurrentStatus
import app.android.seven.base.response.LiveBetMessage
import app.android.seven.base.response.SetScoreDetail
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.SingleLiveEvent
import app.android.seven.base.util.default
import app.android.seven.base.util.setColorSpanned
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.BetAssistNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.bettingbase.utils.SportGameHelper
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.LiveSettingsRepository
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.liveBase.repositories.StreamRepository
import app.android.seven.liveBase.response.AdapterBetData
import app.android.seven.liveBase.response.AdapterHeaderData
import app.android.seven.liveBase.response.BetGroupFilter
import app.android.seven.liveBase.response.EmptyFilterItem
import app.android.seven.liveBase.response.EventDataForAdapter
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MatchHeaderData
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.MatchMainInfoData
import app.android.seven.liveBase.response.MatchVisualizationData
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.response.StreamUrl
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveHelper
import app.android.seven.liveBase.utils.EventFilter
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetGroupsItem
import app.android.seven.livedata.entity.LiveFavoriteBetItem
import app.android.seven.livedata.entity.ResultData
import app.android.seven.liveeventview.utils.EventDiffCallback
import app.android.seven.liveeventview.utils.StreamPlayerMode
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Every Rx subscription goes into disposableManager and every coroutine runs in viewModelScope, so
 * clearing both on teardown stops every listener started from init and from later calls.
 */
class LiveEventViewModel @Inject constructor(
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    internal val lSocket: LiveDistributionView,
    internal val liveWorker: LiveWorkerView,
    internal val liveDataBase: LiveDataBase,
    private val streamRepository: StreamRepository,
    @Named("live_socket_status_notifier") private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
    internal val betAssistNotifier: BetAssistNotifier,
    private val liveBetMessageListener: PublishSubject<LiveBetMessage>,
    @Named("live_navigation") private val navigationSubject: PublishSubject<String>,
    internal val analyticsManager: AnalyticsManager,
    private val fabStateNotifier: FabStateNotifier,
    private val appSettingsRepository: AppSettingsRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val resourceManager: ResourceManager,
    internal val xtremePushRepository: XtremePushRepository,
    private val productRepository: ProductRepository,
    private val liveSettingsRepository: LiveSettingsRepository,
    private val companyInfo: CompanyInfo,
) : ViewModel() {

    /**
     * Posted true after each list is applied in setAdapterData; nothing in this class sets it back
     * to false.
     */
    val isReady = MutableLiveData<Boolean>().default(false)
    /**
     * Read synchronously in several methods: a null value blocks compact playback, and a null or
     * empty value blocks following or unfollowing event notifications.
     */
    val userUuid = userSettingsRepository.getUserUuidLiveData()
    val exitView = MutableLiveData<Boolean>()
    val isFavoriteMatch = MutableLiveData<Boolean>()
    val isNotificationIconSelected = MutableLiveData<Boolean>().default(false)
    val notifyAdapter = MutableLiveData<Boolean>().default(false)
    /**
     * The rows currently given to the adapter; many methods change these row objects in place and
     * then signal the change through betWatcher instead of posting a new list.
     */
    val aBetData = MutableLiveData<List<AdapterBetData>?>()
    val selectedMarketPosition = MutableLiveData<Int>()
    val diffData = MutableLiveData<DiffUtil.DiffResult?>()
    /**
     * Partial-rebind channel mapping an adapter position to the payload tags for that row, for
     * example {0: {"visualization_updated"}} for the visualization row.
     */
    val betWatcher = MutableLiveData<Map<Int, Set<String>>>()
    val showStreamIcon = MutableLiveData<Boolean>().default(false)
    val showNotificationIcon = MutableLiveData<Boolean>().default(false)
    val scrollToTop = MutableLiveData<Boolean>().default(false)
    val ruleError = MutableLiveData<LiveRuleState>().default(LiveRuleState.Success)
    val scoutVisualizationUrl = MutableLiveData<String?>()
    /**
     * Selection code used throughout: 2 turns on showVisualization, 3 turns on showStream, and -1
     * or 0 leave both off.
     */
    val visualizationSelected = MutableLiveData<Int>().default(-1)
    val tournamentItem = MutableLiveData<TournamentsItem>()
    val matchId = MutableLiveData<Int>()
    val matchMainInfo = MutableLiveData<MatchMainInfoData>()
    val matchResults = MutableLiveData<MatchHeaderData>()
    val infoMessage = SingleLiveEvent<String>()
    /**
     * URL for the compact player; an empty string is posted whenever the compact player should not
     * play.
     */
    val streamCompactModeData = MutableLiveData<String?>().default(null)
    val streamCompactModePinned = MutableLiveData<Boolean>().default(false)
    val showLmt = MutableLiveData<Boolean>().default(false)
    val showVisualizationIcon = MutableLiveData<Boolean>().default(true)
    private var streamUrl: String? = null
    /**
     * True once no full-size stream view is showing; setLmtWithDelay waits on it before hiding the
     * LMT.
     */
    var streamViewRemoved = false
    /**
     * When true, showHideVisualization and updateCompactStreamPlayerOnChange treat the compact
     * player as wanted whatever the scroll position; it clears only once a non-empty stream URL is
     * known.
     */
    var forceUpdateCompactStream = false

    /**
     * Filter chips built by prepareBetFilters; prepareBets reads them, so filters must exist
     * before the first rows are built.
     */
    private lateinit var bFilterData: List<BetGroupFilter>
    /**
     * Baseline list that the next DiffUtil run compares against; deepCopy keeps it apart from the
     * row objects in aBetData, which are edited in place.
     */
    private var adapterData = emptyList<AdapterBetData>()
    /**
     * Latest update for the opened match, assigned by the collector in startForMatch before any
     * other step reads it.
     */
    internal lateinit var tMatchItem: MatchItem
    private lateinit var visualizationData: MatchVisualizationData

    /**
     * Gates the one-time setup in startForMatch; true at construction, after a socket CONNECT
     * notice and after clearAllScoreData.
     */
    internal var resetMatchData = true
    /**
     * True only when a full-size, non-compact stream was showing when a bet message switched
     * matches; setLmtWithDelay clears it.
     */
    private var delaySwitch = false
    private var score1 = ""
    private var score2 = ""
    /**
     * Period scores keyed by 1-based position in the detail list given to prepareDetailResults.
     */
    private var scoreData = hashMapOf<Int, ResultData>()
    private var cornersRes: String? = null
    private var yellowCardsRes: String? = null
    private var redCardTeam1: Int? = null
    private var redCardTeam2: Int? = null
    private var longResult: String? = null
    private var pinNormalStreamPlayerMode = false
    private var pinCompactStreamPlayerMode = false
    internal var shouldScrollToSelectedMarket = false

    private val workSportBetGroupList = ArrayList<BetGroupsItem>()
    /**
     * Active filter id: "-3" leaves bets unfiltered, "-2" keeps favorites, "-1" keeps custom bets,
     * and any other value is a key of rawSportBetGroupList.
     */
    private var selectedBetGroup = "-3"
    /**
     * Passed to the header as the extra-detail flag; soccer always sets it, basketball and ice
     * hockey only when a long result exists, and baseball and tennis whenever details exist.
     */
    private var hasMoreOption = false
    private var hasVisualizationItem = false
    /**
     * Full built list before collapsing, kept so that expand and collapse can rebuild rows without
     * a new match update.
     */
    private var rawAdapterBetData = emptyList<AdapterBetData>()
    /**
     * idMb values of ungrouped bets whose outcomes are hidden.
     */
    private val collapsedBets = ArrayList<String>()
    /**
     * groupBetId values of grouped bets whose outcomes are hidden.
     */
    private val collapsedGroupedBets = ArrayList<String>()
    /**
     * idMb of the bet whose assist is open, or empty when none is open.
     */
    private var selectedBetAssistId = ""

    /**
     * Each job field is cancelled before its coroutine is relaunched, so at most one collector of
     * each kind runs.
     */
    private var matchJob: Job? = null
    private var openMatchJob: Job? = null
    private var eventAdapterEventsJob: Job? = null
    private var eventPayloadJob: Job? = null

    private var lmtJob: Job? = null
    internal var lmtAvailableForMatch = true
    private var sportsWithBetBuilder = emptyList<Int>()
    private var streamPlayerMode: StreamPlayerMode = StreamPlayerMode.NORMAL

    // Active rendered list snapshot (updated after diff & adapter set)
    internal var currentListSnapshot = emptyList<AdapterBetData>()

    /** pending payloads keyed by outcome or bet id */
    internal val pendingEventPayloads = mutableMapOf<String, MutableSet<String>>()

    /** guards list length/DiffUtil changes */
    private val renderMutex = Mutex()

    //id -> position (rebuild when adapter list is updated)
    private val indexByOutcomeId = HashMap<String, Int>()
    /**
     * Header rows keyed by idMb; used only when a payload key matches no outcome row.
     */
    private val indexByBetId = HashMap<String, Int>()

    private val gson = Gson()

    /**
     * Bet groups for betGroupsSportId keyed by idBetGroup; code that checks a group's bets reads
     * only the first entry of each list.
     */
    private var rawSportBetGroupList: Map<String, List<BetGroupsItem>> = emptyMap()
    /**
     * Together with a non-empty rawSportBetGroupList, this lets ensureBetGroupsLoaded skip the
     * database read while the sport stays the same.
     */
    private var betGroupsSportId: Int = -1

    // Only apply the newest diff
    private val adapterVersion = AtomicInteger(0)

    /**
     * Volatile so that a reader on another thread sees the whole replaced map; it is a separate
     * HashMap, so clearing the working map does not empty it.
     */
    @Volatile
    internal var indexByOutcomeIdSnapshot: Map<String, Int> = emptyMap()

    /**
     * Sorts by position, then, within equal positions, puts the bet-builder group and groups
     * without bets last, because false orders before true. The fixed filters sit at positions -3
     * and -2, so "-3" always comes before "-2".
     */
    private val filtersDefaultSort = compareBy<BetGroupFilter> {
        it.betGroupPosition
    }.thenBy {
        it.idBetGroup == EventFilter.BET_BUILDER || it.bets.isEmpty()
    }

    /**
     * Starts the socket-status, worker-payload, bet-assist, FAB and bet-message listeners and
     * loads live settings before any match is opened.
     */
    init {
        setSocketStatusListener()
        startEventAdapterEventCollection()
        listenEventButtonPayloads()
        setBetAssistListener()
        setBackToTopBtnReceiver()
        setBetMsgListener()
        getLiveSettings()
    }

    /**
     * Cancels the tracked jobs and clears every Rx subscription; the other coroutines belong to
     * viewModelScope, which the framework cancels when the ViewModel is cleared.
     */
    override fun onCleared() {
        matchJob?.cancel()
        eventAdapterEventsJob?.cancel()
        disposableManager.clear()
        lmtJob?.cancel()
        openMatchJob?.cancel()
        super.onCleared()
    }

    private fun setSocketStatusListener() {
        // Events are observed on the io scheduler, so LiveData is updated here only through
        // postValue.
        disposableManager.add(socketStatusNotifier.observeOn(rxSchedulers.io).subscribe({ data ->
            if ("CONNECT" == data.type) {
                // After a reconnect, the next match update reruns main info, visualization, stream
                // and notification setup.
                resetMatchData = true
            }
            if ("NOTIFY_ALL" == data.type) {
                notifyAdapter.postValue(true)
            }
        }, {
            Timber.e(it, "setSocketStatusListener: ERROR")
        }))
    }

    private fun startEventAdapterEventCollection() {
        eventAdapterEventsJob?.cancel()
        eventAdapterEventsJob = viewModelScope.launch {
            // Each batch maps an outcome or bet id to payload types; types for the same key
            // accumulate until a drain resolves them to positions.
            liveWorker.eventAdapterEvents.collect { payloads ->
                payloads.forEach { (key, types) ->
                    pendingEventPayloads.getOrPut(key) { mutableSetOf() }.addAll(types)
                }
                emitPendingIfAny()
            }
        }
    }

    private fun listenEventButtonPayloads() {
        eventPayloadJob?.cancel()
        eventPayloadJob = viewModelScope.launch {
            // Merges into the same pending map as the collector above and flushes through the same
            // method.
            liveWorker.eventAdapterEvents.collect { payloads ->
                payloads.forEach { (key, types) ->
                    pendingEventPayloads.getOrPut(key) { mutableSetOf() }.addAll(types)
                }
                emitPendingIfAny()
            }
        }
    }

    /**
     * Turns pending id-keyed payloads into index-keyed ones using the maps rebuilt from the last
     * applied list, then empties the pending map. For example, pending {"o9": {"odds"}} with
     * indexByOutcomeId["o9"] = 12 gives {12: {"odds"}}. Two ids on the same row merge their types.
     * It is called only while renderMutex is held.
     */
    private fun drainEventPendingToIndexPayloads(): Map<Int, Set<String>> {
        if (pendingEventPayloads.isEmpty()) return emptyMap()

        // collect per index
        val out = mutableMapOf<Int, MutableSet<String>>()

        // An outcome id is looked up first and a header id second; a missing or negative index
        // leaves the entry out of the result.
        pendingEventPayloads.forEach { (key, types) ->
            val idx = when {
                // resolve by outcome id first, then by bet id
                else -> indexByOutcomeId[key] ?: indexByBetId[key]?.takeIf { it >= 0 } ?: -1
            }
            if (idx >= 0 && types.isNotEmpty()) out.getOrPut(idx) { mutableSetOf() }.addAll(types)
        }

        // Cleared for unresolved keys too, so a payload for a row absent from the current list is
        // dropped rather than kept.
        pendingEventPayloads.clear()
        return out.mapValues { it.value.toSet() }
    }

    /** Drain pending payloads only if there is something to apply. */
    internal fun emitPendingIfAny() {
        // Payloads stay queued while no list has been applied; setAdapterData calls this again
        // after each list is applied, and that call flushes them.
        if (pendingEventPayloads.isEmpty()) return
        if (currentListSnapshot.isEmpty()) return

        // tryLock does not suspend, so this can run from non-suspending callbacks; when the lock
        // is busy, one retry is scheduled instead of waiting.
        if (renderMutex.tryLock()) {
            try {
                val payload = drainEventPendingToIndexPayloads()
                if (payload.isNotEmpty()) {
                    betWatcher.postValue(payload)
                }
            } finally {
                renderMutex.unlock()
            }
        } else {
            // try again shortly if we couldn't acquire immediately
            viewModelScope.launch {
                delay(16) // ~1 frame on 60Hz
                // The retry gives up if the lock is still taken after one frame; the payloads stay
                // pending until the next call.
                if (!renderMutex.tryLock()) return@launch
                try {
                    if (currentListSnapshot.isEmpty()) return@launch
                    val payload = drainEventPendingToIndexPayloads()
                    if (payload.isNotEmpty()) {
                        betWatcher.postValue(payload)
                    }
                } finally {
                    renderMutex.unlock()
                }
            }
        }
    }

    /**
     * Closes bet assist when the match update no longer contains a bet with the selected idMb.
     */
    internal fun checkIsBetAssistActive(betList: List<MatchBet>) {
        if (selectedBetAssistId.isNotBlank()) {
            val bet = betList.filter { it.idMb == selectedBetAssistId }
            if (bet.isEmpty()) {
                openCloseBetAssist(false, "", 0)
                closeAllActiveBetAssist()
            }
        }
    }

    private fun setBetAssistListener() {
        viewModelScope.launch {
            betAssistNotifier.betAssistEvent.collectLatest {
                // collectLatest cancels handling of an earlier event once a newer one arrives.
                BetAssistStateListener(this@LiveEventViewModel)(it)
            }
        }
    }

    private fun setBackToTopBtnReceiver() {
        viewModelScope.launch {
            fabStateNotifier.fabAction.collect(SetBackToTopBtnCollector(this@LiveEventViewModel))
        }
    }

    private fun setBetMsgListener() {
        disposableManager.add(liveBetMessageListener.subscribe({
            // Checks isInitialized first because this can fire before any match has been opened.
            delaySwitch = ::visualizationData.isInitialized && visualizationData.showStream &&
                    !visualizationData.compactStreamPlaying
            // If no full-size stream is showing, the stream view already counts as removed, so the
            // next LMT wait ends at once.
            if (!delaySwitch) streamViewRemoved = true
            // Scores are cleared and pins dropped before openMatch, so the new match does not show
            // the previous match's header values or pinned players.
            clearAllScoreData()
            updateStreamPlayerPinMode(disableAll = true)
            openMatch(it.matchId)
        }, {
            Timber.e(it, "setBetMsgListener: ERROR")
        }))
    }

    /**
     * Also sets resetMatchData, so the next update rebuilds main info, visualization data, stream
     * and the notification icon.
     */
    private fun clearAllScoreData() {
        resetMatchData = true
        scoreData.clear()
        score1 = ""
        score2 = ""
        cornersRes = null
        yellowCardsRes = null
        redCardTeam1 = null
        redCardTeam2 = null
        longResult = null
        hasMoreOption = false
    }

    /**
     * Replaces any open still in progress. exitView receives the worker's activity check, and an
     * inactive match stops here without touching the current state.
     */
    fun openMatch(matchId: Int) {
        openMatchJob?.cancel()
        openMatchJob = viewModelScope.launch {
            val result = liveWorker.checkIsMatchStillActive(matchId)
            exitView.postValue(result)
            if (!result) return@launch
            // Reset visualization state when switching to another match
            if (this@LiveEventViewModel.matchId.value != matchId) {
                resetVisualizationForMatchSwitch()
            }
            // setValue needs the main thread, which viewModelScope's default dispatcher provides.
            this@LiveEventViewModel.matchId.value = matchId
            liveWorker.setEventMatch(matchId)
            isFavoriteMatch.postValue(liveDataBase.liveFavoriteMatchDao().checkIsFavoriteMatch(matchId))
            // Worker and socket are pointed at this match before startForMatch starts collecting
            // its updates.
            lSocket.subscribeThisMatch(listOf(matchId))
            startForMatch(matchId)
        }
    }

    /**
     * Returns all stream, pin and LMT state to defaults for a new match, cancelling any running
     * LMT wait first.
     */
    private fun resetVisualizationForMatchSwitch() {
        lmtJob?.cancel()
        showLmt.value = false
        lmtAvailableForMatch = true
        showVisualizationIcon.value = true
        showStreamIcon.value = false
        visualizationSelected.value = -1
        streamCompactModeData.value = ""
        streamCompactModePinned.value = false

        forceUpdateCompactStream = false
        pinNormalStreamPlayerMode = false
        pinCompactStreamPlayerMode = false
        streamPlayerMode = StreamPlayerMode.NORMAL
        streamUrl = null

        if (::visualizationData.isInitialized) {
            visualizationData.showStream = false
            visualizationData.compactStreamPlaying = false
            visualizationData.streamUrl = ""
            visualizationData.streamError = null
            visualizationData.pinStreamPlayerMode = false
            visualizationData.showVisualization = false
        }
        // When visualizationData exists both flags were just cleared, and when it does not the
        // expression is true, so this always sets true here.
        streamViewRemoved =
            !(::visualizationData.isInitialized && (visualizationData.showStream || visualizationData.compactStreamPlaying))

        // Notify UI to rebind the visualization section for the new match.
        aBetData.value?.indexOfFirst { it.matchVisualization != null }?.let { visIdx ->
            if (visIdx >= 0) {
                // Rebinds the visualization row of the current list right away with the reset
                // state.
                betWatcher.value = mapOf(visIdx to setOf("visualization_updated"))
            }
        }
    }

    /**
     * Each update for this match runs in a fixed order: one-time setup when resetMatchData is set,
     * then header scores, bet groups, filters, bet-assist check, favorites and the rebuilt rows.
     * Each step reads fields filled by earlier ones.
     */
    private fun startForMatch(matchId: Int) {
        matchJob?.cancel()
        matchJob = viewModelScope.launch {
            liveWorker.matchEmitter.filter { it.idMatch == matchId }.collect { matchItem ->
                tMatchItem = matchItem
                if (resetMatchData) {
                    resetMatchData = false
                    setMatchMainInfo(matchItem)
                    // setVisualizationData must come before prepareStream, which writes into
                    // visualizationData when the match has no stream.
                    setVisualizationData()
                    prepareStream(matchItem.hasStream)
                    prepareNotificationIcon(matchItem.idMatch)
                }
                // prepareMatchResult fills the score fields that prepareMainMatchData reads next.
                prepareMatchResult(matchItem.currentStatus, matchItem.idSport)
                prepareMainMatchData(matchItem)
                // Groups are loaded before filtering, and filters are rebuilt, which can reset the
                // selection, before setBetFavorites applies the selected group.
                ensureBetGroupsLoaded(matchItem.idSport)
                filterBetGroupsBasedOnActiveBets(matchItem.matchBets)
                checkIsBetAssistActive(matchItem.matchBets)
                val markets = setBetFavorites(matchItem.matchBets)
                // Outcomes are marked active only when the active, matchActive and bettingStatus
                // flags are all true.
                prepareBets(markets, matchItem.active && matchItem.matchActive && matchItem.bettingStatus)
            }
        }
    }

    fun unsubscribeMatch() {
        liveWorker.resetMatchSubscriber()
        lSocket.resetMatchSubscription()
    }

    /**
     * With a stream, the compact player is forced while a scroll to a market is pending; without
     * one, the stream fields are emptied directly. visualizationData must already be initialized.
     */
    internal fun prepareStream(hasStream: Boolean) {
        showStreamIcon.postValue(hasStream)
        if (hasStream) {
            forceUpdateCompactStream = shouldScrollToSelectedMarket
            getStreamUrl()
        } else {
            streamUrl = ""
            visualizationData.showStream = false
            visualizationData.streamUrl = streamUrl
            visualizationData.streamError = null
        }
    }

    fun getStreamUrl() {
        if (!::tMatchItem.isInitialized) return
        // Does nothing until a match update has arrived, since the match id comes from tMatchItem.
        disposableManager.add(streamRepository.getStreamURL(tMatchItem.idMatch.toString())
            .subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main).subscribe({
                if (it.isSuccessful) {
                    val data = it.body()
                    if (data != null) {
                        // A "frame" response carries a URL resolved by a second request; any other
                        // type carries an object whose mobile field is used as the stream URL.
                        if (data.type == "frame") {
                            data.url?.let { url -> getImgArenaStreamUrl(url as String) }
                        } else {
                            streamUrl = if (data.url != null) {
                                // Serializing the untyped url value and parsing it back converts
                                // it into a StreamUrl.
                                val streamUrl = Gson().fromJson(Gson().toJson(data.url), StreamUrl::class.java)
                                streamUrl.mobile
                            } else ""
                            visualizationData.streamUrl = streamUrl
                            // An unsuccessful body still stores its message as the stream error
                            // shown by the view.
                            visualizationData.streamError = if (data.success) null else data.message
                            showHideVisualization()
                        }
                    }
                } else showHideVisualization()
            }, {
                Timber.e(it, "getStreamUrl: ERROR")
                // Network or mapping errors fall back to the generic stream error text.
                streamFailed()
            })
        )
    }

    /**
     * Clears the stored URL before fetching it again; the refetch is skipped when no match update
     * has arrived yet.
     */
    fun restartStream() {
        visualizationData.streamUrl = null
        getStreamUrl()
    }

    /** The player can't play the stream: the stream view shows the stream error. */
    fun streamFailed() {
        visualizationData.streamError = resourceManager.getStringFromResource(R.string.stream_error)
        showHideVisualization()
    }

    /**
     * Second step for frame streams: a non-empty HLS URL becomes the stream, otherwise the server
     * message or the generic error text is stored.
     */
    private fun getImgArenaStreamUrl(url: String) {
        disposableManager.add(streamRepository.getImgArenaStreamURL(url).subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main).subscribe({
                if (it.isSuccessful) {
                    it.body()?.let { data ->
                        if (data.hlsUrl.isNullOrEmpty()) {
                            streamUrl = ""
                            visualizationData.streamUrl = null
                            visualizationData.streamError = data.message
                                ?: resourceManager.getStringFromResource(R.string.stream_error)
                        } else {
                            streamUrl = data.hlsUrl.toString()
                            visualizationData.streamUrl = data.hlsUrl
                            visualizationData.streamError = null
                        }
                    }
                } else {
                    streamUrl = ""
                    visualizationData.streamUrl = null
                    // The error body is parsed as JSON for its "message" field; if that fails, the
                    // raw body text becomes the error.
                    it.errorBody()?.string()?.let { error ->
                        visualizationData.streamError =
                            try { JSONObject(error).getString("message") } catch (ex: Exception) { error }
                    }
                }
                // Runs after every non-throwing result, so the row always reflects the new URL or
                // error.
                showHideVisualization()
            }, {
                Timber.e(it, "getImgArenaStreamUrl: ERROR")
                streamFailed()
            })
        )
    }

    /**
     * Runs a blocking DAO query, which is why ensureBetGroupsLoaded dispatches it to IO.
     */
    internal fun getAvailableBetGroups(sportId: Int) {
        rawSportBetGroupList = liveDataBase.liveBetGroupsDao().getAllBetGroupsForSport(sportId).groupBy { it.idBetGroup }
        betGroupsSportId = sportId
    }

    internal suspend fun ensureBetGroupsLoaded(sportId: Int) {
        // Skips the query when groups for this sport are already held; an empty result is not kept
        // as loaded, so it is queried again on the next update.
        if (betGroupsSportId == sportId && rawSportBetGroupList.isNotEmpty()) return
        withContext(Dispatchers.IO) {
            getAvailableBetGroups(sportId)
        }
    }

    /**
     * Both team names get tournamentPrefix in front, and the tournament line becomes "category:
     * tournament".
     */
    internal fun setMatchMainInfo(mData: MatchItem) {
        val mainInfo = MatchMainInfoData(team1Name = mData.tournamentPrefix + LiveHelper.getRealName(
            mData.team1ShortName, mData.team1Name
        ), team2Name = mData.tournamentPrefix + LiveHelper.getRealName(
            mData.team2ShortName, mData.team2Name
        ), tournamentName = mData.categoryName + ": " + mData.tournamentName, sportId = mData.idSport)
        matchMainInfo.postValue(mainInfo)
    }

    /**
     * Packs the score fields filled by prepareMatchResult with the match time from the current
     * status into one header value.
     */
    internal fun prepareMainMatchData(mData: MatchItem) {
        val matchResult = MatchHeaderData(
            LiveHelper.getMatchTime(mData.currentStatus),
            score1,
            score2,
            cornersRes,
            yellowCardsRes,
            redCardTeam1,
            redCardTeam2,
            scoreData,
            longResult,
            mData.currentStatus.server,
            hasMoreOption
        )
        matchResults.postValue(matchResult)
    }

    /**
     * The main score comes from currentStatus.score; sport id 21 with both dismissal counts
     * appends them. The sport id then decides how period details are split between scoreData and
     * longResult.
     */
    internal fun prepareMatchResult(currentStatus: CurrentStatus, sportId: Int) {
        currentStatus.score?.let {
            if (sportId == 21 && currentStatus.htDismissals != null && currentStatus.atDismissals != null) {
                prepareCricketMainResult(it, currentStatus.htDismissals!!, currentStatus.atDismissals!!)
            } else {
                prepareMainResult(it)
            }
        }
        when (sportId) {
            1 -> prepareMatchResultForSoccer(currentStatus)
            2 -> prepareMatchResultForBasketball(currentStatus)
            3 -> prepareMatchResultForBaseball(currentStatus)
            4 -> prepareMatchResultForIceHockey(currentStatus)
            5 -> prepareMatchResultForTennis(currentStatus)
            22 -> prepareMatchResultForDarts(currentStatus)
            else -> prepareMatchResultForOtherSports(currentStatus)
        }
    }

    /**
     * "2:1" gives "2" and "1"; a score without a colon shows "-" on both sides, and parts after
     * the second are ignored.
     */
    private fun prepareMainResult(score: String) {
        if (score.contains(":")) {
            val scores = score.split(":")
            score1 = scores[0]
            score2 = scores[1]
        } else {
            score1 = "-"
            score2 = "-"
        }
    }

    /**
     * For example, "145:98" with 3 and 7 dismissals gives "145/3" and "98/7".
     */
    private fun prepareCricketMainResult(score: String, htDismissals: Int, atDismissals: Int) {
        prepareMainResult(score)
        score1 += "/$htDismissals"
        score2 += "/$atDismissals"
    }

    /**
     * Always flags extra detail, then refreshes corners, cards and every period score.
     */
    private fun prepareMatchResultForSoccer(currentStatus: CurrentStatus) {
        if (!hasMoreOption) hasMoreOption = true
        prepareCornersInfo(currentStatus.corners1, currentStatus.corners2)
        prepareYellowCardInfo(currentStatus.yellowCards1, currentStatus.yellowCards2)
        prepareRedCardInfo(currentStatus.redCardsTotal1, currentStatus.redCardsTotal2)
        currentStatus.setScoreDetails?.let { detailData ->
            if (detailData.isNotEmpty()) {
                val data = ArrayList<SetScoreDetail>().apply { addAll(detailData) }
                prepareDetailResults(data)
            }
        }
    }

    private fun prepareCornersInfo(corners1: Int?, corners2: Int?) {
        // When both counts are missing, the previous value stays.
        if (corners1 == null && corners2 == null) return
        cornersRes = "$corners1:$corners2"
    }

    private fun prepareYellowCardInfo(yellowCards1: Int?, yellowCards2: Int?) {
        if (yellowCards1 == null && yellowCards2 == null) return
        yellowCardsRes = "$yellowCards1:$yellowCards2"
    }

    /**
     * Only positive totals are stored; null or zero leaves the earlier value, which
     * clearAllScoreData resets when the match switches.
     */
    private fun prepareRedCardInfo(redCardsTotal1: Int?, redCardsTotal2: Int?) {
        if (redCardsTotal1 != null && redCardsTotal1 > 0) redCardTeam1 = redCardsTotal1
        if (redCardsTotal2 != null && redCardsTotal2 > 0) redCardTeam2 = redCardsTotal2
    }

    /**
     * Keys are 1-based positions in the given list; an entry whose score has no colon is skipped
     * but still uses up its position. For example, ["1:0", "x", "2:2"] gives keys 1 and 3. The
     * first call stores the map as is; later calls merge it into the existing map.
     */
    private fun prepareDetailResults(scoreDetails: List<SetScoreDetail>) {
        val scoreUpdateData = hashMapOf<Int, ResultData>()
        scoreDetails.forEachIndexed { index, detail ->
            val keyIdx = index + 1
            val scores = detail.score.split(":")
            if (scores.size > 1) {
                val res = ResultData(detail.period, scores[0], scores[1])
                scoreUpdateData[keyIdx] = res
            }
        }
        if (scoreData.isNotEmpty()) {
            calculateScoreDetailsDiffs(scoreUpdateData)
        } else {
            scoreData = scoreUpdateData
        }
    }

    /**
     * Brings scoreData in line with the new map in place: new keys and keys whose two scores
     * changed are copied in, keys missing from the update are removed, and unchanged entries keep
     * their old objects. For example, old {1: 1:0, 2: 0:0} and new {1: 1:0, 3: 2:1} end as {1: the
     * old 1:0, 3: 2:1}. The period is not compared.
     */
    private fun calculateScoreDetailsDiffs(scoreUpdateData: HashMap<Int, ResultData>) {
        val newUpdateData = hashMapOf<Int, ResultData>()
        scoreUpdateData.keys.forEach {
            if (scoreData.containsKey(it)) {
                if (scoreUpdateData[it]?.score1 != scoreData[it]?.score1 ||
                    scoreUpdateData[it]?.score2 != scoreData[it]?.score2
                ) {
                    newUpdateData[it] = scoreUpdateData[it]!!
                }
            } else {
                newUpdateData[it] = scoreUpdateData[it]!!
            }
        }
        val removeScoreData = scoreData.keys.filter {
            !scoreUpdateData.keys.contains(it)
        }
        removeScoreData.forEach {
            scoreData.remove(it)
        }
        newUpdateData.forEach {
            scoreData[it.key] = it.value
        }
    }

    /**
     * The first four periods go into scoreData; with more than four entries, only the last one
     * becomes the long result. For example, five entries put periods 1 to 4 in the table and the
     * fifth in longResult.
     */
    private fun prepareMatchResultForBasketball(currentStatus: CurrentStatus) {
        currentStatus.setScoreDetails?.let { detailData ->
            if (detailData.isNotEmpty()) {
                val main = ArrayList<SetScoreDetail>().apply { addAll(detailData.take(4)) }
                prepareDetailResults(main)
                if (detailData.size > 4) {
                    if (!hasMoreOption) hasMoreOption = true
                    val detail = detailData.takeLast(1)
                    prepareLongResult(detail)
                }
            }
        }
    }

    /**
     * Joins the entries with single spaces, each as "period | " colored gray followed by the score
     * in a lighter color.
     */
    private fun prepareLongResult(data: List<SetScoreDetail>) {
        val spanned = StringBuffer()
        data.forEachIndexed { index, detail ->
            if (index != 0) spanned.append(" ")
            spanned.append((detail.period + " | ").setColorSpanned("#A9A9A9"))
            spanned.append(detail.score.setColorSpanned("#efefef"))
        }
        longResult = spanned.toString()
    }

    /**
     * The last entry goes into scoreData and the earlier entries form the long result.
     */
    private fun prepareMatchResultForBaseball(currentStatus: CurrentStatus) {
        currentStatus.setScoreDetails?.let { detailData ->
            if (detailData.isNotEmpty()) {
                val main = ArrayList<SetScoreDetail>().apply { add(detailData.last()) }
                prepareDetailResults(main)
                if (!hasMoreOption) hasMoreOption = true
                val detail = ArrayList<SetScoreDetail>().apply {
                    addAll(detailData)
                    remove(detailData.last())
                }
                prepareLongResult(detail)
            }
        }
    }

    /**
     * Same split as basketball, with five periods in scoreData before the last entry moves to the
     * long result.
     */
    private fun prepareMatchResultForIceHockey(currentStatus: CurrentStatus) {
        currentStatus.setScoreDetails?.let { detailData ->
            if (detailData.isNotEmpty()) {
                val main = ArrayList<SetScoreDetail>().apply { addAll(detailData.take(5)) }
                prepareDetailResults(main)
                if (detailData.size > 5) {
                    if (!hasMoreOption) hasMoreOption = true
                    val detail = detailData.takeLast(1)
                    prepareLongResult(detail)
                }
            }
        }
    }

    /**
     * scoreData gets the last set plus, when name and points are present, the current points as an
     * extra entry, with each "50" in the points text replaced by "A"; the long result lists every
     * set.
     */
    private fun prepareMatchResultForTennis(currentStatus: CurrentStatus) {
        currentStatus.setScoreDetails?.let { detailData ->
            if (detailData.isNotEmpty()) {
                val main = ArrayList<SetScoreDetail>().apply {
                    addAll(detailData.takeLast(1))
                    currentStatus.pointsDetails?.apply {
                        if (name != null && points != null) add(SetScoreDetail(name!!,
                            points!!.replace("50", "A")))
                    }
                }
                prepareDetailResults(main)
                if (!hasMoreOption) hasMoreOption = true
                val detail = detailData
                prepareLongResult(detail)
            }
        }
    }

    /**
     * The last four entries plus the current points entry go into scoreData; this path never sets
     * hasMoreOption.
     */
    private fun prepareMatchResultForDarts(currentStatus: CurrentStatus) {
        currentStatus.setScoreDetails?.let { detailData ->
            if (detailData.isNotEmpty()) {
                val main = ArrayList<SetScoreDetail>().apply {
                    addAll(detailData.takeLast(4))
                    currentStatus.pointsDetails?.apply {
                        if (name != null && points != null) add(SetScoreDetail(name!!, points!!))
                    }
                }
                prepareDetailResults(main)
            }
        }
    }

    /**
     * Every period score goes into scoreData unchanged.
     */
    private fun prepareMatchResultForOtherSports(currentStatus: CurrentStatus) {
        currentStatus.setScoreDetails?.let { detailData ->
            if (detailData.isNotEmpty()) {
                val main = ArrayList<SetScoreDetail>().apply { addAll(detailData) }
                prepareDetailResults(main)
            }
        }
    }

    internal fun prepareMatchForExit(matchRemoved: Boolean) {
        if (matchRemoved) exitView.postValue(false)
    }

    /**
     * Keeps the bet groups whose first entry contains at least one of the match's bet ids, then
     * rebuilds the filter chips. With no groups loaded, only the two fixed filters remain.
     */
    internal fun filterBetGroupsBasedOnActiveBets(betList: List<MatchBet>) {
        if (rawSportBetGroupList.isEmpty()) {
            workSportBetGroupList.clear()
            prepareBetFilters()
            return
        }
        val remIds = mutableSetOf<String>()
        rawSportBetGroupList.keys.forEach { id ->
            betList.forEach {
                if (rawSportBetGroupList.getValue(id).first().bets.contains(it.idBet)) {
                    remIds.add(id)
                    // Ends only the current bet's lambda; remIds is a set, so repeated adds change
                    // nothing.
                    return@forEach
                }
            }
        }
        workSportBetGroupList.clear()
        remIds.forEach {
            workSportBetGroupList.addAll(rawSportBetGroupList.getValue(it))
        }
        prepareBetFilters()
    }

    /**
     * Builds the two fixed filters "-3" and "-2" plus one per kept group entry, marks the selected
     * one and sorts the result.
     */
    private fun prepareBetFilters() {
        val filters = ArrayList<BetGroupFilter>().apply {
            add(BetGroupFilter(
                idBetGroup = "-3",
                betGroupName = "",
                betGroupPosition = "-3".toInt(),
                bets = emptyList(),
                isSelected = true
            ))
            add(BetGroupFilter(
                idBetGroup = "-2",
                betGroupName = "",
                betGroupPosition = "-2".toInt(),
                bets = emptyList(),
                isSelected = false
            ))
            workSportBetGroupList.forEach {
                add(BetGroupFilter(idBetGroup = it.idBetGroup,
                    betGroupName = LiveHelper.getRealName(it.betGroupShortName, it.betGroupName, "-"),
                    betGroupPosition = it.betGroupPosition,
                    it.bets,
                    false))
            }
        }
        val selectedExist = filters.firstOrNull { it.idBetGroup == selectedBetGroup } != null
        // A selection with no matching filter here falls back to "-3" before the selection flags
        // are set.
        if (!selectedExist) selectedBetGroup = "-3"
        filters.forEach {
            it.isSelected = it.idBetGroup == selectedBetGroup
        }
        bFilterData = filters.sortedWith(filtersDefaultSort)
    }

    /**
     * Reads the favorite bet ids on IO, flags each bet in place, then applies the selected group
     * filter.
     */
    internal suspend fun setBetFavorites(betList: List<MatchBet>): List<MatchBet> {
        val favBetsList = withContext(Dispatchers.IO) {
            liveDataBase.liveFavoriteBetDao().getFavoriteBets().map {
                it.idBet
            }
        }
        betList.forEach {
            it.isFavorite = favBetsList.contains(it.idBet)
        }
        return applyBetGroupFilter(betList)
    }

    /**
     * A group id with no loaded group yields an empty list, which prepareBets turns into the
     * empty-filter row.
     */
    private fun applyBetGroupFilter(betList: List<MatchBet>): List<MatchBet> {
        var markets = betList.toList()
        when (selectedBetGroup) {
            "-3" -> {
            }

            "-2" -> markets = filterByFavorites(betList)
            "-1" -> markets = filterByCustomBets(betList)
            else -> {
                val selected = rawSportBetGroupList[selectedBetGroup]?.firstOrNull()
                val bets = selected?.bets ?: emptyList()
                markets = markets.filter { it.idBet in bets }
            }
        }
        return sortaDataByFavorites(markets)
    }

    /**
     * Returns a mutable copy in the incoming order.
     */
    private fun sortaDataByFavorites(betList: List<MatchBet>): MutableList<MatchBet> {
        return betList.toMutableList()
    }

    /** Return a NEW list with only favorite bets. */
    private fun filterByFavorites(betList: List<MatchBet>): List<MatchBet> =
        betList.filter { it.isFavorite }

    /** Return a NEW list with only custom bets, each keeping only its custom outcomes. */
    private fun filterByCustomBets(betList: List<MatchBet>): List<MatchBet> {
        val customOnly = betList.filter { it.isCustomBet }
        val mapped = customOnly.map { bet ->
            bet.copy(mbOutcomes = bet.mbOutcomes.filter { it.isCustomOutcome }.toMutableList())
        }
        return mapped.toMutableList()
    }

    /**
     * Rows are built in order: visualization, filter chips, then either one empty-filter row or,
     * for each bet, a betId marker, a header and one row per outcome, and finally a spacer. Among
     * bets sharing a groupBetId, only the first adds a marker and header; later ones add only
     * outcome rows.
     */
    internal fun prepareBets(betList: List<MatchBet>, isMatchActive: Boolean) {
        val groupIds = mutableSetOf<String>()
        val adapterList = ArrayList<AdapterBetData>().apply {
            add(AdapterBetData(matchVisualization = visualizationData))
            add(AdapterBetData(betFilterItem = bFilterData.toMutableList()))

            if (betList.isEmpty()) {
                // toInt throws if selectedBetGroup is not numeric.
                add(AdapterBetData(emptyFilterItem = EmptyFilterItem(selectedBetGroup.toInt())))
            } else {
                betList.forEach { bet ->
                    val groupBetId = bet.groupBetId

                    if (groupBetId.isNullOrBlank()) {
                        add(AdapterBetData(betId = bet.idMb))
                        add(AdapterBetData(
                            betItem = AdapterHeaderData(
                                idMb = bet.idMb,
                                idBet = bet.idBet,
                                betName = bet.betName,
                                isFavorite = bet.isFavorite,
                                groupBetId = groupBetId,
                                externalName = SportGameHelper.getBetNameByMarketId(bet.idBet,
                                    bet.mbSpecialValue),
                                isBetAssistSelected = bet.idMb == selectedBetAssistId,
                            ),
                        ))
                    } else {
                        if (!groupIds.contains(groupBetId)) {
                            groupIds.add(groupBetId)
                            add(AdapterBetData(betId = bet.idMb))
                            add(AdapterBetData(betItem = AdapterHeaderData(
                                idMb = bet.idMb,
                                idBet = bet.idBet,
                                betName = bet.betName,
                                isFavorite = bet.isFavorite,
                                groupBetId = groupBetId,
                                externalName = SportGameHelper.getBetNameByMarketId(bet.idBet,
                                    bet.mbSpecialValue),
                                isBetAssistSelected = bet.idMb == selectedBetAssistId,
                            ),
                            ))
                        }
                    }

                    // Span sizes fill rows of six cells: with a remainder of 1 the last outcome
                    // spans 6, with a remainder of 2 the last two span 3, and all others span 2.
                    // For example, 4 outcomes give 2, 2, 2, 6 and 5 outcomes give 2, 2, 2, 3, 3.
                    val outcomesSize = bet.mbOutcomes.size
                    bet.mbOutcomes.forEachIndexed { index, outcome ->
                        val spanSize = when (outcomesSize % 3) {
                            1 -> if (index == outcomesSize - 1) 6 else 2
                            2 -> if (index >= outcomesSize - 2) 3 else 2
                            else -> 2
                        }
                        add(AdapterBetData(
                            outcomeItem = outcome.apply {
                                this.spanSize = spanSize
                                matchBetIdMb = bet.idMb
                                matchGroupBetId = bet.groupBetId
                                matchIsActive = isMatchActive
                            },
                        ))
                    }
                }
            }

            // Mark end of list once
            add(AdapterBetData(space = true))
        }
        // Kept uncollapsed so that expand and collapse can reapply the lists without rebuilding
        // from the match update.
        rawAdapterBetData = adapterList.toList()
        setAdapterData(prepareCollapsedBetData(rawAdapterBetData))
    }

    /**
     * Sets each header's showIt to true when its bet or group is in a collapsed list, then removes
     * outcome rows belonging to collapsed bets or groups; headers and all other rows stay. With
     * nothing collapsed, the flags are still reset and the input list is returned.
     */
    private fun prepareCollapsedBetData(data: List<AdapterBetData>): List<AdapterBetData> {
        val hiddenBetIds = HashSet(collapsedBets)
        val hiddenGroupIds = HashSet(collapsedGroupedBets)

        data.forEach { item ->
            item.betItem?.let { header ->
                val betIdMb = header.idMb
                val groupId = header.groupBetId
                val showByGroup = !groupId.isNullOrBlank() && hiddenGroupIds.contains(groupId)
                val showByBetId = betIdMb != null && hiddenBetIds.contains(betIdMb)
                header.showIt = showByGroup || showByBetId
            }
        }

        if (hiddenBetIds.isEmpty() && hiddenGroupIds.isEmpty()) return data

        return data.filter { item ->
            // keep non-outcome rows
            val o = item.outcomeItem ?: return@filter true
            val mbIdMb = o.matchBetIdMb
            val grpId = o.matchGroupBetId
            val hideIt = (mbIdMb != null && hiddenBetIds.contains(mbIdMb)) || (grpId != null && hiddenGroupIds.contains(grpId))
            !hideIt
        }
    }

    /**
     * Computes the diff on io against the previous baseline and applies it on main. The version
     * counter drops a result once a newer call has started, so an older list cannot replace a
     * newer one. After a list is applied, the index maps are rebuilt and pending payloads are
     * flushed against the new positions.
     */
    private fun setAdapterData(newData: List<AdapterBetData>) {
        val ver = adapterVersion.incrementAndGet()
        val newListImm = newData.toList()

        disposableManager.add(Single.fromCallable {
            val diff = DiffUtil.calculateDiff(EventDiffCallback(adapterData, newListImm))
            EventDataForAdapter(newAdapterData = newListImm.toMutableList(), offerAdapterDiff = diff)
        }.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main).subscribe({
            if (ver != adapterVersion.get()) return@subscribe
            // Deep copy so that the baseline for the next diff is unaffected by in-place edits to
            // the rows now in aBetData.
            adapterData = deepCopy(it.newAdapterData)
            aBetData.value = it.newAdapterData
            diffData.value = it.offerAdapterDiff

            if (shouldScrollToSelectedMarket) scrollToSelectedMarket()

            // Becomes true only when the list has a visualization row showing either the
            // visualization or the stream; toggleFabVisibility uses it to choose its scroll
            // threshold.
            hasVisualizationItem = it.newAdapterData.firstOrNull { item ->
                item.matchVisualization != null
            }?.matchVisualization?.let { visualization ->
                visualization.showVisualization || visualization.showStream
            } ?: false

            isReady.postValue(true)

            // The snapshot and index maps are updated only after the list is applied, so payload
            // indices always refer to the rows the adapter holds.
            currentListSnapshot = it.newAdapterData.map { item -> item }
            rebuildEventIndexMaps(currentListSnapshot)
            emitPendingIfAny()
        }, {
            Timber.e(it, "setAdapterData: ERROR")
        }))
    }

    /** Rebuild index map.*/
    private fun rebuildEventIndexMaps(list: List<AdapterBetData>) {
        // When an id appears in several rows, the last row wins.
        indexByOutcomeId.clear()
        indexByBetId.clear()

        list.forEachIndexed { i, row ->
            row.outcomeItem?.let { o -> o.idMbo?.let { indexByOutcomeId[it] = i } }

            row.betItem?.let { h -> h.idMb?.let { indexByBetId[it] = i } }
        }

        // expose a read-only snapshot for UI/diff if needed
        indexByOutcomeIdSnapshot = HashMap(indexByOutcomeId)
    }

    /**
     * Finds the first selected outcome, then its header by idMb or, failing that, by groupBetId,
     * and posts that header's position. The flag is cleared first, so each request scrolls once.
     */
    private fun scrollToSelectedMarket() {
        shouldScrollToSelectedMarket = false
        val selectedBetData = aBetData.value?.firstOrNull { it.outcomeItem?.isSelected == true }
        selectedBetData?.outcomeItem?.let { selectedOutcome ->
            val betItem = aBetData.value?.firstOrNull { it.betItem?.idMb == selectedOutcome.matchBetIdMb }
                ?: aBetData.value?.firstOrNull { it.betItem?.groupBetId == selectedOutcome.matchGroupBetId }

            betItem?.let {
                selectedMarketPosition.value = aBetData.value?.indexOf(betItem)
            }
        }
    }

    fun addRemoveMatchFromFavorites(matchId: Int) {
        liveWorker.setMatchAsFavorite(matchId)
    }

    /**
     * Builds from the current selection code and scout URL; the last two constructor arguments
     * start as null.
     */
    internal fun setVisualizationData() {
        visualizationData = MatchVisualizationData(
            tMatchItem.idMatch,
            visualizationSelected.value == 2,
            visualizationSelected.value == 3,
            scoutVisualizationUrl.value,
            null,
            null,
        )
    }

    /**
     * Recomputes the visualization row's flags from visualizationSelected and the inline pin,
     * refreshes the compact player, rebinds the row and restarts the LMT wait. Without a position,
     * the list is also scrolled to the top. Does nothing before the first list is applied.
     */
    fun showHideVisualization(firstVisibleItemPosition: Int? = null) {
        aBetData.value?.let { oldAdapterData ->
            val tempUpdatedIds = mutableMapOf<Int, Set<String>>()
            oldAdapterData.forEachIndexed { index, betData ->
                if (betData.matchVisualization != null) {
                    visualizationData.showVisualization = visualizationSelected.value == 2
                    visualizationData.showStream = visualizationSelected.value == 3
                    visualizationData.pinStreamPlayerMode = pinNormalStreamPlayerMode
                    // Compact playback is flagged only when forced or scrolled past row 0, with
                    // the stream selected and a user uuid known.
                    visualizationData.compactStreamPlaying = if (forceUpdateCompactStream ||
                        firstVisibleItemPosition != null && (firstVisibleItemPosition > 0)) {
                        visualizationData.showStream && userUuid.value != null
                    } else {
                        false
                    }
                    hasVisualizationItem = visualizationData.showVisualization || visualizationData.showStream
                    tempUpdatedIds[index] = setOf("visualization_updated")
                }
            }

            if (forceUpdateCompactStream || firstVisibleItemPosition != null) {
                updateCompactStreamPlayerOnChange(firstVisibleItemPosition)
            }

            if (tempUpdatedIds.isNotEmpty()) {
                betWatcher.value = tempUpdatedIds
            }
            setLmtWithDelay()
            if (firstVisibleItemPosition == null) scrollToTop.value = true
        }
    }

    /**
     * Checks every 50 ms until streamViewRemoved is true, then clears delaySwitch and hides the
     * LMT. A new call or clearing the scope cancels the wait; until then it keeps checking.
     */
    fun setLmtWithDelay() {
        lmtJob?.cancel()
        lmtJob = viewModelScope.launch {
            while (!streamViewRemoved) {
                delay(50)
            }
            delaySwitch = false
            showLmt.value = false
        }
    }

    /**
     * Marks the LMT unavailable for this match and moves a visualization selection to the stream
     * when the match has one, otherwise to 0.
     */
    fun onLmtVisualizationError(firstVisibleItemPosition: Int? = null) {
        lmtAvailableForMatch = false
        showVisualizationIcon.postValue(false)
        val streamAvailable = ::tMatchItem.isInitialized && tMatchItem.hasStream
        if (visualizationSelected.value == 2) {
            visualizationSelected.value = if (streamAvailable) 3 else 0
        }
        showHideVisualization(firstVisibleItemPosition)
    }

    /**
     * Closes any open bet assist, rebuilds the filters, which may reset the selection to "-3", and
     * rebuilds the rows from the last match update; tMatchItem must be set.
     */
    fun filterBetsByGroup(idBetGroup: String) {
        selectedBetGroup = idBetGroup
        openCloseBetAssist(
            isSelected = false,
            externalName = "",
            matchId = 0
        )
        closeAllActiveBetAssist()
        prepareBetFilters()
        val markets = applyBetGroupFilter(tMatchItem.matchBets.toList())
        prepareBets(markets, tMatchItem.active && tMatchItem.matchActive && tMatchItem.bettingStatus)
    }

    /**
     * Toggles every header with this idBet and saves the state of the last one toggled; the
     * database write runs on IO after the rebind is posted.
     */
    fun setBetAsFavorite(idBet: String) {
        aBetData.value?.let { oldAdapterData ->
            val tempUpdatedIds = mutableMapOf<Int, Set<String>>()
            var isFavorite: Boolean? = null
            oldAdapterData.forEachIndexed { index, betData ->
                betData.betItem?.let {
                    if (it.idBet == idBet) {
                        it.isFavorite = !it.isFavorite
                        isFavorite = it.isFavorite
                        tempUpdatedIds[index] = setOf("header_favorite")
                    }
                }
            }
            if (tempUpdatedIds.isNotEmpty()) {
                betWatcher.value = tempUpdatedIds
            }
            // isFavorite stays null when no header matched, and then nothing is written.
            isFavorite?.let { favorite ->
                viewModelScope.launch(Dispatchers.IO) {
                    if (favorite) {
                        liveDataBase.liveFavoriteBetDao()
                            .addFavoriteBet(LiveFavoriteBetItem(idBet))
                    } else {
                        liveDataBase.liveFavoriteBetDao().deleteFavoriteBet(LiveFavoriteBetItem(idBet))
                    }
                }
            }
        }
    }

    /**
     * Clears the flag on any other selected header and sets it on the header with this idMb; each
     * changed header gets a "header_bet_assist" rebind.
     */
    fun updateBetAssistData(isSelected: Boolean, idMb: String) {
        aBetData.value?.let { oldAdapterData ->
            selectedBetAssistId = if (isSelected) idMb else ""
            val tempUpdatedIds = mutableMapOf<Int, Set<String>>()
            oldAdapterData.forEachIndexed { index, betData ->
                betData.betItem?.let {
                    if (it.isBetAssistSelected && it.idMb != idMb) {
                        it.isBetAssistSelected = false
                        tempUpdatedIds[index] = setOf("header_bet_assist")
                    }
                    if (it.idMb == idMb) {
                        it.isBetAssistSelected = isSelected
                        tempUpdatedIds[index] = setOf("header_bet_assist")
                    }
                }
            }
            if (tempUpdatedIds.isNotEmpty()) {
                betWatcher.value = tempUpdatedIds
            }
        }
    }

    fun openCloseBetAssist(isSelected: Boolean, externalName: String, matchId: Int) {
        viewModelScope.launch {
            OpenCloseBetAssistAction(isSelected, this@LiveEventViewModel, matchId, externalName).run()
        }
    }

    /**
     * Clears the stored selection and every selected header flag, rebinding only the headers that
     * changed.
     */
    internal fun closeAllActiveBetAssist() {
        aBetData.value?.let { oldAdapterData ->
            selectedBetAssistId = ""
            val tempUpdatedIds = mutableMapOf<Int, Set<String>>()
            oldAdapterData.forEachIndexed { index, betData ->
                betData.betItem?.let {
                    if (it.isBetAssistSelected) {
                        it.isBetAssistSelected = false
                        tempUpdatedIds[index] = setOf("header_bet_assist")
                    }
                }
            }
            if (tempUpdatedIds.isNotEmpty()) {
                betWatcher.value = tempUpdatedIds
            }
        }
    }

    /**
     * A non-blank group id takes precedence, and idMb is then ignored.
     */
    fun betExpandCollapse(idMb: String, showIt: Boolean, groupBetId: String? = null) {
        if (!groupBetId.isNullOrBlank()) {
            if (showIt) {
                expandGroupedBet(groupBetId)
            } else {
                collapseGroupedBet(groupBetId)
            }
            return
        }
        if (showIt) {
            expandBetGroup(idMb)
        } else {
            collapseBetGroup(idMb)
        }
    }

    /**
     * Expanding and collapsing only edit the collapsed lists and reapply them to
     * rawAdapterBetData, without waiting for a match update.
     */
    private fun expandGroupedBet(groupBetId: String) {
        collapsedGroupedBets.remove(groupBetId)
        setAdapterData(prepareCollapsedBetData(rawAdapterBetData))
    }

    private fun collapseGroupedBet(groupBetId: String) {
        if (!collapsedGroupedBets.contains(groupBetId)) collapsedGroupedBets.add(groupBetId)
        setAdapterData(prepareCollapsedBetData(rawAdapterBetData))
    }

    private fun expandBetGroup(idMb: String) {
        collapsedBets.remove(idMb)
        setAdapterData(prepareCollapsedBetData(rawAdapterBetData))
    }

    private fun collapseBetGroup(idMb: String) {
        if (!collapsedBets.contains(idMb)) collapsedBets.add(idMb)
        setAdapterData(prepareCollapsedBetData(rawAdapterBetData))
    }

    /**
     * Checks the bet-slip limit rule first; only on Success is the outcome selected, and
     * openBetslip then also logs and asks for navigation to the bet slip. Callbacks run on io, so
     * LiveData is updated with postValue.
     */
    fun prepareBetSelection(matchId: Int, idMb: String, idMbo: String, openBetslip: Boolean = false) {
        disposableManager.add(liveWorker.checkBetslipMaxBetRule(matchId, false).observeOn(rxSchedulers.io).subscribe({
            if (it is LiveRuleState.Success) {
                liveWorker.selectOutcome(matchId, idMb, idMbo)
                if (openBetslip) {
                    analyticsManager.logOpenEvent("Live_Betslip_Deep_Link")
                    navigationSubject.onNext("Betslip")
                }
            } else {
                ruleError.postValue(it)
            }
        }, {
            Timber.e(it, "prepareBetSelection: ERROR")
        }))
    }

    /**
     * Posts every rule result, Success included, so a previous error is replaced; the selection
     * itself changes only on Success.
     */
    fun prepareCustomBetSelection(matchId: Int, idMb: String, idMbo: String, isSelected: Boolean) {
        disposableManager.add(liveWorker.checkBetslipMaxBetRule(matchId,
            true,
            isSelected).observeOn(rxSchedulers.io).subscribe({ rule ->
            if (rule is LiveRuleState.Success) matchCustomBetSelected(matchId, idMb, idMbo, isSelected)
            ruleError.postValue(rule)
        }, {
            Timber.e(it, "prepareCustomBetSelection: ERROR")
        }))
    }

    // Updates UI to show selected state, then updates DB in a background thread
    private fun matchCustomBetSelected(matchId: Int, idMb: String, idMbo: String, targetSelected: Boolean) {
        // Main.immediate runs the UI edit without a dispatch when already on the main thread, so
        // the rebind is posted before the database work starts.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            val oldList = aBetData.value ?: return@launch
            val tempUpdated = mutableMapOf<Int, Set<String>>()

            // Update UI state and locate the outcome
            var updatedOutcome: MbOutcome? = null
            oldList.forEachIndexed { i, item ->
                item.outcomeItem?.let { outcome ->
                    if (outcome.idMbo == idMbo) {
                        outcome.isCustomBetSelected = targetSelected
                        updatedOutcome = outcome
                        tempUpdated[i] = setOf("button_custom_bet_selected")
                    }
                }
            }

            if (tempUpdated.isNotEmpty()) {
                betWatcher.value = tempUpdated
            }

            // Stops before saving if the outcome is not in the shown list or its bet is missing
            // from the last match update.
            val outcomeFromUi = updatedOutcome ?: return@launch
            val selectedBet = tMatchItem.matchBets.firstOrNull { it.idMb == idMb } ?: return@launch

            // Persist to DB on IO thread without blocking UI
            viewModelScope.launch(Dispatchers.IO) {
                MatchCustomBetSelectedAction(
                    targetSelected, this@LiveEventViewModel, idMbo, idMb, selectedBet, outcomeFromUi, matchId
                ).run()
            }
        }
    }

    /**
     * The same flag also forces the compact player, so a pending market scroll keeps the stream
     * playing compact.
     */
    fun setShouldScrollToSelectedMarket(shouldScroll: Boolean) {
        shouldScrollToSelectedMarket = shouldScroll
        forceUpdateCompactStream = shouldScroll
    }

    /**
     * Shows the icon only when sport notifications are enabled in settings, then follows the login
     * status for as long as the scope lives.
     */
    private fun prepareNotificationIcon(id: Int) {
        viewModelScope.launch {
            if (appSettingsRepository.getXtremePushSportNotificationStatus()) {
                userSettingsRepository.getUserLoginStatus().collectLatest { isLoggedIn ->
                    showNotificationIcon.postValue(isLoggedIn)
                }
            }
        }
    }

    /**
     * isEnabled is the current state, so true leads to unfollowing the event.
     */
    fun toggleNotificationSubscription(id: Int, isEnabled: Boolean) {
        if (isEnabled) unsubscribeFromEventNotifications(id) else subscribeToEventNotifications(id)
    }

    private fun subscribeToEventNotifications(id: Int) {
        viewModelScope.launch {
            try {
                // Without a user uuid the icon returns to unselected and an error message is
                // shown; the unsubscribe path does the reverse.
                if (userUuid.value.isNullOrEmpty()) {
                    isNotificationIconSelected.postValue(false)
                    infoMessage.postValue(resourceManager.getStringFromResource(R.string.event_notifications_error))
                    return@launch
                }
                val response = xtremePushRepository.followEvent(userUuid.value!!, id.toString())
                // The icon follows the response result, and any exception also leaves it
                // unselected.
                isNotificationIconSelected.postValue(response.isSuccessful)
                infoMessage.postValue(resourceManager.getStringFromResource(if (response.isSuccessful) R.string.event_notifications_enabled else R.string.event_notifications_error))
            } catch (e: Exception) {
                isNotificationIconSelected.postValue(false)
                infoMessage.postValue(resourceManager.getStringFromResource(R.string.event_notifications_error))
            }
        }
    }

    private fun unsubscribeFromEventNotifications(id: Int) {
        viewModelScope.launch {
            try {
                if (userUuid.value.isNullOrEmpty()) {
                    isNotificationIconSelected.postValue(true)
                    infoMessage.postValue(resourceManager.getStringFromResource(R.string.event_notifications_error))
                    return@launch
                }
                val response = xtremePushRepository.unfollowEvent(userUuid.value!!, id.toString())
                // A failed unfollow keeps the icon selected.
                isNotificationIconSelected.postValue(!response.isSuccessful)
                infoMessage.postValue(resourceManager.getStringFromResource(if (response.isSuccessful) R.string.event_notifications_disabled else R.string.event_notifications_error))
            } catch (e: Exception) {
                isNotificationIconSelected.postValue(true)
                infoMessage.postValue(resourceManager.getStringFromResource(R.string.event_notifications_error))
            }
        }
    }

    /**
     * Builds the scout visualization URL from the product's cpvUuid, adding language, company id
     * and mode as query parameters. It is stored in scoutVisualizationUrl and, once
     * visualizationData exists, in visualizationData too.
     */
    fun configureOldVisualizationUrl(language: String, idMatch: Int) {
        disposableManager.add(productRepository.getProductByNameSingle("LiveBetting")
            .subscribeOn(rxSchedulers.io).map { it.cpvUuid }.observeOn(rxSchedulers.main)
            .subscribe({ cpvUuid ->
                val url = "https://visualization.example/?server=production&cpvUuid=CPV_UUID_PLACEHOLDER#$idMatch"
                val pathBuilder = Uri.parse(url).buildUpon()
                    .appendQueryParameter("lang", language)
                    .appendQueryParameter("companyUuid", companyInfo.id)
                    .appendQueryParameter("mode", "android")

                if (!pathBuilder.toString().contains("&cpvUuid=")) {
                    pathBuilder.appendQueryParameter("cpvUuid", cpvUuid)
                }
                Timber.d("configureOldVisualizationUrl: $pathBuilder")
                scoutVisualizationUrl.value = pathBuilder.toString()
                if (::visualizationData.isInitialized) visualizationData.visualizationUrl = scoutVisualizationUrl.value
            }, {
                Timber.e("getLiveCPV ERROR - $it")
            })
        )
    }

    /**
     * With a visualization or stream row shown, the back-to-top button appears past position 0;
     * otherwise it appears past position 1. For example, at position 1 it shows only when
     * hasVisualizationItem is true.
     */
    fun toggleFabVisibility(firstVisibleItemPosition: Int, showBetslip: Boolean) {
        val showBackToTop = if (hasVisualizationItem) firstVisibleItemPosition > 0 else firstVisibleItemPosition > 1
        viewModelScope.launch {
            // Reads the current FAB state once and emits a copy with both flags replaced and its
            // other fields kept.
            val newFabState = fabStateNotifier.fabState.first()
                .copy(showScrollToTopButton = showBackToTop, showBetslipButton = showBetslip)
            fabStateNotifier.emitFabState(newFabState)
        }
    }

    /**
     * Passes the sports that support bet builder on to the worker.
     */
    private fun getLiveSettings() = disposableManager.add(
        liveSettingsRepository.getLiveSettings()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe(
                { liveSettings ->
                    sportsWithBetBuilder = liveSettings.sportsWithBetBuilder
                    liveWorker.setSportsWithBetBuilder(sportsWithBetBuilder)
                },
                { throwable ->
                    Timber.e("getLiveSettings ERROR: $throwable")
                },
            )
    )

    /**
     * Does nothing until main info has been posted; a missing sport name is logged as empty.
     */
    fun logLiveStatisticOpen() {
        val info = matchMainInfo.value ?: return
        val sportName = liveWorker.getEventSportName(info.sportId).orEmpty()
        analyticsManager.logEventStatisticClick(
            "Live",
            sportName,
            info.tournamentName,
            "${info.team1Name} - ${info.team2Name}"
        )
    }

    /**
     * disableAll clears both pins; isCompactPlayer toggles the compact pin; otherwise the inline
     * pin on the visualization row is toggled and that row rebound. Passing a position then
     * re-evaluates the player mode.
     */
    fun updateStreamPlayerPinMode(
        isCompactPlayer: Boolean = false, disableAll: Boolean = false, firstVisibleItemPosition: Int? = null
    ) {
        when {
            disableAll -> {
                pinCompactStreamPlayerMode = false
                pinNormalStreamPlayerMode = false
                streamCompactModePinned.value = false
            }

            isCompactPlayer -> {
                pinCompactStreamPlayerMode = !pinCompactStreamPlayerMode
                streamCompactModePinned.value = pinCompactStreamPlayerMode
            }

            else -> {
                val tempUpdatedIds = mutableMapOf<Int, Set<String>>()
                aBetData.value?.forEachIndexed { index, betData ->
                    if (betData.matchVisualization != null) {
                        val updatedPin = visualizationData.pinStreamPlayerMode.not()
                        visualizationData.pinStreamPlayerMode = updatedPin
                        pinNormalStreamPlayerMode = updatedPin
                        tempUpdatedIds[index] = setOf("stream_compact_btn_updated")
                    }
                }
                betWatcher.setValue(tempUpdatedIds)
            }
        }
        firstVisibleItemPosition?.let { pos -> handleStreamPlayerMode(pos) }
    }

    /**
     * Posts the stream URL to the compact player only when the stream is selected and either
     * forced or scrolled past position 1; otherwise it posts an empty string. The force flag stays
     * set until a URL is known, so a forced request still applies when a fetch finishes later.
     */
    fun updateCompactStreamPlayerOnChange(firstVisibleItemPosition: Int?) {
        streamCompactModeData.value = if (visualizationSelected.value == 3 &&
            (forceUpdateCompactStream || firstVisibleItemPosition != null && firstVisibleItemPosition > 1)
        ) {
            streamCompactModePinned.value = pinCompactStreamPlayerMode
            streamUrl
        } else {
            ""
        }
        if (forceUpdateCompactStream && streamUrl.isNullOrEmpty().not()) {
            forceUpdateCompactStream = false
        }
    }

    /**
     * Switches the stream between inline and compact by scroll position: past position 1, an
     * unpinned inline stream moves to compact if a URL exists; at position 0 or 1, an unpinned
     * compact stream returns inline. Without the stream selected or a user uuid, a compact player
     * is emptied.
     */
    fun handleStreamPlayerMode(firstVisibleItemPosition: Int) {
        if (visualizationSelected.value != 3 || userUuid.value == null) {
            if (streamPlayerMode == StreamPlayerMode.COMPACT) streamCompactModeData.value = ""
            return
        }

        when {
            firstVisibleItemPosition > 1 &&
                    streamPlayerMode == StreamPlayerMode.NORMAL &&
                    !pinNormalStreamPlayerMode -> {

                var streamUrl = ""
                val tempUpdatedIds = mutableMapOf<Int, Set<String>>()

                aBetData.value?.forEachIndexed { index, betData ->
                    if (betData.matchVisualization != null) {
                        visualizationData.showStream = false
                        visualizationData.compactStreamPlaying = true
                        hasVisualizationItem = false // to show visualization button when scrolls up
                        streamUrl = visualizationData.streamUrl.orEmpty()
                        tempUpdatedIds[index] = setOf("visualization_updated")
                    }
                }

                // The mode, rebind and compact URL change only when a URL is available.
                if (streamUrl.isNotEmpty()) {
                    streamPlayerMode = StreamPlayerMode.COMPACT
                    betWatcher.value = tempUpdatedIds
                    streamCompactModeData.value = streamUrl
                }
            }

            firstVisibleItemPosition <= 1 && streamPlayerMode == StreamPlayerMode.COMPACT && !pinCompactStreamPlayerMode -> {
                val tempUpdatedIds = mutableMapOf<Int, Set<String>>()
                aBetData.value?.let { items ->
                    items.forEachIndexed { index, betData ->
                        if (betData.matchVisualization != null) {
                            visualizationData.showStream = true
                            visualizationData.compactStreamPlaying = false
                            hasVisualizationItem = true
                            tempUpdatedIds[index] = setOf("visualization_updated")
                        }
                    }
                    streamPlayerMode = StreamPlayerMode.NORMAL
                    streamCompactModeData.value = ""
                    betWatcher.value = tempUpdatedIds
                }
            }
        }
    }

    /**
     * The Gson round trip builds new row objects, so later in-place edits to the source rows do
     * not reach the copy.
     */
    private fun deepCopy(list: List<AdapterBetData>): List<AdapterBetData> {
        return gson.fromJson(gson.toJson(list), Array<AdapterBetData>::class.java).toList()
    }
}
