/*
 * Drives the live offer screen: rows from liveWorker are narrowed by the selected sport or filter
 * id, by collapse state and by the search term, deduplicated, and published as RenderDataFrame
 * values on frameData. emitFrame diffs each new list against currentListSnapshot on the
 * computation scheduler, then on the main thread swaps in the new snapshot and rebuilds
 * indexByKey, so payload-only frames address positions in the list the view last received.
 * Marketing banner slots from slotsRepo are tied to live matches by event id and rotated by an Rx
 * interval. Rx work is held in disposableManager and slotTimerDisposable, and coroutines run in
 * viewModelScope.
 */
package app.android.seven.liveBase.sharedViewModel

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.android.seven.base.R
import app.android.seven.base.repositories.SlotsRepo
import app.android.seven.base.response.LiveBetMessage
import app.android.seven.base.response.MarketingSlotItem
import app.android.seven.base.response.MarketingSlotsResponse
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.default
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.getIDsFromUrl
import app.android.seven.base.util.hasDateTimeWithIsoOffsetPassed
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.data.entity.LiveSettings
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.LiveSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.response.LiveSettingsData
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.liveBase.repositories.ConfigRepoView
import app.android.seven.liveBase.repositories.StreamRepository
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.BannerAdapterData
import app.android.seven.liveBase.response.EmptyFilterItem
import app.android.seven.liveBase.response.InteractiveStreamDisplayItem
import app.android.seven.liveBase.response.InteractiveStreamSelectionItem
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.SportNavigationData
import app.android.seven.liveBase.response.StreamHeader
import app.android.seven.liveBase.response.StreamResponseData
import app.android.seven.liveBase.response.StreamSelection
import app.android.seven.liveBase.response.StreamUrl
import app.android.seven.liveBase.response.Type
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveEntityKey
import app.android.seven.liveBase.utils.LiveHelper
import app.android.seven.liveBase.utils.LiveOfferErrorState
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.LiveTicketCheckState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.liveBase.utils.OfferDiffCallback
import app.android.seven.liveBase.utils.RenderDataFrame
import app.android.seven.ticketcheck.repository.TicketCheckRepository
import app.android.seven.ticketcheck.util.TicketCheckHelper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.comparisons.compareBy
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import timber.log.Timber

/**
 * Every collaborator arrives through the injected constructor; socketStatusNotifier is the
 * instance bound under "live_socket_status_notifier" and gets a NO_INTERNET notification when
 * loading banner slots fails with NoNetworkException.
 */
