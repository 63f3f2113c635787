package app.android.seven.liveBase.sharedViewModel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.repositories.SlotsRepo
import app.android.seven.base.response.LiveBetMessage
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.default
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.data.entity.LiveSettings
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.LiveSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.response.LiveSettingsData
import app.android.seven.liveBase.repositories.ConfigRepoView
import app.android.seven.liveBase.repositories.StreamRepository
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BannerAdapterData
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.liveBase.response.SportNavigationData
import app.android.seven.liveBase.response.StreamResponseData
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveEntityKey
import app.android.seven.liveBase.utils.LiveOfferErrorState
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.LiveTicketCheckState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.liveBase.utils.RenderDataFrame
import app.android.seven.ticketcheck.repository.TicketCheckRepository
import app.android.seven.ticketcheck.util.TicketCheckHelper
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

/**
 * Shared state for the live offer screen. Rx work goes into disposableManager and
 * slotTimerDisposable, and both are cleared in onCleared. Coroutine work runs in viewModelScope.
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
     * Frames emitted for the list renderer. setShimmerLoaderData pushes a single shimmer
     * placeholder item through the same path as real data.
     */
    val frameData = MutableLiveData<RenderDataFrame>()
    val sportNavigationItem = MutableLiveData<List<SportNavigationData>>()
    val ruleError = MutableLiveData<LiveRuleState>().default(LiveRuleState.Success)
    val shouldScrollOfferListToTop = MutableLiveData<Boolean>()
    val isOfferReady = MutableLiveData<Boolean>().default(false)

    val showApplyBtn = MutableLiveData<Boolean>().default(false)

    private var _marketingSlotList: MutableLiveData<BannerAdapterData> = MutableLiveData()
    val marketingSlotList: LiveData<BannerAdapterData>
        get() = _marketingSlotList

    private var _openSlotMatch: MutableLiveData<Int> = MutableLiveData()
    val openSlotMatch: LiveData<Int>
        get() = _openSlotMatch

    private var _errorState: MutableLiveData<LiveOfferErrorState> = MutableLiveData()
    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write to it.
     */
    val errorState: MutableLiveData<LiveOfferErrorState>
        get() = _errorState

    private var _notifyBannerAdapter: MutableLiveData<Int> = MutableLiveData()
    val notifyBannerAdapter: MutableLiveData<Int>
        get() = _notifyBannerAdapter

    private val _ticketCheckState = MutableLiveData<LiveTicketCheckState>()
    val ticketCheckState: LiveData<LiveTicketCheckState>
        get() = _ticketCheckState

    val userUuid: LiveData<String> = userSettingsRepository.userUuidLiveData

    private var activeDiffDisposable: Disposable? = null
    private var socketJob: Job? = null
    private var adapterEventsJob: Job? = null
    private var bannerRefreshJob: Job? = null
    private var scrollToTop = false
    private var scrollToTopBanner = false
    private var liveSlotRetryCounter = 0
    private var liveHasStream = false
    private var hasInteractiveStream = false
    private var maxInteractiveStreams = 0
    private var tournamentId: Int = 0

    private var showInteractiveStreamSelections = false

    var rawAdapterData: List<AdapterItemData> = emptyList()
    private var rawSportData = ArrayList<SportNavigationData>()
    private var filteredAdapterDate: List<AdapterItemData> = emptyList()
    private var bannerAdapterData: BannerAdapterData = BannerAdapterData(0, emptyList())
    private var collapsedTournaments = mutableSetOf<Int>()
    private var collapsedSports = mutableSetOf<Int>()
    private var selectedInteractiveStreams = mutableSetOf<Int>()
    private var appliedInteractiveStreams = mutableSetOf<Int>()
    private var selectedInteractiveStreamsCount = 0
    private var interactiveStreamsWithSound = mutableSetOf<Int>()
    private var interactiveStreamsWithHiddenMatchInfo = mutableSetOf<Int>()
    private var hasRealData = false
    var searchTerm: String? = null
    var filteredBySport = -4
    private val slotTimerDisposable: CompositeDisposable = CompositeDisposable()
    private var matchIdList = ArrayList<Int>()
    private var currentSlotItemPosition = 0
    private var slotItemList: List<MarketingSlotLive> = mutableListOf()
    private var selectedStreamsMap = mutableMapOf<Int, StreamResponseData>()

    /**
     * Default auto-slide period of 1 ms. It stays at that value until it is assigned elsewhere.
     */
    private var autoSlidePeriodInMilliseconds: Long = 1
    /**
     * Placeholder positions 999 and 888 are used until loadAppSettings replaces them with the
     * oddinPosition and osaiPosition values from the live settings.
     */
    private var oddinPosition = 999
    private var osaiPosition = 888
    private var currentListSnapshot: List<AdapterItemData> = emptyList()

    /**
     * Keyed pending updates. LinkedHashMap keeps the keys in insertion order. The map is public
     * together with renderMutex, so anyone accessing it from outside is expected to hold the
     * mutex.
     */
    val pendingByKey = LinkedHashMap<LiveEntityKey, Set<String>>()
    val renderMutex = Mutex()
    private var indexByKey: Map<LiveEntityKey, Int> = HashMap()
    private val pendingBannerRefreshIds = LinkedHashSet<Int>()
    private val gson = Gson()

    /**
     * The order matters here. loadAppSettings starts an async fetch, so liveHasStream,
     * maxInteractiveStreams and the oddin/osai positions keep their defaults until it completes.
     * Code that starts right after it must not rely on those values being loaded yet.
     */
    init {
        loadAppSettings()
        startSocketFrameCollection()
        startAdapterEventCollection()
        setBackToTopBtnReceiver()
        setSavedInteractiveStreams()
    }

    fun setShimmerLoaderData() {
        viewModelScope.launch {
            val vaixSetting = appSettingsRepo.getLiveVaixSetting()
            val items = listOf(AdapterItemData(showShimmer = true, vaixSetting = vaixSetting))
            emitFrame(items)
        }
    }

    fun getCurrentSnapshotForUi(): List<AdapterItemData> = currentListSnapshot

    fun shouldListScrollToTop(sportId: Int) {
        // Only the sport filter values -4 and -2 request a scroll to top. -4 is also the initial
        // value of filteredBySport.
        if (sportId == -4 || sportId == -2) {
            scrollToTop = true
        }
    }

    fun setTournamentId(id: Int) {
        tournamentId = id
    }

    /**
     * Clearing the composites disposes the pending subscriptions. The diff disposable is held
     * separately, so it is disposed and nulled on its own.
     */
    override fun onCleared() {
        disposableManager.clear()
        slotTimerDisposable.clear()
        activeDiffDisposable?.dispose()
        activeDiffDisposable = null
        super.onCleared()
    }

    private fun loadAppSettings() {
        // Single.zip waits for both settings sources before it runs the combiner. If either source
        // fails, none of the fields are assigned, and the error is only logged.
        disposableManager.add(
            Single.zip(
                appSettingsRepo.getLiveMainSettings(),
                liveSettingsRepository.getLiveSettings(),
                { liveMainSettings: LiveSettingsData, liveSettings: LiveSettings ->
                    liveHasStream = liveMainSettings.hasStream
                    hasInteractiveStream = liveMainSettings.interactiveStream
                    maxInteractiveStreams = liveMainSettings.maxStreamsMobile
                    // Marketing slots are requested only when the main settings enable live
                    // banners, and that request is made from inside the zip callback on the io
                    // scheduler.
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

    fun checkMarketingSlots() {
        disposableManager.add(
            slotsRepo.getLiveMarketingSlots()
                .subscribeOn(rxSchedulers.io)
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // A successful response with an empty body is ignored: no slot data is
                            // handled and no error state is posted.
                            response.body()?.let { marketingSlots ->
                                handleMarketingSlotResponse(marketingSlots)
                                // Success is posted after the slots have been handled, so
                                // observers see the banner data before the error state clears.
                                _errorState.postValue(LiveOfferErrorState.Success)
                            }
                        } else {
                            // Non-2xx responses and non-network exceptions share the retry-limited
                            // error path. A NoNetworkException is instead reported through the
                            // socket status notifier as NO_INTERNET and does not touch the retry
                            // counter.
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

    private fun handleSlotError() {
        // The counter is never reset in this class, so the user gets three "retry" states in
        // total, from counter values 0, 1 and 2. Every failure after that posts "try later".
        // Example: the fourth failure sees counter 3 and posts ErrorOnGettingSlotDataTryLater.
        if (liveSlotRetryCounter < 3) {
            // postValue is used because this runs on an Rx io thread rather than the main thread.
            _errorState.postValue(LiveOfferErrorState.ErrorOnGettingSlotDataRetry)
            liveSlotRetryCounter++
        } else {
            _errorState.postValue(LiveOfferErrorState.ErrorOnGettingSlotDataTryLater)
        }
    }

}
