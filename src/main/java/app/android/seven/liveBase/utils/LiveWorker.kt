package app.android.seven.liveBase.utils

import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.liveBase.repositories.LmtRepoView
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.AdapterTournamentItem
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.liveBase.response.CategoriesItem
import app.android.seven.liveBase.response.EventSelection
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.Market
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.SportsItem
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.liveBase.sockets.CustomBetView
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject
import timber.log.Timber

class LiveWorker @Inject constructor(
    @Named("live_betslip_match_emitter")
    private val betslipMatchEmitter: PublishSubject<BetslipMatchData>,
    @Named("live_socket_status_notifier")
    private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
    @Named("custom_bet_transmitter")
    private val customBetTransmitter: PublishSubject<JSONObject>,
    @Named("custom_bet_error_notifier")
    private val customBetErrorNotifier: BehaviorSubject<CustomBetErrorState>,
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val customBetSocket: CustomBetView,
    private val gson: Gson,
    val liveDataBase: LiveDataBase,
    private val appSettings: AppSettingsRepository,
    private val appLanguage: String,
    val liveSocket: LiveDistributionView,
    private val userSettingsRepository: UserSettingsRepository,
    private val gameSettings: GameSettingsRepository,
    private val lmtRepo: LmtRepoView
) : LiveWorkerView {

    /**
     * With no replay and no buffer, emit suspends until every collector has taken the value, and a
     * value emitted while nobody collects is lost.
     */
    private val _adapterEvents = MutableSharedFlow<Map<LiveEntityKey, Set<String>>>()

    override val adapterEvents: SharedFlow<Map<LiveEntityKey, Set<String>>> =
        _adapterEvents.asSharedFlow()

    /**
     * Holds the last frame for late collectors and never suspends the sender: beyond 64 pending
     * frames the oldest are dropped, so a slow collector sees the newest data, not every frame.
     */
    private val _socketFrames = MutableSharedFlow<List<AdapterItemData>>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val socketFrames = _socketFrames.asSharedFlow()

    /**
     * Same policy as socket frames: a new collector gets the last match at once, and a burst of
     * more than 64 keeps only the newest.
     */
    private val _matchEmitter = MutableSharedFlow<MatchItem>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val matchEmitter: SharedFlow<MatchItem> = _matchEmitter

    private val _eventAdapterEvents = MutableSharedFlow<Map<String, Set<String>>>()
    override val eventAdapterEvents: SharedFlow<Map<String, Set<String>>> = _eventAdapterEvents

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of the worker's
     * coroutines.
     */
    private val workerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Unlimited capacity means trySend from the public setters never fails for lack of space, so
     * callers on any thread can post without suspending; the cost is an unbounded queue if
     * messages arrive faster than they are handled.
     */
    private val mailbox = Channel<Message>(capacity = Channel.UNLIMITED)

    private var adapterData = mutableListOf<AdapterItemData>()

    private var socketJob: Job? = null
    private var apiRequestDisposable: Disposable? = null

    private var betslipMap: HashMap<String, BetslipItem> = hashMapOf()

    private var betslipIdMbSet: Set<String> = mutableSetOf()
    private var betslipIdMboSet: Set<String> = mutableSetOf()
    private var betslipIdMatchSet: Set<Int> = mutableSetOf()

    internal var matchSubscribedTo: Int = 0

    private var errorOnCustomBetCalculation: Boolean = false

    private var isVaixOptionEnabled: Boolean = false

    private var stateReceived: Boolean = false

    private var sportMap: SparseArray<SportsItem>? = null
    private var tournamentMap: SparseArray<TournamentsItem>? = null
    private var categoryMap: SparseArray<CategoriesItem>? = null
    private var betOutcomeMap: HashMap<String, BetOutcomeItem>? = null

    private var betsMap: HashMap<String, BetsItem>? = null

    private var sportsTopBets: Map<Int, List<BetsItem>>? = null

    private var aMatchList: List<MatchItem>? = null

    private var aSportList: List<AdapterSportItem>? = null
    private var aTournamentList: List<AdapterTournamentItem>? = null
    private var aMainList: List<AdapterItemData>? = null

    private val favoriteMatchIds = mutableSetOf<Int>()

    private var sportsWithBetBuilder: List<Int> = emptyList()

    private val selectedMainBetBySport = mutableMapOf<Int, String>()

    private var isSportColorActive: Boolean = true

    /**
     * The result is read on the io scheduler; until it arrives isSportColorActive stays true, and
     * on error the default is kept and only logged.
     */
    private fun checkAppSettings() {
        disposableManager.add(
            appSettings.getIsSportColorEnabled().subscribeOn(rxSchedulers.io).subscribe({
                isSportColorActive = it
            }, {
                Timber.e("Error on getting isSportColorEnabled -" + it)
            })
        )
    }

    override fun setSportsWithBetBuilder(sportIdList: List<Int>) {
        sportsWithBetBuilder = sportIdList
    }

    /**
     * Queued rather than applied here so the favorite set is changed only where the mailbox is
     * read, not on the caller's thread.
     */
    override fun toggleFavorite(matchId: Int) {
        mailbox.trySend(Message.ToggleFavorite(matchId))
    }

    override fun setSportMainBet(sportId: Int, mainBetKey: String) {
        mailbox.trySend(Message.SetSportMainBet(sportId, mainBetKey))
    }

    private val selectedByMatch = mutableMapOf<Int, String>()

    override fun setEventMatch(matchId: Int) {
        mailbox.trySend(Message.SetEventMatch(matchId))
    }

    /**
     * Posts the same toggle message as toggleFavorite, so calling it on a match already marked
     * removes the mark.
     */
    override fun setMatchAsFavorite(matchId: Int) {
        mailbox.trySend(Message.ToggleFavorite(matchId))
    }

    override fun selectOutcome(matchId: Int, idMb: String, idMbo: String) {
        mailbox.trySend(Message.SelectOutcome(matchId, idMb, idMbo))
    }

    private val subscribedBetByMatch = mutableMapOf<Int, String>()

    private var eventSelectionsMap: Map<Int, EventSelection> = emptyMap()
    private var activeSelections: List<Market> = emptyList()

    /**
     * The values are copied to a list first so the set is built from a snapshot rather than while
     * iterating the live map; an empty betslip yields an empty set.
     */
    override val selectedRegularMboIds: Set<String>
        get() = betslipMap.values.toList().asSequence()
            .filterNot { it.isCustomBet }
            .map { it.idMbo }.toSet()

    override val selectedCustomMboIds: Set<String>
        get() = betslipMap.values.toList().asSequence()
            .filter { it.isCustomBet }
            .map { it.idMbo }.toSet()

    /**
     * Clears and refills the same list instance, so a list earlier returned by getAdapterData
     * shows the new contents too.
     */
    override fun setAdapterData(data: List<AdapterItemData>) {
        adapterData.clear()
        adapterData.addAll(data)
    }

    /**
     * Returns the internal mutable list itself, not a copy.
     */
    override fun getAdapterData(): List<AdapterItemData> {
        return adapterData
    }

    /**
     * distinctUntilChanged passes a database emission on only when it differs from the previous
     * one, so an unchanged betslip does not call setBetslipData again. Observation is tied to the
     * owner's lifecycle and stops when it is destroyed.
     */
    override fun startBetslipDbSync(owner: LifecycleOwner) {
        val transformedLiveData = Transformations.distinctUntilChanged(
            liveDataBase.liveBetslipDao().getLiveBetslipItemsLiveData()
        )
        transformedLiveData.observe(owner, Observer { setBetslipData(it) })
    }

    private var lmtData: List<String> = mutableListOf()

    // Runs after every property above is initialized.
    init {
        Timber.d("WORKER initialized")
        // The order matters only in that every property above must already exist; the message
        // dispatcher is started last, after the transmitters and settings subscription are set up.
        setSocketDataTransmitter()
        setCustomBetTransmitter()
        checkAppSettings()
        setMessageDispatcher()
    }

}