class LiveOfferViewModel @Inject constructor(
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    @Named("live_socket_status_notifier")
    private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
    private val liveBetMessageNotifier: PublishSubject<LiveBetMessage>,
    private val liveWorker: LiveWorkerView,
    private val liveSocket: LiveDistributionView,
    private val appSettingsRepo: AppSettingsRepository,
    private val resourceManager: ResourceManager,
    private val gameSettings: GameSettingsRepository,
    private val configRepo: ConfigRepoView,
    private val slotsRepo: SlotsRepo,
    private val streamRepository: StreamRepository,
    private val prefs: SharedPreferences,
    private val prefsEditor: SharedPreferences.Editor,
    private val userSettingsRepository: UserSettingsRepository,
    private val fabStateNotifier: FabStateNotifier,
    private val liveSettingsRepository: LiveSettingsRepository,
    val destinationChangeNotifier: DestinationChangeNotifier,
    private val ticketCheckRepository: TicketCheckRepository,
    private val ticketCheckHelper: TicketCheckHelper
) : ViewModel() {

    /**
     * Each value carries a full list plus either a DiffUtil result or RenderDataFrame.NO_DIFF, and
     * a map of adapter positions to payload names; it is assigned through .value, which LiveData
     * accepts only on the main thread.
     */
    val frameData = MutableLiveData<RenderDataFrame>()
    /**
     * Posted by shouldOfferDataBeFilteredBySport only when the sport list differs from
     * rawSportData, and by filterListBySport after the selected entry changes.
     */
    val sportNavigationItem = MutableLiveData<List<SportNavigationData>>()
    /**
     * Starts as Success; it receives MaximumInteractiveStreamsError when a stream pick goes over
     * the limit, and any non-Success state returned by the bet-slip rule check in
     * prepareBetSelection.
     */
    val ruleError = MutableLiveData<LiveRuleState>().default(LiveRuleState.Success)
    /**
     * Only ever set to true here: once by setAdapterDataWithData when scrollToTop is armed, and
     * once by setBannerAdapterWithData when scrollToTopBanner is armed.
     */
    val shouldScrollOfferListToTop = MutableLiveData<Boolean>()
    val isOfferReady = MutableLiveData<Boolean>().default(false)

    /**
     * True only while the stream selection rows are shown and at least one stream is picked;
     * filterInteractiveStreamData posts it on every -2 rebuild.
     */
    val showApplyBtn = MutableLiveData<Boolean>().default(false)

    /**
     * Holds a Gson deep copy of the banner data, never the instance that the background slot
     * checks keep mutating.
     */
    private var _marketingSlotList: MutableLiveData<BannerAdapterData> = MutableLiveData()
    val marketingSlotList: LiveData<BannerAdapterData>
        get() = _marketingSlotList

    /**
     * Receives a match id only when checkIsEventActive finds that id somewhere in the published
     * list.
     */
    private var _openSlotMatch: MutableLiveData<Int> = MutableLiveData()
    val openSlotMatch: LiveData<Int>
        get() = _openSlotMatch

    /**
     * Reports banner slot loading: Success after a usable response, then Retry or TryLater states
     * chosen by handleSlotError.
     */
    private var _errorState: MutableLiveData<LiveOfferErrorState> = MutableLiveData()
    val errorState: MutableLiveData<LiveOfferErrorState>
        get() = _errorState

    /**
     * Carries the slot position the carousel should show next; written on each timer tick.
     */
    private var _notifyBannerAdapter: MutableLiveData<Int> = MutableLiveData()
    val notifyBannerAdapter: MutableLiveData<Int>
        get() = _notifyBannerAdapter

    /**
     * Receives Success with the parsed ticket holder or Error with a localized message from
     * checkTicket and handleData.
     */
    private val _ticketCheckState = MutableLiveData<LiveTicketCheckState>()
    val ticketCheckState: LiveData<LiveTicketCheckState>
        get() = _ticketCheckState

    val userUuid: LiveData<String> = userSettingsRepository.getUserUuidLiveData()

    /**
     * The diff currently being computed; emitFrame disposes it before starting a newer one, so a
     * slow diff of an older list cannot overwrite the frame of a newer one.
     */
    private var activeDiffDisposable: Disposable? = null
    /**
     * Shared by startSocketFrameCollection and setTournamentSocketListener, and each cancels the
     * job before launching its own, so at most one of their socketFrames collectors is active.
     */
    private var socketJob: Job? = null
    /**
     * Collector job for liveWorker.adapterEvents, cancelled and replaced whenever
     * startAdapterEventCollection runs.
     */
    private var adapterEventsJob: Job? = null
    /**
     * Pending debounced banner refresh; scheduleBannerRefresh cancels it on every call so only the
     * latest timer fires.
     */
    private var bannerRefreshJob: Job? = null
    /**
     * Armed by shouldListScrollToTop for -4 and -2 and by applyInteractiveStreams, and consumed by
     * the next successful setAdapterDataWithData, which resets it to false.
     */
    private var scrollToTop = false
    /**
     * Consumed by setBannerAdapterWithData; setAdapterDataWithData also resets it whenever it
     * consumes scrollToTop.
     */
    private var scrollToTopBanner = false
    /**
     * Counts consecutive failed slot loads; a successful response resets it to 0.
     */
    private var liveSlotRetryCounter = 0
    /**
     * Filled from the live main settings in loadAppSettings; until that succeeds it stays false
     * and maxInteractiveStreams stays 0, so every stream pick counts as over the limit.
     */
    private var liveHasStream = false
    private var hasInteractiveStream = false
    private var maxInteractiveStreams = 0
    /**
     * 0 means no tournament restriction; any other value makes filterTournamentData keep only that
     * tournament and makes emitFrame drop lists containing rows of other tournaments.
     */
    private var tournamentId: Int = 0

    /**
     * When true, the -2 view lists one selectable row per streamed match; when false it shows the
     * players of the applied streams.
     */
    private var showInteractiveStreamSelections = false

    /**
     * The full unfiltered row list; filterListBySport, sportExpandChildren,
     * tournamentExpandChildren and the banner refresh all read their rows from it.
     */
    var rawAdapterData: List<AdapterItemData> = emptyList()
    /**
     * Last sport navigation list; filterListBySport flips isSelected on these same objects and
     * reposts the list.
     */
    private var rawSportData = ArrayList<SportNavigationData>()
    /**
     * Rows after the sport filter but before collapse handling, stored so that searchOfferList
     * searches collapsed children as well.
     */
    internal var filteredAdapterDate: List<AdapterItemData> = emptyList()
    /**
     * Last published banner copy; the carousel timer wraps its position by this slot count and
     * checkActiveSlots compares its size.
     */
    private var bannerAdapterData: BannerAdapterData = BannerAdapterData(0, emptyList())
    /**
     * Collapsed tournament and sport ids survive list refreshes because handleCollapseData
     * reapplies them to every filtered list except the favorites one.
     */
    private var collapsedTournaments = mutableSetOf<Int>()
    private var collapsedSports = mutableSetOf<Int>()
    /**
     * selectedInteractiveStreams holds the picks made in the selection rows;
     * appliedInteractiveStreams holds the committed set that is saved to preferences and decides
     * which streams are displayed.
     */
    private var selectedInteractiveStreams = mutableSetOf<Int>()
    private var appliedInteractiveStreams = mutableSetOf<Int>()
    /**
     * Size of the selection at the last -2 rebuild, compared against maxInteractiveStreams both
     * for the limit error and for each row's hasMaxStreams flag.
     */
    private var selectedInteractiveStreamsCount = 0
    /**
     * Match ids whose stream player has sound on; read when the display rows are rebuilt.
     */
    private var interactiveStreamsWithSound = mutableSetOf<Int>()
    /**
     * Match ids whose player hides the match info; the next -2 rebuild turns membership into
     * showMatchInfo = false.
     */
    private var interactiveStreamsWithHiddenMatchInfo = mutableSetOf<Int>()
    private var hasRealData = false
    /**
     * Last term passed to searchOfferList; while it is non-blank, each filter pass and each
     * tournament expand reruns the search instead of publishing directly.
     */
    var searchTerm: String? = null
    /**
     * Current sport or filter id; -4 is the all-sports entry and the starting value.
     */
    var filteredBySport = -4
    /**
     * Kept apart from disposableManager so the carousel timer can be cleared and restarted without
     * disposing unrelated requests.
     */
    private val slotTimerDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Event ids of banner slots that point at a match, rebuilt from scratch on every slot
     * response; an empty list turns scheduleBannerRefresh into a no-op.
     */
    internal var matchIdList = ArrayList<Int>()
    /**
     * Index of the visible banner slot, advanced by the timer, set by the user and clamped during
     * refreshes.
     */
    private var currentSlotItemPosition = 0
    /**
     * Banner slots after filterActiveSlotItems; their matchItem and isActive fields are mutated in
     * place by the background checks.
     */
    private var slotItemList: List<MarketingSlotLive> = mutableListOf()
    /**
     * Stream responses keyed by match id; mutableMapOf keeps insertion order, and
     * sortAndApplySelectedStreamsMap rebuilds it so that order matches the offer order of the
     * streamed matches.
     */
    private var selectedStreamsMap = mutableMapOf<Int, StreamResponseData>()

    /**
     * Starts at 1 and is raised to the longest slide delay among the active slot groups, e.g.
     * groups with 5000 and 8000 give 8000 ms between auto advances.
     */
    private var autoSlidePeriodInMilliseconds: Long = 1
    /**
     * Both are replaced by the LiveSettings values when loadAppSettings succeeds.
     */
    private var oddinPosition = 999
    private var osaiPosition = 888
    /**
     * The list the view last received; collapse and expand edits start from a copy of it, and
     * payload positions are resolved against it.
     */
    private var currentListSnapshot: List<AdapterItemData> = emptyList()

    /**
     * Payload names waiting to be delivered, keyed by entity; LinkedHashMap keeps arrival order,
     * so the position maps built from it follow that order too.
     */
    val pendingByKey = LinkedHashMap<LiveEntityKey, MutableSet<String>>()
    /**
     * Held while setTournamentSocketListener swaps in a new list and while a scheduled banner
     * refresh reads rawAdapterData.
     */
    val renderMutex = Mutex()
    /**
     * Entity key to position in currentListSnapshot, rebuilt every time the snapshot changes.
     */
    private var indexByKey: Map<LiveEntityKey, Int> = HashMap()
    /**
     * Collects match ids across scheduleBannerRefresh calls until the debounced refresh drains
     * them.
     */
    private val pendingBannerRefreshIds = LinkedHashSet<Int>()
    /**
     * Single Gson instance used for deep copies of banner data.
     */
    private val gson = Gson()

    // UI
    private val _collapseItem = MutableLiveData<AdapterCollapseItem>()
    val collapseItem: LiveData<AdapterCollapseItem> = _collapseItem

    /**
     * Each call only starts asynchronous work, so settings, collectors and the saved stream
     * selection arrive later and in no fixed order relative to each other.
     */
    init {
        loadAppSettings()
        startSocketFrameCollection()
        startAdapterEventCollection()
        setBackToTopBtnReceiver()
        setSavedInteractiveStreams()
    }

    /**
     * Publishes a one-row loader list through emitFrame; the VAIX flag is read in a coroutine
     * before the row is built.
     */
    fun setShimmerLoaderData() {
        viewModelScope.launch {
            val vaixSetting = appSettingsRepo.getLiveVaixSetting()
            val items = listOf(AdapterItemData(loaderItem = true, loaderShowVaixItem = vaixSetting))
            emitFrame(items)
        }
    }

    /**
     * Returns the snapshot reference itself, not a copy.
     */
    fun getCurrentSnapshotForUi(): List<AdapterItemData> = currentListSnapshot

    /**
     * Only -4 and -2 arm the flag; any other id leaves an earlier armed flag untouched.
     */
    fun shouldListScrollToTop(sportId: Int) {
        if (sportId == -4 || sportId == -2) {
            scrollToTop = true
        }
    }

    /**
     * Must be set before setTournamentSocketListener, because filterTournamentData and
     * isTournamentFrame both read it.
     */
    fun setTournamentId(id: Int) {
        tournamentId = id
    }

    /**
     * Clears both Rx containers and the pending diff; coroutine jobs end with viewModelScope.
     */
    override fun onCleared() {
        disposableManager.clear()
        slotTimerDisposable.clear()
        activeDiffDisposable?.dispose()
        activeDiffDisposable = null
        super.onCleared()
    }

    private fun loadAppSettings() {
        // Single.zip waits for both settings sources and runs the zipper on the io scheduler; an
        // error from either source is only logged and leaves every field at its default.
        disposableManager.add(
            Single.zip(
                appSettingsRepo.getLiveMainSettings(),
                liveSettingsRepository.getLiveSettings(),
                { liveMainSettings: LiveSettingsData, liveSettings: LiveSettings ->
                    liveHasStream = liveMainSettings.hasStream
                    // Banner slots are requested only when the main settings enable live banners.
                    hasInteractiveStream = liveMainSettings.interactiveStream
                    maxInteractiveStreams = liveMainSettings.maxStreamsMobile
                    if (liveMainSettings.hasLiveBanners)
                        checkMarketingSlots()
                    oddinPosition = liveSettings.oddinPosition
                    osaiPosition = liveSettings.osaiPosition
                }
            ).subscribeOn(rxSchedulers.io)
                .subscribe(
                    { Unit },
                    { e ->
                        Timber.e("loadAppSettings: ERROR - $e")
                    }
                )
        )
    }

    /**
     * A successful response with a body feeds handleMarketingSlotResponse and reports Success; a
     * successful response with no body changes nothing; a failed response counts as a slot error;
     * NoNetworkException goes to the socket notifier instead of the retry counter.
     */
    fun checkMarketingSlots() {
        disposableManager.add(
            slotsRepo.getLiveMarketingSlots()
                .subscribeOn(rxSchedulers.io)
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            response.body()?.let { marketingSlots ->
                                handleMarketingSlotResponse(marketingSlots)
                                _errorState.postValue(LiveOfferErrorState.Success)
                            }
                        } else {
                            handleSlotError()
                        }
                    },
                    { e ->
                        Timber.e(e, "checkMarketingSlots: ERROR")
                        (e as? NoNetworkException)
                            ?.let { socketStatusNotifier.onNext(LiveSocketNotificationData("NO_INTERNET")) }
                            ?: handleSlotError()
                    }
                )
        )
    }

    /**
     * With the counter at 0, 1 and 2 the first three failures post the Retry state and raise the
     * counter to 3; every later failure posts TryLater without incrementing further.
     */
    private fun handleSlotError() {
        if (liveSlotRetryCounter < 3) {
            _errorState.postValue(LiveOfferErrorState.ErrorOnGettingSlotDataRetry)
            liveSlotRetryCounter++
        } else {
            _errorState.postValue(LiveOfferErrorState.ErrorOnGettingSlotDataTryLater)
        }
    }



    /**
     * Only groups that are active and named "slot_mobile_a" contribute slots and slide delays.
     */
    private fun handleMarketingSlotResponse(marketingSlotsResponse: MarketingSlotsResponse) {
        val activeMarketsList = marketingSlotsResponse.marketingSlots.filter {
            it.active && it.name == "slot_mobile_a"
        }

        slotItemList = filterActiveSlotItems(activeMarketsList = activeMarketsList)
        activeMarketsList.forEach { itemMarket ->
            val slideDelay =
                (itemMarket.customData.timeout ?: itemMarket.customData.slideDelay ?: 10000).toLong()
            if (autoSlidePeriodInMilliseconds < slideDelay) autoSlidePeriodInMilliseconds =
                slideDelay
        }
        // A fresh list replaces the old one, so event ids from an earlier response no longer count
        // as tracked.
        matchIdList = ArrayList()
        slotItemList.forEach { slotItem ->
            slotItem.eventId?.let {
                matchIdList.add(slotItem.eventId!!.toInt())
            }
        }
        // Subscribe to slot bet updates
        val activeBetIdList = slotItemList.mapNotNull { it.customData?.betId }
        if (activeBetIdList.isNotEmpty()) liveSocket.subscribeThisBets(activeBetIdList)

        // With tracked matches, the socket subscription is made and the banner is published later
        // by getActiveMatches once match data is known; without them, the active slots are
        // published right away.
        if (matchIdList.isNotEmpty()) liveSocket.subscribeThisMatch(matchIdList)
        else setBannerAdapterWithData(
            BannerAdapterData(
                currentSlotItemPosition,
                slotItemList.filter { it.isActive })
        )
        // The timer only starts when there is more than one slot to rotate.
        if (slotItemList.size > 1) setBannerTimeCounter(autoSlidePeriodInMilliseconds)
        liveSlotRetryCounter = 0
    }

    /**
     * Runs on the io scheduler in three stages: keep offer rows whose match is tracked by a banner
     * slot, update slots whose match left the offer, then attach fresh match copies to slots that
     * are still live and publish the active slots.
     */
    internal fun getActiveMatches(mainOfferAdapterData: List<AdapterItemData>) {
        disposableManager.add(Single.just(mainOfferAdapterData).subscribeOn(rxSchedulers.io)
            .map { mList ->
                return@map mList.filter { mData ->
                    mData.matchItem?.let { it -> matchIdList.contains(it.idMatch) } ?: false
                }
            }.map { activeMatchList ->
                val activeMatchIdsList = activeMatchList.map { it.matchItem?.idMatch }

                // Now we need to start tracking events that are not in the activeMatchList anymore (no longer could be live)
                // That's mean we must check them later
                val eventsToBeChecked = matchIdList.filterNot {
                    it in activeMatchIdsList
                }
                eventsToBeChecked.forEach { missedEventId ->
                    slotItemList.firstOrNull { it.eventId?.toInt() == missedEventId }?.let {
                        // A missing event loses its match; with keepAlive it stays active until
                        // its endDate passes, or indefinitely without an endDate, otherwise it
                        // becomes inactive.
                        it.matchItem = null
                        it.isActive = if (it.customData?.keepAlive == true) {
                            it.endDate?.let { endDate -> endDate.hasDateTimeWithIsoOffsetPassed().not() } ?: true
                        } else {
                            false
                        }
                    }
                }
                return@map activeMatchList
            }.map { activeMatchList ->

                // Now we need to check if any active match we are tracking is in participating bet Ids specified in the slot
                activeMatchList.forEach { mainOfferAdapterData ->
                    slotItemList.firstOrNull {
                        it.eventId?.toInt() == mainOfferAdapterData.matchItem?.idMatch
                    }?.let { marketingSlotItem ->
                        marketingSlotItem.matchItem = mainOfferAdapterData.matchItem?.copy()?.also {
                            if (marketingSlotItem.customData?.betId.isNullOrBlank().not()) {
                                it.matchBets =
                                    it.matchBets.filter { bet -> bet.idBet == marketingSlotItem.customData?.betId }
                                        .sortedWith(ActiveMatchBalanceComparator()).toMutableList()
                            }


                            // RESTORE SELECTED BETS STATES IF AVAILABLE
                            applySelectionSnapshot(it)

                        }
                        // keepAlive slots with an endDate follow only that date; other slots stay
                        // active while they have a match attached.
                        marketingSlotItem.isActive = if (marketingSlotItem.customData?.keepAlive == true && marketingSlotItem.endDate != null) {
                            marketingSlotItem.endDate!!.hasDateTimeWithIsoOffsetPassed().not()
                        } else {
                            marketingSlotItem.matchItem != null
                        }
                    }
                }
                return@map slotItemList.filter { it.isActive }
            }.subscribe({
                setBannerAdapterWithData(
                    BannerAdapterData(
                        currentSlotItemPosition,
                        it
                    )
                )
            }, { Timber.e(it, "getActiveMatches: ERROR") }))
    }

    /**
     * customData.matchId, when present, becomes the event id; otherwise the URL ids are read
     * positionally as sport, category, tournament and event, e.g. ["5", "12", "340", "9001"] sets
     * sportId 5, categoryId 12, tournamentId 340 and eventId 9001, and ids past the fourth are
     * ignored.
     */
    private fun extractSportTournamentCategoryEvent(slotItemList: List<MarketingSlotLive>) {
        slotItemList.forEach { slotItem ->

            if (slotItem.customData?.matchId != null) {
                slotItem.eventId = slotItem.customData!!.matchId!!.toLong()
            } else {


                val splitList = slotItem.url?.let { it.getIDsFromUrl() }
                splitList?.let {
                    it.forEachIndexed { index, value ->
                        when (index) {
                            0 -> {
                                slotItem.sportId = value.toInt()
                                // sportName receives the same raw id text as sportId.
                                slotItem.sportName = value
                            }

                            1 -> {
                                slotItem.categoryId = value.toInt()
                            }

                            2 -> {
                                slotItem.tournamentId = value.toInt()
                            }

                            3 -> {
                                slotItem.eventId = value.toLong()
                            }

                        }
                    }
                }
            }
        }


    }

    //region slot change Timer
    private fun setBannerTimeCounter(periodInMilliseconds: Long) {
        // Ticks run on the io scheduler and are handled on main; past the last slot the position
        // wraps to 0, e.g. with 3 slots it goes 1, 2, 0, and with no slots 1 > -1 resets it to 0
        // on every tick.
        slotTimerDisposable.add(Observable.interval(
            periodInMilliseconds, TimeUnit.MILLISECONDS,
            rxSchedulers.io
        ).observeOn(rxSchedulers.main).subscribe({ counter ->
            currentSlotItemPosition++

            if (currentSlotItemPosition > bannerAdapterData.slotList.size - 1) currentSlotItemPosition =
                0

            Timber.i("setBannerTimeCounter: $currentSlotItemPosition")
            _notifyBannerAdapter.value = currentSlotItemPosition

            // Each tick also re-evaluates slot dates, so slots start or stop showing within one
            // period of their start or end time.
            checkActiveSlots()
        }, { Timber.e(it, "setBannerTimeCounter: ERROR") }))
    }

    /**
     * Recomputes isActive for every slot: event slots with keepAlive follow their start and end
     * dates when both exist, otherwise stay active; event slots without keepAlive need an attached
     * match; other slots with an endDate must have started, or have no start date, and not ended;
     * other slots without an endDate stay active.
     */
    private fun checkActiveSlots() {
        disposableManager.add(Single.just(slotItemList).subscribeOn(rxSchedulers.io).map { slotList ->

            slotList.forEach {

                it.isActive = it.eventId?.let {eventId ->
                    val isKeepAlive = it.customData?.keepAlive == true
                    val startDate = it.startDate
                    val endDate = it.endDate

                        if (isKeepAlive) {
                            if (startDate != null && endDate != null) startDate.hasDateTimeWithIsoOffsetPassed() && !endDate.hasDateTimeWithIsoOffsetPassed()
                            else true
                        } else {
                            it.matchItem != null
                        }
                } ?: it.endDate?.let { endDate ->
                    (it.startDate?.hasDateTimeWithIsoOffsetPassed() ?: true) && !endDate.hasDateTimeWithIsoOffsetPassed()
                } ?: true



            }

            // The published list additionally needs the server's active flag and drops keepAlive
            // slots whose endDate has passed.
            return@map slotList.filter {
                it.active && (if ((it.endDate != null && it.customData?.keepAlive == true)) it.endDate!!.hasDateTimeWithIsoOffsetPassed()
                    .not() else true) && it.isActive
            }

        }
            .subscribe({
                // The banner is republished only when the number of visible slots differs from the
                // published count.
                if (bannerAdapterData.slotList.size != it.size) setBannerAdapterWithData(
                    BannerAdapterData(
                        currentSlotItemPosition,
                        it
                    )
                )
            }, { Timber.e(t = it, "checkActiveSlots: ERROR") }))

    }

    //endregion


    fun setNewSlotScrollPosition(newPosition: Int) {
        // A manual scroll to another slot restarts the timer, so the next automatic advance waits
        // a full period from the user's move.
        if (newPosition != currentSlotItemPosition) {
            currentSlotItemPosition = newPosition


            slotTimerDisposable.clear()
            setBannerTimeCounter(autoSlidePeriodInMilliseconds)
        }
    }


    /**
     * Selecting at the limit posts the error and removes the id so it stays unselected; a
     * successful pick rebuilds the -2 view to refresh the selection rows; deselecting goes through
     * removeInteractiveStream, which also commits and saves the change.
     */
    fun setSelectedInteractiveStreams(isSelected: Boolean, matchId: Int) {
        if (isSelected) {
            if (selectedInteractiveStreamsCount >= maxInteractiveStreams) {
                ruleError.postValue(LiveRuleState.MaximumInteractiveStreamsError)
                selectedInteractiveStreams.remove(matchId)
            } else {
                selectedInteractiveStreams.add(matchId)


                filterListBySport(sportId = -2)

            }
        } else {
          removeInteractiveStream(matchId = matchId)
        }

    }

    /**
     * Switches the -2 view between selection rows and stream players and rebuilds it.
     */
    fun setInteractiveStreamsSelectionVisibility(showStreamSelections: Boolean) {
        showInteractiveStreamSelections = showStreamSelections
        filterListBySport(sportId = -2)
    }

    /**
     * Commits the current selection: stored stream responses are dropped, the selection (or an
     * empty set when clearAllStreams is true) becomes the applied set and is saved, and a URL is
     * fetched for each id before the -2 view is rebuilt. Example: selected {7, 9} with
     * clearAllStreams false gives applied {7, 9} and two requests.
     */
    fun applyInteractiveStreams(clearAllStreams: Boolean) {
        showInteractiveStreamSelections = false
        scrollToTop = true
        selectedStreamsMap.clear()
        if (clearAllStreams) {
            appliedInteractiveStreams.clear()
            selectedInteractiveStreams.clear()
        }
        appliedInteractiveStreams = selectedInteractiveStreams.toMutableSet()  // copy of the selection
        saveInteractiveStreams(appliedInteractiveStreams)
        fetchAndSetStreamUrls(appliedInteractiveStreams, true)
    }

    /**
     * Ids that were not selected are ignored; otherwise the applied set becomes a copy of the
     * remaining selection, so picks not yet applied are committed as well.
     */
    fun removeInteractiveStream(matchId: Int) {
        if (selectedInteractiveStreams.contains(matchId)) {
            selectedInteractiveStreams.remove(matchId)
            selectedStreamsMap.remove(matchId)
            appliedInteractiveStreams = selectedInteractiveStreams.toMutableSet() // copy of the selection
            saveInteractiveStreams(appliedInteractiveStreams)
            filterListBySport(-2)
        }
    }

    /**
     * The display item in the snapshot is changed in place and only a "stream_sound_changed"
     * payload is sent for its position; when the match has no display row, only the sound set
     * changes.
     */
    fun setInteractiveStreamSound(isSoundOn: Boolean, matchId: Int) {
        if (isSoundOn) {
            interactiveStreamsWithSound.add(matchId)
        } else {
            interactiveStreamsWithSound.remove(matchId)
        }
        val index = currentListSnapshot.indexOfFirst {
            it.interactiveStreamDisplayItem?.matchId == matchId
        }
        if (index >= 0) {
            val item = currentListSnapshot[index].interactiveStreamDisplayItem
            item?.isSoundOn = isSoundOn
            emitFrame(
                payloads = mapOf(index to setOf("stream_sound_changed"))
            )
        }
    }

    /**
     * Only the set changes; the next -2 rebuild reads it.
     */
    fun setInteractiveStreamsWithHiddenMatchInfo(hideMatchInfo: Boolean, matchId: Int) {
        if (hideMatchInfo) {
            interactiveStreamsWithHiddenMatchInfo.add(matchId)
        } else {
            interactiveStreamsWithHiddenMatchInfo.remove(matchId)
        }
    }

    /*---- Stream Fetching model methods START -----*/

    private fun fetchAndSetStreamUrls(streamIds: Set<Int>, isCallFilter: Boolean = false) {
        // Requests all ids in parallel through flatMap; a failing request is turned into an empty
        // stream and an unsuccessful response is skipped, so toList yields only the usable
        // results. Entries already in selectedStreamsMap are overwritten or kept, never removed
        // here, except when the whole chain fails, which empties the map.
        disposableManager.add(
            Observable.fromIterable(streamIds)
                .flatMap { streamId ->
                    streamRepository.getStreamURL(streamId.toString())
                        .subscribeOn(rxSchedulers.io)
                        .observeOn(rxSchedulers.main)
                        .toObservable()
                        .map { Pair(streamId, it) }
                        .onErrorResumeNext(Observable.empty())
                }
                .toList()
                .subscribe(
                    { responses ->
                        responses.forEach { (streamId, response) ->
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    selectedStreamsMap[streamId] = it
                                }
                            }
                        }
                        // Only callers that ask for it get the -2 view rebuilt once all responses
                        // are in.
                        if (isCallFilter){
                            filterListBySport(-2)
                        }
                    },
                    {
                        selectedStreamsMap.clear()
                        Timber.e("Error fetching stream URLs: $it")
                    })
        )

    }

    /* Fetches the stream URL of a match; frame streams are resolved through IMG Arena */
    fun getStreamUrl(matchId: Int) {
        // Results are applied only to entries already in selectedStreamsMap.
        disposableManager.add(
            streamRepository.getStreamURL(matchId.toString())
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let { responseValue ->
                            if (responseValue.type == "frame") {
                                getImgArenaStreamUrl(responseValue.url as String, matchId)
                            } else {
                                // Non-frame URLs are round-tripped through Gson into StreamUrl to
                                // take its mobile value, and the type gets a fresh random suffix
                                // on every update.
                                selectedStreamsMap[matchId]?.apply {
                                    url = StreamUrl(
                                        Gson().fromJson(Gson().toJson(responseValue.url), StreamUrl::class.java)
                                            .mobile
                                    )
                                    type = "stream ${Random.nextInt()}"
                                }
                                // This path rebuilds the list with filter id -3.
                                filterListBySport(-3)
                            }
                        }
                    }
                }, {
                    Timber.e("getStreamUrl: ERROR -$it")
                })
        )
    }


    /* GET IMAGE ARENA STREAM */
    @SuppressLint("TimberArgCount")
    fun getImgArenaStreamUrl(imgArenaUrl: String, matchId: Int) {
        // Stores either a playable HLS URL or a message on the existing map entry, and rebuilds
        // the -2 view after any HTTP response; transport errors are only logged.
        disposableManager.add(
            streamRepository.getImgArenaStreamURL(imgArenaUrl)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({
                    when {
                        it.isSuccessful -> {
                            it.body()?.let { responseValue ->
                                if (responseValue.hlsUrl.isNullOrEmpty()) {
                                    selectedStreamsMap[matchId]?.let { data ->
                                        selectedStreamsMap[matchId] = data.copy(
                                            message = responseValue.message ?: resourceManager.getStringFromResource(
                                                R.string.stream_error
                                            )
                                        )
                                    }
                                } else {
                                    selectedStreamsMap[matchId]?.apply {
                                        url = StreamUrl(responseValue.hlsUrl)
                                        type = "stream ${Random.nextInt()}"
                                    }
                                }
                            }
                        }
                        else -> {
                            // For an error response, the "message" field of its JSON body is used,
                            // and the raw body text when that parse throws.
                            it.errorBody()?.string()?.let { errorText ->
                                selectedStreamsMap[matchId]?.let { data ->
                                    selectedStreamsMap[matchId] = try {
                                        data.copy(message = JSONObject(errorText).getString("message"))
                                    } catch (e: Exception) {
                                        data.copy(message = errorText)
                                    }
                                }
                            }
                        }
                    }
                    filterListBySport(-2)
                }, {
                    Timber.e("getImgArenaStreamUrl: ERROR - $it")
                })
        )
    }

    /*---- Stream Fetching model methods END -----*/

    private fun filterActiveSlotItems(activeMarketsList: List<MarketingSlotItem>): MutableList<MarketingSlotLive> {
        // Builds MarketingSlotLive items from the active items of the given groups, each starting
        // active when its startDate has passed or is absent, fills their ids from custom data or
        // URL, then filters and sorts them.
        val items: MutableList<MarketingSlotLive> = activeMarketsList
            .flatMap { slotDetail ->
                slotDetail.items
                    .filter { it.active } // keep only active slots
                    .map { slot ->
                        MarketingSlotLive(
                            slot.id,
                            slot.active,
                            slot.url,
                            slot.priority,
                            slot.textContent,
                            slot.customData,
                            slot.startDate,
                            slot.endDate,
                            slot.resource,
                            slot.offerType,
                            slot.sportId,
                            slot.categoryId,
                            slot.tournamentId,
                            slot.eventId,
                            slot.sportName,
                            null,
                            slot.startDate?.hasDateTimeWithIsoOffsetPassed() ?: true
                        )
                    }
            }.toMutableList()

        // Ids are filled before filtering because the next rules depend on whether eventId is set.
        extractSportTournamentCategoryEvent(items)

        return items
            .filter { offer ->
                val endDate = offer.endDate
                when {
                    // Event slots are dropped as expired only when keepAlive is set and the
                    // endDate has passed; other slots whenever their endDate has passed.
                    offer.eventId != null -> {
                        // Only check event end
                        endDate != null && offer.customData?.keepAlive == true && endDate.hasDateTimeWithIsoOffsetPassed()
                    }

                    else -> {
                        // Only check endDate expiration
                        endDate != null && endDate.hasDateTimeWithIsoOffsetPassed()
                    }
                }.not() // Filter out if condition is true
            }
            .filter {
                // Slots that have not started are dropped only when tied to an event; a future
                // non-event slot is kept and activated later by checkActiveSlots. Example: event
                // slot starting tomorrow is dropped, a banner starting tomorrow stays.
                if (it.isActive) {
                    true
                } else {
                    it.eventId == null
                }
            }
            .toMutableList()
            .sortedBy { it.priority }
            .toMutableList()
    }

    /**
     * Replaces the generic frame collector with one that keeps only rows of tournamentId: the
     * worker's current rows are published at once, or a loader when none belong to the tournament,
     * then every socket frame is filtered and published with NO_DIFF.
     */
    fun setTournamentSocketListener() {
        socketJob?.cancel()
        socketJob = viewModelScope.launch {
            val currentData = liveWorker.getAdapterData().toList()

            val filteredData = filterTournamentData(currentData)

            if (filteredData.isEmpty()) {
                setShimmerLoaderData()
            } else {
                // These frames are published directly rather than through emitFrame, so there is
                // no diff and the snapshot and index are swapped in the same locked step.
                renderMutex.withLock {
                    rawAdapterData = filteredData
                    filteredAdapterDate = rawAdapterData
                    currentListSnapshot = ArrayList(rawAdapterData)
                    rebuildIndex(currentListSnapshot)
                    frameData.value = RenderDataFrame(
                        list = currentListSnapshot,
                        diff = RenderDataFrame.NO_DIFF,
                        indexPayloads = emptyMap()
                    )
                }
            }

            // collect suspends for as long as the flow stays active, so this coroutine runs until
            // socketJob is cancelled.
            liveWorker.socketFrames.collect { frame ->
                renderMutex.withLock {
                    rawAdapterData = filterTournamentData(frame)
                    filteredAdapterDate = rawAdapterData
                    currentListSnapshot = ArrayList(rawAdapterData)
                    rebuildIndex(currentListSnapshot)
                    frameData.value = RenderDataFrame(
                        list = currentListSnapshot,
                        diff = RenderDataFrame.NO_DIFF,
                        indexPayloads = emptyMap()
                    )
                }
            }
        }
    }

    /**
     * Cancels any tournament collector and hands every socket frame to SocketFrameCollector.
     */
    private fun startSocketFrameCollection() {
        socketJob?.cancel()
        socketJob = viewModelScope.launch {
            liveWorker.socketFrames
                .collect(SocketFrameCollector(this@LiveOfferViewModel))
        }
    }

    /**
     * Returns false only for the all-sports id -4; for a real sport that is missing from the new
     * list the selection falls back to -4, but the return value was computed before that and stays
     * true for this call.
     */
    internal fun shouldOfferDataBeFilteredBySport(sportList: ArrayList<SportNavigationData>): Boolean {
        // -4 is the all-sports entry; -3, -2 and -1 are filter entries that are not sports
        val isCanBeFilter = filteredBySport != -4
        if (isCanBeFilter)
            if (-3 == filteredBySport || -2 == filteredBySport || -1 == filteredBySport) {
                // NO OP - Skip sport exists check
            } else if (sportList.none { it.sportId == filteredBySport }) {
                filteredBySport = -4
                sportList.firstOrNull { it.sportId == -4 }?.isSelected = true
            }

        /*
         * Avoid feedback loop:
         * If the sport list has not changed, do NOT repost sport data back to LiveData.
         */
        if (rawSportData != sportList) {
            rawSportData = sportList
            sportNavigationItem.postValue(sportList)
        }
        return isCanBeFilter
    }

    /**
     * Builds the navigation entries: -4 and -1 always, -3 when streams are enabled and some match
     * has a stream, -2 when interactive streams are also enabled, then one entry per sport row;
     * each entry is marked selected when its id equals filteredBySport.
     */
    internal fun setSportNavigationData(aList: List<AdapterItemData>): ArrayList<SportNavigationData> {
        val sportsBox = mutableListOf<SportNavigationData>()

        sportsBox.add(
            SportNavigationData(
                sportId = -4,
                position = -4,
                sportName = "",
                isSelected = -4 == filteredBySport,
            ),
        )

        if (liveHasStream) {
            val hasAnyStream =
                aList.any { it.matchItem?.hasStream == true }

            if (hasAnyStream) {
                sportsBox.add(
                    SportNavigationData(
                        sportId = -3,
                        position = -3,
                        sportName = "",
                        isSelected = -3 == filteredBySport,
                    ),
                )
            }
        }

        // Add interactive stream filter if any match has a stream
        if (hasInteractiveStream && liveHasStream) {
            val hasInteractiveStreams =
                aList.any { it.matchItem?.hasStream == true }

            if (hasInteractiveStreams) {
                sportsBox.add(
                    SportNavigationData(
                        sportId = -2,
                        position = -2,
                        sportName = "",
                        isSelected = -2 == filteredBySport,
                    ),
                )
            }
        }


        sportsBox.add(
            SportNavigationData(
                sportId = -1,
                position = -1,
                sportName = "",
                isSelected = -1 == filteredBySport,
            ),
        )

        aList.forEach { data ->
            data.sportItem?.let {
                sportsBox.add(
                    SportNavigationData(
                        sportId = it.sportId,
                        position = it.position,
                        sportName = it.name,
                        isSelected = it.sportId == filteredBySport,
                    ),
                )
            }
        }
        // Sorted by position, then name; filter entries use their id as position, so -4, -3, -2,
        // -1 come in that order ahead of any sport with a larger position.
        return ArrayList(sportsBox.sortedWith(compareBy({ it.position }, { it.sportName })))
    }

    /**
     * Returns the first header row of tournamentId followed by its matches ordered by
     * TournamentDateComparator; every other row is dropped, and without a header only the matches
     * remain.
     */
    internal fun filterTournamentData(adapterRawData: List<AdapterItemData>): List<AdapterItemData> {
        val mutableBox = mutableListOf<AdapterItemData>()
        adapterRawData.firstOrNull { it.tournamentItem?.tournamentId == tournamentId }?.let {
            mutableBox.add(it)
        }

        val currentTournamentMatchItemsList = mutableListOf<AdapterItemData>()

        adapterRawData.forEach { adapterItemData ->
            adapterItemData.matchItem?.let { matchItem ->
                if (matchItem.idTournament == tournamentId)
                    currentTournamentMatchItemsList.add(adapterItemData)
            }
        }

        mutableBox.addAll(
            currentTournamentMatchItemsList
                .sortedWith(TournamentDateComparator()),
        )
        return mutableBox
    }

    /**
     * Drains pending payloads into RV index-based payloads for the currently submitted list.
     */
    internal fun drainPendingToIndexPayloads(): Map<Int, Set<String>> {
        // Every pending key is resolved with positionFor, which falls back to a search of the
        // snapshot; keys with no position are dropped along with their payloads, since the whole
        // map is cleared.
        if (pendingByKey.isEmpty()) return emptyMap()
        val builder = LinkedHashMap<Int, MutableSet<String>>()

        pendingByKey.forEach { (key, payloads) ->
            val pos = positionFor(key, currentListSnapshot)
            if (pos >= 0 && payloads.isNotEmpty()) {
                builder.getOrPut(pos) { linkedSetOf() }.addAll(payloads)
            }
        }

        pendingByKey.clear()
        return builder.mapValues { (_, v) -> v.toSet() }
    }

    /**
     * Collected on Dispatchers.Main, so AdapterEventCollector receives events on the main thread.
     */
    private fun startAdapterEventCollection() {
        adapterEventsJob?.cancel()
        adapterEventsJob = viewModelScope.launch(Dispatchers.Main) {
            liveWorker.adapterEvents
                .collect(AdapterEventCollector(this@LiveOfferViewModel))
        }
    }

    /**
     * Resolves only keys present in indexByKey and delivers their payloads as one payload-only
     * frame; unresolved keys stay pending for a later list in which they appear. Example: pending
     * Match 42 and Tournament 7 with only Match 42 indexed at 5 sends {5: its payloads} and keeps
     * Tournament 7 pending.
     */
    internal fun tryEmitPendingAdapterPayloads() {
        if (pendingByKey.isEmpty()) return

        // Snapshot of entity key -> adapter position.
        val idx = HashMap(indexByKey)

        val builder = LinkedHashMap<Int, MutableSet<String>>()
        val emittedKeys = ArrayList<LiveEntityKey>()

        pendingByKey.forEach { (key, payloads) ->
            idx[key]?.let { pos ->
                builder.getOrPut(pos) { linkedSetOf() }.addAll(payloads)
                emittedKeys.add(key)
            }
        }

        // Keys are removed after the loop rather than during it, so pendingByKey is not modified
        // while it is being iterated.
        emittedKeys.forEach { pendingByKey.remove(it) }

        if (builder.isNotEmpty()) {
            frameData.value =
                RenderDataFrame(
                    list = currentListSnapshot,
                    diff = RenderDataFrame.NO_DIFF,
                    indexPayloads = builder.mapValues { (_, v) -> v.toSet() },
                )
        }
    }

    /**
     * Debounces banner refreshes: ids accumulate and each call restarts a 16 ms timer, e.g. calls
     * with {4} and then {5} inside that window produce one refresh for {4, 5}; nothing is
     * scheduled when no banner slot is tied to a match.
     */
    internal fun scheduleBannerRefresh(matchIds: Set<Int>) {
        if (matchIds.isEmpty() || matchIdList.isEmpty() || slotItemList.isEmpty()) return

        pendingBannerRefreshIds.addAll(matchIds)

        bannerRefreshJob?.cancel()
        bannerRefreshJob = viewModelScope.launch(Dispatchers.Main) {
            delay(16L)

            // The ids are copied and cleared under the mutex so ids added by a later call are not
            // lost between copy and clear.
            renderMutex.withLock {
                val mergedIds = pendingBannerRefreshIds.toSet()
                pendingBannerRefreshIds.clear()
                refreshBannerSlotsFromRawData(mergedIds)
            }
        }
    }

    /**
     * Reattaches fresh copies of the refreshed matches to their event slots, re-derives every
     * slot's isActive from its dates or attached match, and publishes the valid slots with the
     * position clamped into range.
     */
    private fun refreshBannerSlotsFromRawData(matchIds: Set<Int>) {
        if (matchIds.isEmpty()) return

        // Attach a fresh copy of the refreshed match to every event slot that points to it
        slotItemList.forEach { item ->
            val eventId = item.eventId?.toInt() ?: return@forEach
            if (!matchIds.contains(eventId)) return@forEach

            val rawMatch =
                rawAdapterData.firstOrNull { it.matchItem?.idMatch == eventId }?.matchItem

            // The copy is narrowed to the slot's betId when one is set, and gets the worker's
            // current outcome selection.
            item.matchItem = rawMatch?.copy()?.also { updatedMatch ->
                val preferredBetId = item.customData?.betId
                if (!preferredBetId.isNullOrBlank()) {
                    updatedMatch.matchBets =
                        updatedMatch.matchBets
                            .filter { it.idBet == preferredBetId }
                            .sortedBy { it.idBet }
                            .toMutableList()
                }
                applySelectionSnapshot(updatedMatch)
            }

            val endDate = item.endDate
            val keepAlive = item.customData?.keepAlive == true

            item.isActive = if (keepAlive && endDate != null) {
                !endDate.hasDateTimeWithIsoOffsetPassed()
            } else {
                item.matchItem != null
            }
        }

        // Re-evaluate every slot against its start and end dates
        slotItemList.forEach { item ->
            val startDate = item.startDate
            val endDate = item.endDate
            val isEvent = item.eventId != null
            val keepAlive = item.customData?.keepAlive == true

            // This pass sets the final isActive of each slot: non-event slots follow their dates,
            // keepAlive event slots follow both dates when both exist, other event slots need an
            // attached match.
            item.isActive = when {
                !isEvent -> endDate == null ||
                        ((startDate == null || startDate.hasDateTimeWithIsoOffsetPassed()) && !endDate.hasDateTimeWithIsoOffsetPassed())
                keepAlive -> startDate == null || endDate == null ||
                        (startDate.hasDateTimeWithIsoOffsetPassed() && !endDate.hasDateTimeWithIsoOffsetPassed())
                else -> item.matchItem != null
            }
        }

        val validSlots =
            slotItemList.filter { slot ->
                val end = slot.endDate

                val endedKeepAlive =
                    end != null && slot.customData?.keepAlive == true && end.hasDateTimeWithIsoOffsetPassed()

                slot.active && !endedKeepAlive && slot.isActive
            }

        // Keeps the carousel inside the new list, e.g. position 4 with 3 valid slots becomes 2,
        // and an empty list resets it to 0.
        currentSlotItemPosition = if (validSlots.isNotEmpty()) {
            currentSlotItemPosition.coerceIn(0, validSlots.lastIndex)
        } else {
            0
        }

        setBannerAdapterWithData(
            BannerAdapterData(currentSlotItemPosition, validSlots)
        )
    }

    private fun setBackToTopBtnReceiver() {
        viewModelScope.launch {
            // Each back-to-top action from the FAB notifier is handled by ScrollToTopCollector.
            fabStateNotifier
                .fabAction
                .collect(ScrollToTopCollector(this@LiveOfferViewModel))
        }
    }

    /**
     * Works on rawAdapterData on the io scheduler and, when the id changes, updates the navigation
     * selection before narrowing rows: -4 keeps everything, -1 favorites, -2 interactive streams,
     * -3 streamed matches, 999 nothing, any other id that sport's rows. The result is
     * collapse-processed, stored in filteredAdapterDate and published directly or through a search
     * rerun.
     */
    fun filterListBySport(sportId: Int, filterByUser: Boolean = false) {
        disposableManager.add(
            Single
                .just(rawAdapterData)
                .subscribeOn(rxSchedulers.io)
                .map { rawInput ->
                    var adapterRawData = rawInput
                    val filteredData = adapterRawData.toMutableList()

                    if (filteredBySport != sportId) {
                        // A user-driven switch expands every collapsed sport and tournament first,
                        // so the new filter starts fully open.
                        if (filterByUser) {
                            // Expand everything the user collapsed before switching the filter
                            collapsedSports.forEach { sportID ->
                                adapterRawData.filter {
                                    it.sportItem?.sportId == sportID ||
                                            it.tournamentItem?.sportId == sportID
                                }.onEach {
                                    if (it.sportItem?.sportId == sportID) it.sportItem.showIt = true
                                    if (it.tournamentItem?.sportId == sportID) it.tournamentItem.showIt =
                                        true
                                }
                            }
                            collapsedTournaments.forEach { tournamentId ->
                                adapterRawData.filter {
                                    it.tournamentItem?.tournamentId == tournamentId
                                }.onEach {
                                    it.tournamentItem?.showIt = true
                                }
                            }
                            collapsedSports.clear()
                            collapsedTournaments.clear()
                        }

                        // Leaving the favorites filter turns off showSportMainBetName on every
                        // tournament row.
                        if (filteredBySport == -1)
                            adapterRawData.forEach {
                                it.tournamentItem?.showSportMainBetName = false
                            }

                        // check if sport still exist in data to update categories
                        rawSportData.find { it.sportId == sportId } ?:
                            return@map checkIfDataIsEmpty(rawAdapterData, -4)

                        // An id not found in rawSportData has already returned the full list with
                        // an empty marker for -4, leaving filteredBySport unchanged.
                        filteredBySport = sportId
                        rawSportData.forEach { category ->
                            category.isSelected = category.sportId == sportId
                        }
                        sportNavigationItem.postValue(rawSportData)
                    }

                    if(sportId != -4)
                     adapterRawData = when (sportId) {
                        -1 -> filterFavoriteData(adapterRawData)
                        -2 -> filterInteractiveStreamData(adapterRawData, filterByUser)
                        -3 -> filterStreamData(adapterRawData)
                        // 999 yields no rows, so checkIfDataIsEmpty returns just an empty marker
                        // for 999.
                        999 -> emptyList()
                        else -> {
                            filteredData.filter {
                                // VAIX rows are kept under every single-sport filter.
                                it.vaixItem != null || it.sportItem?.sportId == sportId
                                        || it.tournamentItem?.sportId == sportId
                                        || it.matchItem?.idSport == sportId
                            }.toMutableList()
                        }
                    }

                    return@map checkIfDataIsEmpty(adapterRawData, sportId)
                }
                .subscribe({ filteredAdapterData ->
                    val adapterData = if (filteredBySport != -1) {
                        // Collapse state is reapplied everywhere except in the favorites view.
                        handleCollapseData(filteredAdapterData)
                    } else {
                        filteredAdapterData
                    }
                    // The uncollapsed result is stored, so a later search covers collapsed
                    // children too.
                    filteredAdapterDate = filteredAdapterData
                    searchTerm?.let { term ->
                        if (term.isNotBlank()) searchOfferList(term)
                        else setAdapterDataWithData(adapterData)
                    } ?: setAdapterDataWithData(adapterData)
                },
                    {
                        Timber.e("filterListBySport ERROR - $it")
                    })
        )
    }

    private fun checkIfDataIsEmpty(
        filteredData: List<AdapterItemData>,
        sportId: Int
    ): List<AdapterItemData> {
        // Appends an EmptyFilterItem for the given id when no match rows remain; -2 is excluded
        // because filterInteractiveStreamData adds its own empty row.
        if (filteredData.none { it.matchItem != null } && sportId != -2) {
            return filteredData.toMutableList().apply {
                add(AdapterItemData(emptyFilterItem = EmptyFilterItem(sportId)))
            }
        }
        return filteredData
    }

    /**
     * Groups favourite matches under a -1 header whose count is the number of favourites, adding a
     * sport header and a tournament header whenever the sport or tournament changes between
     * consecutive matches. Example: A and B in sport 1 tournament 10 and C in sport 2 tournament
     * 20 give [header(3), sport 1 (2), t10, A, B, sport 2 (1), t20, C], with any VAIX row first.
     */
    private fun filterFavoriteData(data: List<AdapterItemData>): List<AdapterItemData> {
        val filteredFavorites = mutableListOf<AdapterItemData>()
        val vaixItem = data.firstOrNull { it.vaixItem != null }
        val sports = data.filter { it.sportItem != null }
        val tournaments = data.filter { it.tournamentItem != null }
        val matches =
            data.filter { it.matchItem != null && it.matchItem!!.isFavorite }
        val favoriteItem = AdapterSportItem(
            -1, resourceManager.getStringFromResource(R.string.live_favorites_filter_header),
            0, matches.size, null, null, 0, showIt = false, showFav = true
        )

        vaixItem?.let { filteredFavorites.add(it) }
        filteredFavorites.add(AdapterItemData(sportItem = favoriteItem))
        var tempSportId = -1
        var tempTournamentId = -1

        // Group the favourite matches under their sport and tournament headers
        matches.onEach { item ->
            if (item.matchItem!!.idSport != tempSportId) {
                tempSportId = item.matchItem!!.idSport
                // matchSize is written onto the same sport row object that rawAdapterData holds.
                sports.first { it.sportItem!!.sportId == tempSportId }.apply {
                    filteredFavorites.add(apply {
                        this.sportItem!!.matchSize =
                            matches.count { it.matchItem!!.idSport == tempSportId }
                    })
                }
            }

            // If matches of one group are not adjacent the header is added again, and
            // setAdapterDataWithData later keeps only its first occurrence.
            if (item.matchItem!!.idTournament != tempTournamentId) {
                tempTournamentId = item.matchItem!!.idTournament
                tournaments.first { it.tournamentItem!!.tournamentId == tempTournamentId }
                    .apply {
                        filteredFavorites.add(this)
                    }
            }

            filteredFavorites.add(item)
        }
        return filteredFavorites
    }

    private fun filterStreamData(adapterRawData: List<AdapterItemData>): List<AdapterItemData> {
        val result: MutableList<AdapterItemData> = mutableListOf()

        // Find the VAIX item, if any
        val originalItems = adapterRawData
        val vaixItem = originalItems.firstOrNull { it.vaixItem != null }

        // Collect sport items (to reuse when match has sport id)
        val sportItems = originalItems.filter { it.sportItem != null }

        // Collect tournament items (to reuse when match has tournament id)
        val tournamentItems = originalItems.filter { it.tournamentItem != null }

        // Collect only matches that have a stream
        val streamMatchItems = originalItems.filter {
            it.matchItem != null && it.matchItem?.hasStream == true
        }

        // Create a sport header item for stream matches
        val streamSportItem = AdapterSportItem(
            -3,
            resourceManager.getStringFromResource(R.string.live_stream_filter_header),
            0,
            streamMatchItems.size,
            null,
            null,
            0,
            showFav = true
        )

        // Put the VAIX item first if present
        vaixItem?.let { result.add(it) }

        // Header for the streams group, right after the VAIX item
        result.add(AdapterItemData(sportItem = streamSportItem))

        // Ids of the last inserted headers, so consecutive matches don't repeat them
        var lastSportIdInserted: Int = -1
        var lastTournamentIdInserted: Int = -1

        // Build result keeping per-group order: sport header -> tournament header -> match(es)
        streamMatchItems.forEach { matchData ->
            val sportId = matchData.matchItem!!.idSport
            if (sportId != lastSportIdInserted) {

                lastSportIdInserted = matchData.matchItem!!.idSport

                // Add corresponding sport header
                val sportHeader = sportItems.first {
                    it.sportItem!!.sportId == lastSportIdInserted
                }

                sportHeader.sportItem?.let {
                    // The header count covers all streamed matches of that sport, e.g. three
                    // streamed football matches set matchSize 3 on the shared football row.
                    it.matchSize = streamMatchItems
                        .count { item -> item.matchItem!!.idSport == lastSportIdInserted }
                }
                result.add(sportHeader)
            }
            // Add the tournament header when the tournament changes
            if (matchData.matchItem!!.idTournament != lastTournamentIdInserted) {
                lastTournamentIdInserted = matchData.matchItem!!.idTournament
                val tournamentItem =
                    tournamentItems.first { it.tournamentItem!!.tournamentId == lastTournamentIdInserted }

                result.add(tournamentItem)
            }

            // Finally add the match item
            result.add(matchData)
        }

        return result
    }

    /**
     * Builds the -2 view: a header with the stream count, then either one selection row per
     * streamed match or one player row per applied stream that still has a match. It runs inside
     * filterListBySport on the io scheduler and also prunes the selection and refetches URLs when
     * stored streams have disappeared.
     */
    private fun filterInteractiveStreamData(
        adapterRawData: List<AdapterItemData>,
        filterByUser: Boolean = false
    ): List<AdapterItemData> {
        val result: MutableList<AdapterItemData> = mutableListOf()

        val originalItems = adapterRawData
        val sportItems = originalItems.filter { it.sportItem != null }
        val streamMatchItems = originalItems.filter {
            it.matchItem != null && it.matchItem?.hasStream == true
        }

        val headerModel = InteractiveStreamSelectionItem(
            type = Type.HEADER,
            matchId = -1,
            streamHeader = StreamHeader(
                streamCount = streamMatchItems.size,
                showDropdownArrow = showInteractiveStreamSelections,
            )
        )

        result.add(AdapterItemData(interactiveStreamSelectionItem = headerModel))

        val availableMatchIds = streamMatchItems.mapNotNull { it.matchItem?.idMatch }

        // Applied ids whose match is no longer streamed are left out of the display, though they
        // stay in appliedInteractiveStreams.
        val validSelectedIds = appliedInteractiveStreams.filter { it in availableMatchIds }

        // Remove previously selected streams that no longer exist
        selectedInteractiveStreams.retainAll(availableMatchIds.toSet())

        if (selectedStreamsMap.isNotEmpty()) {
            // When a stored stream's match has gone, URLs are fetched again for the still-valid
            // applied ids without a rebuild.
            if (selectedStreamsMap.keys.any { it !in availableMatchIds })
                fetchAndSetStreamUrls(validSelectedIds.toMutableSet())
        }

        // Valid ids follow offer order, e.g. offer order [3, 8, 5] with applied {5, 3} gives [3,
        // 5].
        val orderedValidIds =
            availableMatchIds
                .filter { it in validSelectedIds }
                .distinct()

        selectedInteractiveStreamsCount = selectedInteractiveStreams.size

        if (showInteractiveStreamSelections) {
            streamMatchItems.forEach { matchData ->
                val sportId = matchData.matchItem?.idSport ?: 0
                matchData.matchItem?.let { matchItem ->
                    val teamsName = "${matchItem.team1Name} - ${matchItem.team2Name}"

                    val sportIconId =
                        sportItems.firstOrNull { (it.sportItem?.sportId ?: 0) == sportId }?.sportItem?.sportIconId

                    val interActiveStreamSelection = InteractiveStreamSelectionItem(
                        type = Type.STREAM_SELECTION,
                        matchId = matchItem.idMatch,
                        streamSelection = StreamSelection(
                            showStreamSelection = showInteractiveStreamSelections,
                            streamLabel = teamsName,
                            sportIconId = sportIconId,
                            isStreamSelected = selectedInteractiveStreams.contains(matchItem.idMatch),
                            hasMaxStreams = selectedInteractiveStreamsCount >= maxInteractiveStreams
                        )
                    )

                    result.add(AdapterItemData(interactiveStreamSelectionItem = interActiveStreamSelection))
                }
            }

            // The apply button shows only in selection mode with at least one pick.
            showApplyBtn.postValue(selectedInteractiveStreamsCount > 0)
        } else {
            showApplyBtn.postValue(false)

            // Display mode first reorders and prunes selectedStreamsMap to the valid ids.
            sortAndApplySelectedStreamsMap(orderedValidIds)

            if (selectedStreamsMap.isNotEmpty()) {
                selectedStreamsMap.forEach { (matchId, streamData) ->
                    streamMatchItems.find { data ->
                        matchId == data.matchItem?.idMatch
                    }?.let { data ->
                        val isMuted = matchId in interactiveStreamsWithSound
                        val showMatchInfoOnLoading =
                            matchId !in interactiveStreamsWithHiddenMatchInfo

                        // isMuted holds whether the match is in interactiveStreamsWithSound and is
                        // passed as isSoundOn.
                        result.add(
                            AdapterItemData(
                                interactiveStreamDisplayItem = InteractiveStreamDisplayItem(
                                    matchId = matchId,
                                    streamResponseData = streamData,
                                    matchItem = data.matchItem,
                                    showMatchInfo = showMatchInfoOnLoading,
                                    isSoundOn = isMuted
                                )
                            )
                        )
                    }
                }
            } else {
                // With nothing to play, the empty row carries the stream limit.
                result.add(AdapterItemData(emptyFilterItem = EmptyFilterItem(-2, interactiveStreamCount = maxInteractiveStreams)))
            }
        }

        if (filterByUser) {
            // A user-driven switch publishes an empty list first, so the view clears before the
            // rebuilt rows arrive through setAdapterDataWithData.
            hasRealData = true
            emitFrame(emptyList())
        }

        return result
    }

    /**
     * Rebuilds the map in the given order and drops ids that are not listed or have no stored
     * response, e.g. map {5, 9, 3} with [3, 5] becomes {3, 5}.
     */
    private fun sortAndApplySelectedStreamsMap(selectedStreams: List<Int>) {
        val orderedMap = mutableMapOf<Int, StreamResponseData>()
        selectedStreams.forEach {
            selectedStreamsMap[it]?.let { streamData -> orderedMap[it] = streamData }
        }
        selectedStreamsMap = orderedMap
    }

    /**
     * Searches filteredAdapterDate on the io scheduler and publishes on main; a blank term
     * publishes the unfiltered input. A match counts as a hit when a team name from
     * LiveHelper.getRealName contains the term, or when its tournament name does, in which case
     * every match of that tournament is kept.
     */
    fun searchOfferList(searchForThis: String?) {
        searchTerm = searchForThis
        disposableManager.add(
            io.reactivex.Single.fromCallable { filteredAdapterDate }
                .subscribeOn(rxSchedulers.io)
                .map { adapterRawData ->
                    if (searchForThis.isNullOrBlank()) adapterRawData
                    else {
                        // Matches are kept when a team name or their tournament name
                        // contains the search term; the ids of their sport, tournament
                        // and match decide which rows stay in the list.

                        val filteredData = mutableListOf<AdapterItemData>()
                        val allTournamentItems = adapterRawData.filter { it.tournamentItem != null }
                        val allMatchItems = adapterRawData.filter { it.matchItem != null }

                        // Stage 1: Direct match search
                        val matchedMatchItems = allMatchItems.filter { data ->
                            val match = data.matchItem!!
                            // getRealName chooses between the short and the full team name.
                            val team1 = LiveHelper.getRealName(match.team1ShortName, match.team1Name)
                            val team2 = LiveHelper.getRealName(data.matchItem!!.team2ShortName, data.matchItem!!.team2Name)
                            team1.contains(searchForThis, ignoreCase = true) ||
                            team2.contains(searchForThis, ignoreCase = true)
                        }

                        // Build set of relevant IDs (sports, tournaments, matches)
                        val relevantIds = mutableSetOf<Int?>()

                        // Group the matched matches by tournament
                        val matchesByTournament = matchedMatchItems.groupBy { it.matchItem!!.idTournament }

                        // Stage 2: Search in tournament names
                        val tournamentsMatchingSearch = allTournamentItems
                            .filter { it.tournamentItem!!.tournamentName.contains(searchForThis, ignoreCase = true) }
                            .groupBy { it.tournamentItem!!.tournamentId }

                        // Add matches from tournaments that match search
                        val matchesFromMatchedTournaments = allMatchItems
                            .filter { tournamentsMatchingSearch.containsKey(it.matchItem!!.idTournament) }

                        // Collect the IDs of all kept matches
                        matchesFromMatchedTournaments.forEach {
                            // Each match of a tournament whose name matches contributes its sport,
                            // tournament and match id.
                            relevantIds.add(it.matchItem!!.idSport)
                            relevantIds.add(it.matchItem!!.idTournament)
                            relevantIds.add(it.matchItem!!.idMatch)
                        }

                        // Each team-name hit contributes its own sport, tournament and match id.
                        matchesByTournament.keys.forEach { tournamentId ->
                            matchesByTournament[tournamentId]?.forEach { siblingMatch ->
                                relevantIds.add(siblingMatch.matchItem!!.idSport)
                                relevantIds.add(siblingMatch.matchItem!!.idTournament)
                                relevantIds.add(siblingMatch.matchItem!!.idMatch)
                            }
                        }

                        // Keep rows whose sport, tournament or match id is relevant
                        filteredData.addAll(adapterRawData.filter { item ->
                            relevantIds.contains(item.sportItem?.sportId) ||
                            relevantIds.contains(item.tournamentItem?.tournamentId) ||
                            relevantIds.contains(item.matchItem?.idMatch)
                        })

                        // Rows keep their original order because they are filtered from
                        // adapterRawData rather than assembled from the hit lists.
                        filteredData
                    }
                }
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { list: List<AdapterItemData> -> setAdapterDataWithData(list) },
                    { e: Throwable -> Timber.e("searchOfferList ERROR - $e") }
                )
        )
    }

    fun setMatchAsFavorite(matchId: Int) = liveWorker.toggleFavorite(matchId)

    /**
     * Checks the bet-slip rule before selecting; on Success the outcome is selected and, for
     * matches tracked by a banner slot, refreshBannerForMatch runs 1500 ms later on main, while
     * any other rule state goes to ruleError.
     */
    fun prepareBetSelection(matchId: Int, idMb: String, idMbo: String) {
        disposableManager.add(
            liveWorker.checkBetslipMaxBetRule(matchId, false)
                .observeOn(rxSchedulers.io)
                .subscribe(
                    { ruleData ->
                        when (ruleData) {
                            is LiveRuleState.Success -> {
                                liveWorker.selectOutcome(matchId, idMb, idMbo)

                                if (matchIdList.contains(matchId)) {
                                    viewModelScope.launch(Dispatchers.Main) {
                                        delay(1500)
                                        refreshBannerForMatch(matchId)
                                    }
                                }
                            }
                            else -> ruleError.postValue(ruleData)
                        }
                    },
                    { e -> Timber.e("prepareBetSelection: ERROR - $e") }
                )
        )
    }

    fun updateSportBetSelection(betId: String, sportId: Int) = liveWorker.setSportMainBet(sportId, betId)

    /**
     * Collapses on a copy of the snapshot: the sport header is marked hidden, the sport is
     * remembered in collapsedSports, and its tournaments and matches are removed before the list
     * is diffed through emitFrame.
     */
    fun sportCollapseChildren(sportId: Int) {
        disposableManager.add(
            io.reactivex.Single.fromCallable {
                val newList = currentListSnapshot.toMutableList()

                // Mark the sport item as collapsed
                newList.find { it.sportItem?.sportId == sportId }?.let {
                    it.sportItem?.showIt = false
                }

                // Remember the sport as collapsed
                collapsedSports.add(sportId)

                // Drop the tournaments and matches of the collapsed sport
                val filtered = newList.filterNot { item ->
                    (item.tournamentItem?.sportId == sportId) ||
                    (item.matchItem?.idSport == sportId)
                }
                filtered
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { list: List<AdapterItemData> ->
                        hasRealData = true
                        emitFrame(list)
                    },
                    { e: Throwable -> Timber.e(e, "sportCollapseChildren: ERROR") }
                )
        )
    }

    /**
     * Expands on a copy of the snapshot by taking the sport's tournaments and matches from
     * rawAdapterData, narrowing them under the -3 and -1 filters, marking tournaments visible,
     * writing the sport's selected main bet onto the matches and inserting everything right after
     * the sport header.
     */
    fun sportExpandChildren(sportId: Int) {
        disposableManager.add(
            io.reactivex.Single.fromCallable {
                val newList = currentListSnapshot.toMutableList()

                // First, update the sport item state to mark it as expanded
                newList.find { it.sportItem?.sportId == sportId }?.let {
                    it.sportItem?.showIt = true
                }

                // Selected main bet of the sport, applied to its matches below
                val mainBet = newList.find { it.sportItem?.sportId == sportId }?.sportItem?.sMainBetList
                    ?.firstOrNull { it.isSelected }

                // Remove sport from collapsed set
                collapsedSports.remove(sportId)

                // Pull the sport's tournaments and matches from rawAdapterData
                val children = rawAdapterData.filter { item ->
                    item.tournamentItem?.sportId == sportId || item.matchItem?.idSport == sportId
                }.toMutableList()

                // Apply stream filter
                if (filteredBySport == -3) {
                    // Under -3 and -1 the children are rebuilt as tournament header followed by
                    // its qualifying matches, so tournaments without such matches disappear.
                    val matchingTournaments = children.filter { it.tournamentItem != null }
                    val matchesWithStream = children.filter {
                        it.matchItem != null && it.matchItem!!.hasStream
                    }

                    children.clear()
                    var lastTId = -1
                    matchesWithStream.forEach { match ->
                        if (match.matchItem == null) return@forEach
                        val currentTId = match.matchItem!!.idTournament
                        if (currentTId != lastTId) {
                            matchingTournaments.find { it.tournamentItem?.tournamentId == currentTId }
                                ?.let { children.add(it) }
                            lastTId = currentTId
                        }
                        children.add(match)
                    }
                }

                // Apply favorites filter
                if (filteredBySport == -1) {
                    val matchingTournaments = children.filter { it.tournamentItem != null }
                    val matchesWithFav = children.filter {
                        it.matchItem != null && it.matchItem!!.isFavorite
                    }

                    children.clear()
                    var lastTId = -1
                    matchesWithFav.forEach { match ->
                        if (match.matchItem == null) return@forEach
                        val currentTId = match.matchItem!!.idTournament
                        if (currentTId != lastTId) {
                            matchingTournaments.find { it.tournamentItem?.tournamentId == currentTId }
                                ?.let { children.add(it) }
                            lastTId = currentTId
                        }
                        children.add(match)
                    }
                }

                // Show all tournaments
                children.filter { it.tournamentItem != null }
                    .forEach { it.tournamentItem?.showIt = true }

                // Find sport position and insert all children
                val sportPos = newList.indexOfFirst { it.sportItem?.sportId == sportId }.coerceAtLeast(0)
                // A missing sport header makes sportPos 0, so the children are inserted at
                // position 1.
                var insertPos = sportPos + 1
                children.forEach { child ->
                    if (mainBet != null) {
                        // Matches take the selected main bet and its outcome count so they render
                        // with the sport's chosen market.
                        child.matchItem?.mainSportBet = mainBet.idBet
                        child.matchItem?.outcomeCount = mainBet.outcomeCount
                    }
                    newList.add(insertPos++, child)
                }

                // Emit a copy of the new list
                newList.toMutableList()
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { list: MutableList<AdapterItemData> ->
                        hasRealData = true
                        emitFrame(list)
                    },
                    { e: Throwable -> Timber.e(e, "sportExpandChildren: ERROR") }
                )
        )
    }


    // ──────────────────────────────── TOURNAMENT ACCORDION ─────────────────────────
    fun tournamentCollapseChildren(tournamentId: Int) {
        // Marks the tournament header hidden, records it in collapsedTournaments and diffs the
        // snapshot without its matches through emitFrame.
        disposableManager.add(
            Single.fromCallable {
                val snap = currentListSnapshot.toMutableList()

                val index = snap.indexOfFirst { it.tournamentItem?.tournamentId == tournamentId }
                if (index >= 0) snap[index].tournamentItem?.showIt = false
                collapsedTournaments.add(tournamentId)

                snap.filterNot { it.matchItem?.idTournament == tournamentId }
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { newList ->
                        hasRealData = true
                        emitFrame(newList)
                    },
                    { Timber.e(it, "tournamentCollapseChildren: ERROR") }
                )
        )
    }

    /**
     * Returns the unchanged snapshot when the tournament is absent or already expanded; otherwise
     * marks it visible, inserts its matches from rawAdapterData right after its header, ordered by
     * start time and team names and narrowed under -1 and -3, and applies the sport's selected
     * main bet.
     */
    fun tournamentExpandChildren(tournamentId: Int) {
        disposableManager.add(
            Single.fromCallable {
                val snap = currentListSnapshot.toMutableList()

                val index = snap.indexOfFirst { it.tournamentItem?.tournamentId == tournamentId }
                if (index < 0) return@fromCallable currentListSnapshot

                val tournament = snap[index].tournamentItem!!
                if (tournament.showIt) return@fromCallable currentListSnapshot

                tournament.showIt = true
                collapsedTournaments.remove(tournamentId)

                // The selected main bet comes from the tournament's sport header; without that
                // header the matches keep their own bet.
                val matched = snap.firstOrNull { it.sportItem?.sportId == tournament.sportId }
                val activeBets = matched
                    ?.sportItem?.sMainBetList
                    ?.firstOrNull { it.isSelected }

                // Sport filter -1 keeps only favourite matches, -3 only matches with a stream.
                val matchSource = rawAdapterData
                    .filter { it.matchItem?.idTournament == tournamentId }
                    .let { list ->
                        when (filteredBySport) {
                            -1 ->
                                list.filter { it.matchItem?.isFavorite == true }
                            -3 ->
                                list.filter { it.matchItem?.hasStream == true }
                            else -> list
                        }
                    }
                    .sortedWith(compareBy({ it.matchItem?.matchDateTime }, { it.matchItem?.team1Name }, { it.matchItem?.team2Name }))

                matchSource.forEachIndexed { i, item ->
                    if (activeBets != null && item.matchItem != null) {
                        item.matchItem!!.mainSportBet   = activeBets.idBet
                        item.matchItem!!.outcomeCount   = activeBets.outcomeCount
                    }
                    snap.add(index + 1 + i, item)
                }

                snap.toList()
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { newList ->
                        val query = searchTerm
                        // While a search is active, the expanded list becomes the search input
                        // instead of being published directly.
                        if (!query.isNullOrBlank()) {
                            filteredAdapterDate = newList
                            searchOfferList(query)
                        } else {
                            hasRealData = true
                            emitFrame(newList)
                        }
                    },
                    { Timber.e(it, "tournamentExpandChildren: ERROR") }
                )
        )
    }

    /**
     * Applies remembered collapses: each collapsed sport's header is marked hidden and its
     * tournaments and matches removed, then each collapsed tournament's header is marked hidden
     * and its matches removed. Example: collapsed sport 1 turns [s1, t10, m1, s2, t20, m2] into
     * [s1, s2, t20, m2].
     */
    internal fun handleCollapseData(
        data: List<AdapterItemData>
    ): List<AdapterItemData> {
        var currentList = data

        if (collapsedSports.isNotEmpty()) {
            for (sportId in collapsedSports) {
                val sportIndex = currentList.indexOfFirst { it.sportItem?.sportId == sportId }
                if (sportIndex >= 0) currentList[sportIndex].sportItem?.showIt = false
                currentList = currentList
                    .filterNot {
                        it.tournamentItem?.sportId == sportId || it.matchItem?.idSport == sportId
                    }
                    .toMutableList()
            }
        }

        if (collapsedTournaments.isNotEmpty()) {
            for (tournamentId in collapsedTournaments) {
                val index = currentList.indexOfFirst { it.tournamentItem?.tournamentId == tournamentId }
                if (index >= 0) currentList[index].tournamentItem?.showIt = false
                currentList = currentList
                    .filterNot { it.matchItem?.idTournament == tournamentId }
                    .toMutableList()
            }
        }

        return currentList
    }

    internal fun setAdapterDataWithData(newData: List<AdapterItemData>) {
        disposableManager.add(
            Single.fromCallable {
                // Drop duplicate rows, keyed by item type and id.
                val deduped = ArrayList(newData)
                // Duplicates are keyed by row kind and id and the first occurrence wins; rows of
                // no known kind get a key from the current result size, which is unique, so they
                // are always kept.
                val seen = HashSet<String>(deduped.size)
                val result = ArrayList<AdapterItemData>(deduped.size)
                deduped.forEach { item ->
                    val key = when {
                        item.matchItem != null -> "m_${item.matchItem!!.idMatch}"
                        item.tournamentItem != null -> "t_${item.tournamentItem!!.tournamentId}"
                        item.sportItem != null -> "s_${item.sportItem!!.sportId}"
                        item.emptyFilterItem != null -> "f_${item.emptyFilterItem!!.filterId}"
                        item.interactiveStreamSelectionItem != null -> "s_s_${item.interactiveStreamSelectionItem!!.matchId}"
                        item.interactiveStreamDisplayItem != null -> "s_d_${item.interactiveStreamDisplayItem!!.matchId}"
                        else -> "u_${result.size}"
                    }
                    if (seen.add(key)) result.add(item)
                }
                result.toMutableList()
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { sanitizedData ->
                        val immutableData = ArrayList(sanitizedData)
                        // The worker receives its own copy of the deduplicated list.
                        liveWorker.setAdapterData(ArrayList(sanitizedData))
                        // Outcome selection from the worker is written onto the rows before they
                        // are diffed and shown.
                        applySelectionFromWorker(sanitizedData)
                        hasRealData = true
                        emitFrame(immutableData)
                        if (scrollToTop) {
                            scrollToTop = false
                            shouldScrollOfferListToTop.value = true
                            scrollToTopBanner = false
                        }
                    },
                    { Timber.e(it, "setAdapterDataWithData: ERROR") }
                )
        )
    }

    /**
     * With a new list, diffs it against the snapshot captured at call time and publishes the
     * frame; with only payloads, republishes the current snapshot with those payloads and no diff.
     */
    internal fun emitFrame(
        maybeNewList: List<AdapterItemData>? = null,
        payloads: Map<Int, Set<String>>? = null
    ) {
        val currentSnapshot = currentListSnapshot

        // ── Case A: a new list to diff against the snapshot ────────────────────
        if (maybeNewList != null) {
            // In tournament mode a list holding rows of other tournaments is dropped silently.
            if (tournamentId != 0 && !isTournamentFrame(maybeNewList)) return

            // Cancel a stale diff that has not finished yet.
            activeDiffDisposable?.dispose()

            // The old list is captured at call time; because the previous diff is disposed, only
            // the latest list's diff can become the new snapshot.
            activeDiffDisposable = Single.fromCallable {
                val newList = ArrayList(maybeNewList)
                val oldList = ArrayList(currentSnapshot)
                // detectMoves = false
                val result  = DiffUtil.calculateDiff(OfferDiffCallback(oldList, newList), false)
                RenderDataFrame(list = newList, diff = result, indexPayloads = emptyMap())
            }
                .subscribeOn(rxSchedulers.computation)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { frame ->
                        // The snapshot and its index follow the published frame.
                        currentListSnapshot = frame.list
                        rebuildIndex(frame.list)
                        frameData.value = frame
                    },
                    { Timber.e(it, "emitFrame: ERROR") }
                )

        } else {
            // ── Case B: payload-only update of the current list ─────────────────
            val indexPayloads = payloads ?: emptyMap()
            // Payload frames are skipped when there is nothing to deliver, no list yet, or only
            // the loader row is visible.
            if (indexPayloads.isEmpty() || currentSnapshot.isEmpty()) return
            val onlyLoaderVisible =
                currentSnapshot.size == 1 &&
                currentSnapshot.firstOrNull()?.loaderItem == true
            if (onlyLoaderVisible) return
            frameData.value = RenderDataFrame(
                list = currentSnapshot,
                diff = RenderDataFrame.NO_DIFF,
                indexPayloads = indexPayloads
            )
        }
    }

    // ──────────────────────────────── SELECTION ────────────────────────────────────
    /** Copies the worker's selected outcome ids onto the matches in the list. */
    private fun applySelectionFromWorker(adapterData: List<AdapterItemData>) {

        // Sets both flags on every outcome, clearing those not in the worker's sets, for plain
        // match rows and for the match inside stream player rows.
        val selectedRegularMboIds = liveWorker.selectedRegularMboIds
        val selectedCustomMboIds = liveWorker.selectedCustomMboIds

        adapterData.forEach { item ->
            item.matchItem?.let { match ->
                applyToMatch(match, selectedRegularMboIds, selectedCustomMboIds)
            }
            item.interactiveStreamDisplayItem?.matchItem?.let { streamMatch ->
                applyToMatch(streamMatch, selectedRegularMboIds, selectedCustomMboIds)
            }
        }
    }

    private fun applyToMatch(
        match: MatchItem,
        selectedRegularBets: Set<String>,
        selectedCustomBets: Set<String>
    ) {
        // Iterates over copies of the bet and outcome lists, while the outcome objects themselves
        // are updated in place.
        match.matchBets.toList().forEach { bet ->
            bet.mbOutcomes.toList().forEach { outcome ->
                outcome.isSelected = outcome.idMbo in selectedRegularBets
                outcome.isCustomBetSelected = outcome.idMbo in selectedCustomBets
            }
        }
    }

    // ──────────────────────────────── MARKETING SLOT ───────────────────────────────
    private fun setBannerAdapterWithData(newBannerData: BannerAdapterData) {
        // The deep copy is made on the io scheduler and published on main; the copy also becomes
        // bannerAdapterData, which the timer and checkActiveSlots read.
        disposableManager.add(
            Single.just(newBannerData)
                .subscribeOn(rxSchedulers.io)
                .map { deepCopyBannerData(it) }
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { copy ->
                        bannerAdapterData = copy
                        _marketingSlotList.value = copy
                        if (scrollToTopBanner) {
                            scrollToTopBanner = false
                            shouldScrollOfferListToTop.value = true
                        }
                    },
                    { Timber.e(it, "setBannerAdapterWithData: ERROR") }
                )
        )
    }

    /**
     * Serializing to JSON and back gives objects that share nothing with slotItemList.
     */
    private fun deepCopyBannerData(data: BannerAdapterData): BannerAdapterData =
        gson.fromJson(gson.toJson(data), BannerAdapterData::class.java)




    /**
     * Gives a banner match copy the worker's current regular and custom outcome selection.
     */
    private fun applySelectionSnapshot(matchItem: MatchItem) {
        applyToMatch(
            matchItem,
            liveWorker.selectedRegularMboIds,
            liveWorker.selectedCustomMboIds
        )
    }



    /**
     * Looks for the id among match rows, stream player rows and stream selection rows of the
     * published list; when none is found nothing is posted.
     */
    fun checkIsEventActive(matchId: Int) {
        disposableManager.add(
            Single.fromCallable {
                currentListSnapshot.any { item ->
                    item.matchItem?.idMatch     == matchId ||
                            item.interactiveStreamDisplayItem?.matchId   == matchId ||
                            item.interactiveStreamSelectionItem?.matchId == matchId
                }
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { isActive -> if (isActive) _openSlotMatch.value = matchId },
                    { error ->
                        Timber.e(
                            error,
                            "checkIsEventActive: ERROR"
                        )
                    }
                )
        )
    }



    /**
     * Saves the VAIX preference locally; the result is only logged.
     */
    fun updateVaixSettingsInDB(isActive: Boolean) {
        val disposable: Disposable =
            gameSettings.updateVaixSettings(isActive)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { Timber.i("updateVaixSettingsInDB: SUCCESS") },
                    { error -> Timber.e(error, "updateVaixSettingsInDB: ERROR") }
                )
        disposableManager.add(disposable)
    }

    /**
     * Sends the VAIX preference to the server; failures are only logged.
     */
    fun updateVaixSettingOnWeb(isActive: Boolean) {
        val disposable: Disposable =
            configRepo.updateUserVaixSettings(isActive)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { Timber.i("updateVaixSettingOnWeb: SUCCESS") },
                    { Timber.e(it, "updateVaixSettingOnWeb: ERROR - User Is Not Logged In") }
                )
        disposableManager.add(disposable)
    }

    /**
     * Emits a LiveBetMessage for the match on the shared notifier.
     */
    fun subscribeMatch(liveMatchId: Int) {
        liveBetMessageNotifier.onNext(LiveBetMessage(liveMatchId))
    }


    // persist the interactive stream ids as strings
    private fun saveInteractiveStreams(streamsToSave: Set<Int>) {
        // Ids are stored as strings under "interactive_streams"; apply writes in the background.
        val streamSet: Set<String> = streamsToSave.map { it.toString() }.toSet()
        prefsEditor.putStringSet("interactive_streams", streamSet)
        prefsEditor.apply()
    }


    // read the persisted interactive stream ids
    private fun getSavedInteractiveStreams(): Set<Int> {
        // A missing set reads as empty, and each stored string is parsed back into an Int.
        return prefs.getStringSet("interactive_streams", setOf())?.map { it.toInt() }?.toSet()
            ?: setOf()
    }


    private fun setSavedInteractiveStreams() {
        // Only logged-in users get their saved streams back; the selection mirrors the applied set
        // and URLs are fetched without rebuilding the list.
        val disposable = userSettingsRepository.isUserLoggedIn()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe(
                {
                    if(it) {
                        appliedInteractiveStreams = getSavedInteractiveStreams().toMutableSet()
                        selectedInteractiveStreams = appliedInteractiveStreams.toMutableSet()
                        if (appliedInteractiveStreams.isNotEmpty()){
                            fetchAndSetStreamUrls(appliedInteractiveStreams)
                        }
                    }
                }, {
                    Timber.e(
                        it,
                        "isUserLoggedIn: ERROR"
                    )
                }
            )
        disposableManager.add(disposable)
    }


    fun toggleFabVisibility(showBackToTop: Boolean, showBetslip: Boolean) {
        viewModelScope.launch {
            // The current FAB state is read first, so fields other than the two button flags keep
            // their values.
            val currentState = fabStateNotifier.fabState.first()
            fabStateNotifier.emitFabState(
                currentState.copy(
                    showScrollToTopButton = showBackToTop,
                    showBetslipButton = showBetslip
                )
            )
        }
    }


    fun handleDeepLink(url: String) {
        viewModelScope.launch {
            emitDeepLinkDestination(url)
        }
    }



    // TICKET CHECK

    fun checkTicket(code: String, showAmount: Boolean) {
        // Only codes starting with "X1", in any case, that get a successful response go on to
        // parsing; every other response and any failure posts the ticket_check_error message,
        // while a successful response with no body posts nothing.
        disposableManager.add(
            ticketCheckRepository.checkTicketWithId(code)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { responseBody ->
                        if (code.startsWith("X1", ignoreCase = true) && responseBody.isSuccessful) {
                            responseBody.body()?.string()?.let { handleData(it, showAmount) }
                        } else {
                            _ticketCheckState.postValue(LiveTicketCheckState.Error(
                                resourceManager.getStringFromResource(R.string.ticket_check_error)
                            ))
                        }
                    },
                    {
                        _ticketCheckState.postValue(LiveTicketCheckState.Error(
                            resourceManager.getStringFromResource(R.string.ticket_check_error)
                        ))
                    }
                )
        )
    }

    private fun handleData(data: String, showAmount: Boolean) {
        // A null holder posts nothing; a parse error posts the ticket_check_error message.
        disposableManager.add(
            ticketCheckHelper.handleData(data)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { holder: TicketHistoryHolder? ->
                        holder?.let { _ticketCheckState.postValue(LiveTicketCheckState.Success(it, showAmount)) }
                    },
                    {
                        _ticketCheckState.postValue(LiveTicketCheckState.Error(
                            resourceManager.getStringFromResource(R.string.ticket_check_error)
                        ))
                    }
                )
        )
    }

    /**
     * indexByKey is consulted first and the given list is searched only when the key is missing; a
     * Match key also finds stream player and selection rows for that match, and -1 means no row.
     */
    private fun positionFor(key: LiveEntityKey, list: List<AdapterItemData>): Int {
        indexByKey[key]?.let { return it }
        return when (key) {
            is LiveEntityKey.Sport -> list.indexOfFirst { it.sportItem?.sportId == key.value }
            is LiveEntityKey.Tournament -> list.indexOfFirst { it.tournamentItem?.tournamentId == key.value }
            is LiveEntityKey.Match -> list.indexOfFirst {
                it.matchItem?.idMatch == key.value ||
                        it.interactiveStreamDisplayItem?.matchId == key.value ||
                        it.interactiveStreamSelectionItem?.matchId == key.value
            }

            is LiveEntityKey.EmptyFilter -> list.indexOfFirst { it.emptyFilterItem?.filterId == key.value }
        }
    }

    private fun rebuildIndex(list: List<AdapterItemData>) {
        // When several rows share a key, the later position wins, e.g. a match row at 5 and a
        // stream row for the same match at 9 leave that key at 9.
        val idx = HashMap<LiveEntityKey, Int>(list.size)
        list.forEachIndexed { i, it ->
            it.sportItem?.let { s -> idx[LiveEntityKey.Sport(s.sportId)] = i }
            it.tournamentItem?.let { t -> idx[LiveEntityKey.Tournament(t.tournamentId)] = i }
            it.matchItem?.let { m -> idx[LiveEntityKey.Match(m.idMatch)] = i }
            it.interactiveStreamSelectionItem?.let { s -> idx[LiveEntityKey.Match(s.matchId)] = i }
            it.interactiveStreamDisplayItem?.let { p -> idx[LiveEntityKey.Match(p.matchId)] = i }
            it.emptyFilterItem?.let { e -> idx[LiveEntityKey.EmptyFilter(e.filterId)] = i }
        }
        indexByKey = idx
    }

    /**
     * Accepts any list when no tournament is set, and an empty list; otherwise every row must be a
     * loader, the tournament's header or one of its matches.
     */
    private fun isTournamentFrame(list: List<AdapterItemData>): Boolean {
        if (tournamentId == 0) return true
        if (list.isEmpty()) return true
        return list.all {
            it.loaderItem || it.tournamentItem?.tournamentId == tournamentId || it.matchItem?.idTournament == tournamentId
        }
    }
}
