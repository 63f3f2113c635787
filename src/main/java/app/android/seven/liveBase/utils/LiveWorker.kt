/*
 * Keeps the in-memory model of live betting (sports, tournaments, matches with their bets and
 * outcomes) that the live screens draw from. It builds that model from a full "state" socket
 * message and then patches it with incremental socket and custom-bet messages. handleStateActor
 * resets every lateinit map and list and must succeed once before any other socket event is
 * applied, because socketDataHandlerActor drops those events until stateReceived is true.
 * populateMainAdapterList flattens the sport, tournament and match rows into aMainList, while
 * finer changes go out as tag sets per entity or per outcome id. The betslip lives in the
 * database; its rows are mirrored into betslipMap and related sets, which set the selection flags
 * on outcomes and keep the stored rows in step with the socket data.
 */
package app.android.seven.liveBase.utils

import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import app.android.seven.base.response.CurrentMatches
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.formatToMainBetName
import app.android.seven.base.util.getSportColorById
import app.android.seven.base.util.getSportIcon
import app.android.seven.base.util.removeAfterLastSpecialKey
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.liveBase.repositories.LmtRepoView
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.AdapterTournamentItem
import app.android.seven.liveBase.response.BetChange
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.liveBase.response.BetslipSyncDiff
import app.android.seven.liveBase.response.CategoriesItem
import app.android.seven.liveBase.response.EventCalculationData
import app.android.seven.liveBase.response.EventSelection
import app.android.seven.liveBase.response.EventSelectionsData
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.Market
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MatchBettingStatus
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.response.SportsItem
import app.android.seven.liveBase.response.StateData
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.liveBase.response.VaixItem
import app.android.seven.liveBase.sockets.CustomBetView
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveHelper.Companion.getRealName
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetGroupsItem
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem
import app.android.seven.livedata.entity.LiveFavoriteMatchItem
import app.android.seven.livedata.entity.LiveInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Receives all collaborators by injection. Among the named Rx subjects, betslipMatchEmitter gets
 * the status of betslip matches, socketStatusNotifier gets the "NOTIFY_ALL" and
 * "SOCKET_RECONNECTED" broadcasts, and customBetTransmitter feeds the raw custom-bet JSON.
 * customBetErrorNotifier is a BehaviorSubject, so a new subscriber first sees the latest error
 * state. disposableManager collects every Rx subscription made here, and disposeItAll clears it.
 */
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
     * Has no replay or buffer, so a payload emitted while nobody collects is dropped. Each map
     * goes from an entity key (match, sport or tournament) to change tags such as "match_score" or
     * "match_main_bet", in the shape built by notifyAdapter callers.
     */
    internal val _adapterEvents = MutableSharedFlow<Map<LiveEntityKey, Set<String>>>()

    override val adapterEvents: SharedFlow<Map<LiveEntityKey, Set<String>>> =
        _adapterEvents.asSharedFlow()

    /**
     * replay = 1 gives a collector that arrives late the newest full list at once. The 64-slot
     * extra buffer with DROP_OLDEST means an emit never suspends; a slow collector loses older
     * frames, never the newest one.
     */
    internal val _socketFrames = MutableSharedFlow<List<AdapterItemData>>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val socketFrames = _socketFrames.asSharedFlow()

    /**
     * Carries the match shown in the detail view. Its replay of 1 keeps the last emitted match
     * available to a collector that subscribes after the emit, and the buffer settings keep emit
     * from suspending.
     */
    internal val _matchEmitter = MutableSharedFlow<MatchItem>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val matchEmitter: SharedFlow<MatchItem> = _matchEmitter

    /**
     * Keys are outcome ids (idMbo) and values are tags such as "button_selected", "button_updated"
     * or "button_custom_bet_selected". With no replay or buffer, an emit waits for current
     * collectors and is lost when there are none.
     */
    internal val _eventAdapterEvents = MutableSharedFlow<Map<String, Set<String>>>()
    override val eventAdapterEvents: SharedFlow<Map<String, Set<String>>> = _eventAdapterEvents

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings.
     * Every launch in this class uses this scope, so cancelling it in disposeItAll stops them all,
     * and a later launch on it does not run.
     */
    private val workerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * UNLIMITED capacity means trySend never fails for lack of space. Public calls and emit
     * helpers can post from any thread without suspending, and queued messages wait here in order.
     */
    internal val mailbox = Channel<Message>(capacity = Channel.UNLIMITED)

    /**
     * Is set and read only through setAdapterData and getAdapterData. getAdapterData hands out
     * this same mutable list, so a later setAdapterData changes what earlier callers hold.
     */
    private var adapterData = mutableListOf<AdapterItemData>()

    /**
     * Lets setSocketDataTransmitter cancel an earlier socket coroutine before launching a new one,
     * so at most one runs per worker.
     */
    private var socketJob: Job? = null
    /**
     * Holds the pending request started by checkIsLmtPresentForMatches. It is disposed and removed
     * from disposableManager before each new request, so a late reply from an older request can no
     * longer overwrite lmtData.
     */
    private var apiRequestDisposable: Disposable? = null

    @Volatile
    private var betslipMap: HashMap<String, BetslipItem> = hashMapOf()

    /**
     * The idMb values of all betslip rows, rebuilt with betslipMap. setCustomBetData uses it to
     * disable custom outcomes of bets that already have a betslip row.
     */
    private var betslipIdMbSet: Set<String> = mutableSetOf()
    /**
     * The idMbo values of all betslip rows. handleSelectOutcome also changes it in place so the
     * next check sees a pick before the database round trip completes; the next setBetslipData
     * rebuilds it from the rows.
     */
    private var betslipIdMboSet: MutableSet<String> = mutableSetOf()
    /**
     * Match ids that have at least one betslip row. handleCurrentMatchesActor uses it to pick
     * which matches get a BetslipMatchData emission, and getBetslipMatchStatusData uses it to pick
     * which matches to report.
     */
    private var betslipIdMatchSet: Set<Int> = mutableSetOf()

    /**
     * Id of the match open in the detail view, with 0 meaning none. Every handler emits the full
     * match to the detail flow only when the match id equals this value, and resetMatchSubscriber
     * sets it back to 0.
     */
    internal var matchSubscribedTo: Int = 0

    /**
     * Holds the result of the last custom-bet calculation. While it is true, setCustomBetData
     * marks every custom outcome of bet-builder sports as disabled.
     * subscribeToCustomBetCalculation sets it back to false when no custom rows remain.
     */
    private var errorOnCustomBetCalculation: Boolean = false

    /**
     * Written asynchronously by checkVaixSettings. When it is true, populateMainAdapterList puts a
     * VaixItem row at index 0 of the main list.
     */
    private var isVaixOptionEnabled: Boolean = false

    /**
     * Gates every socket event except "state" in socketDataHandlerActor. It becomes true only at
     * the end of a handleStateActor run that threw nothing, and nothing here sets it back to
     * false.
     */
    private var stateReceived: Boolean = false

    /**
     * This and the next three lookups are created fresh in initializeLocalData on each state.
     * Reading them before the first state throws UninitializedPropertyAccessException, which is
     * why several public methods first check ::aMainList.isInitialized.
     */
    private lateinit var sportMap: SparseArray<SportsItem>
    private lateinit var tournamentMap: SparseArray<TournamentsItem>
    private lateinit var categoryMap: SparseArray<CategoriesItem>
    private lateinit var betOutcomeMap: HashMap<String, BetOutcomeItem>

    /**
     * Holds bet definitions by idBet. handleMatchStateActor adds bets it has not seen but never
     * replaces a known entry.
     */
    private lateinit var betsMap: HashMap<String, BetsItem>

    /**
     * Bets grouped by sport id. populateBets sorts by betPosition before grouping, so the first
     * entry of each list is the sport's default main bet and populateSportList can take the first
     * five as the selectable main bets.
     */
    private lateinit var sportsTopBets: Map<Int, List<BetsItem>>

    /**
     * All live matches, kept in SortMatchByStartTimeOrName order. populateMainAdapterList reads
     * from it, and remove handlers replace it with a filtered copy instead of mutating it.
     */
    internal lateinit var aMatchList: MutableList<MatchItem>

    /**
     * Sport rows, kept ordered by position and then name.
     */
    private lateinit var aSportList: MutableList<AdapterSportItem>
    /**
     * Tournament rows, kept ordered by tournamentPosition, categoryName and earliestMatchTime.
     */
    private lateinit var aTournamentList: MutableList<AdapterTournamentItem>
    /**
     * Flattened rows for the main screen. populateMainAdapterList replaces it as a whole, so a
     * snapshot taken earlier with ArrayList(aMainList) keeps the old rows.
     */
    private lateinit var aMainList: MutableList<AdapterItemData>

    /**
     * In-memory copy of the stored favourites. handleStateActor clears it and refills it with only
     * the favourites found in the new state.
     */
    private val favoriteMatchIds = mutableSetOf<Int>()

    /**
     * Sport ids for which setCustomBetData computes custom-bet flags; bets of other sports keep
     * whatever flags they had.
     */
    private var sportsWithBetBuilder: List<Int> = emptyList()

    /**
     * The user's chosen main bet per sport. initializeLocalData does not clear it, so the choice
     * survives a new state. It takes precedence over the sport's default in
     * populateMainAdapterList and handleAddMatchesActor.
     */
    private val selectedMainBetBySport = mutableMapOf<Int, String>()

    /**
     * Defaults to true until the setting arrives, and is only read when sport rows are built. Rows
     * built earlier keep the value they were built with.
     */
    private var isSportColorActive: Boolean = true

    /**
     * Subscribes on the io scheduler with no observeOn, so the field is written from an io thread.
     * A failure is only logged, and the default value stays.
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

    /**
     * Assigned directly instead of through the mailbox. It takes effect the next time
     * setCustomBetData runs, and existing flags are not recomputed.
     */
    override fun setSportsWithBetBuilder(sportIdList: List<Int>) {
        sportsWithBetBuilder = sportIdList
    }

    override fun toggleFavorite(matchId: Int) {
        // Posts a message instead of changing state here, so the change is queued behind earlier
        // messages; the trySend result is not checked.
        mailbox.trySend(Message.ToggleFavorite(matchId))
    }

    override fun setSportMainBet(sportId: Int, mainBetKey: String) {
        // The choice is stored and applied by applySportMainBet, which takes the same sport id and
        // bet key.
        mailbox.trySend(Message.SetSportMainBet(sportId, mainBetKey))
    }

    /**
     * Maps match id to the idMbo of its regular (non-custom) betslip selection. setBetslipData
     * replaces it as a whole, and handleSelectOutcome changes it in place for immediate feedback.
     * applyBetslipSelectionDiff reads a snapshot of it to set isSelected.
     */
    @Volatile
    private var selectedByMatch: MutableMap<Int, String> = mutableMapOf()

    override fun setEventMatch(matchId: Int) {
        // Queued like the other setters, so it is handled after any messages already waiting in
        // the mailbox.
        mailbox.trySend(Message.SetEventMatch(matchId))
    }

    override fun setMatchAsFavorite(matchId: Int) {
        // Sends the same ToggleFavorite message as toggleFavorite, so calling it for a match that
        // is already a favourite removes the favourite.
        mailbox.trySend(Message.ToggleFavorite(matchId))
    }

    override fun selectOutcome(matchId: Int, idMb: String, idMbo: String) {
        // Only identifiers are sent. handleSelectOutcome later resolves them against the cached
        // lists and decides whether this is a select or a deselect.
        mailbox.trySend(Message.SelectOutcome(matchId, idMb, idMbo))
    }

    /** Bet id currently subscribed on the socket, per match. */
    private val subscribedBetByMatch = mutableMapOf<Int, String>()

    /**
     * Match id to the custom-bet markets offered for it, replaced as a whole by each
     * "current_selections" message. Market ids are compared with idMb, and market outcome ids with
     * idMbo.
     */
    private var eventSelectionsMap: Map<Int, EventSelection> = emptyMap()
    /**
     * Markets returned by the last custom-bet calculation. When the betslip is empty,
     * customOutcomeIsEnabledCheck enables only outcomes listed here.
     */
    private var activeSelections: List<Market> = emptyList()

    /**
     * Recomputed on every read from a copy of the current map's values, so an iteration cannot be
     * disturbed by setBetslipData swapping the map.
     */
    override val selectedRegularMboIds: Set<String>
        get() = betslipMap.values.toList().asSequence()
            .filterNot { it.isCustomBet }
            .map { it.idMbo }.toSet()

    /**
     * Same as selectedRegularMboIds, but takes only custom-bet rows.
     */
    override val selectedCustomMboIds: Set<String>
        get() = betslipMap.values.toList().asSequence()
            .filter { it.isCustomBet }
            .map { it.idMbo }.toSet()

    override fun setAdapterData(data: List<AdapterItemData>) {
        // Clears and refills the existing list instead of swapping it, so references handed out by
        // getAdapterData see the new content.
        adapterData.clear()
        adapterData.addAll(data)
    }

    override fun getAdapterData(): List<AdapterItemData> {
        return adapterData
    }

    override fun startBetslipDbSync(owner: LifecycleOwner) {
        // distinctUntilChanged skips emissions equal to the previous list, so setBetslipData only
        // runs for real changes. The observer is bound to the owner's lifecycle and stops with it.
        // betslipMap stays empty until this has been called.
        val transformedLiveData =
            liveDataBase.liveBetslipDao().getLiveBetslipItemsLiveData().distinctUntilChanged()
        transformedLiveData.observe(owner, Observer { setBetslipData(it) })
    }

    private var lmtData: MutableList<String> = mutableListOf()

    // Runs after every property above is initialized.
    init {
        Timber.d("WORKER initialized")
        // Starts the socket coroutine on the IO dispatcher first, then the custom-bet
        // subscription, the settings read and finally the message dispatcher.
        setSocketDataTransmitter()
        setCustomBetTransmitter()
        checkAppSettings()
        // The dispatcher starts last; anything posted to the mailbox before then simply waits in
        // the unbounded channel.
        setMessageDispatcher()
    }


    /**
     * Diffs the previous betslipMap against the new database rows on the io scheduler and replaces
     * the betslip fields there. It then hands the diff, on the main scheduler, to the mailbox so
     * that outcome flags and payloads are updated later. For example, old regular {7→"a"} and new
     * {7→"b"} give affected {7} and changedRegularMboIds {"a","b"}.
     */
    private fun setBetslipData(data: List<BetslipItem>) {
        val single = Single.fromCallable {

            // matchId → idMbo (non-custom bet)
            val oldRegular = LinkedHashMap<Int, String>()

            // (matchId) -> set(idMbo)  (custom bet)
            val oldCustom = betslipMap.values
                .filter { it.isCustomBet }
                .groupBy { it.idMatch }
                .mapValues { (_, items) -> items.map { it.idMbo }.toSet() }

            // ---------- build old map ----------
            for (item in betslipMap.values) {
                if (!item.isCustomBet) {
                    // Built from the map before it is replaced. When several regular rows share a
                    // match, the one visited last wins.
                    oldRegular[item.idMatch] = item.idMbo
                }
            }

            // ---------- update state ----------
            val newBetslipMap = HashMap<String, BetslipItem>()
            // Rows are keyed by idMbo, so two rows with the same idMbo collapse into the last one
            // in the list.
            for (item in data) newBetslipMap[item.idMbo] = item
            // The new map is visible at once, even though outcome flags change only when the
            // mailbox message is handled. Anything reading betslipMap in between already sees the
            // new rows.
            betslipMap = newBetslipMap

            // These three sets are derived from the same list as betslipMap, so they stay
            // consistent with it.
            betslipIdMbSet = data.map { it.idMb }.toMutableSet()
            betslipIdMboSet = data.map { it.idMbo }.toMutableSet()
            betslipIdMatchSet = data.map { it.idMatch }.toMutableSet()

            // ---------- rebuild regular selection ----------
            val newSelectedByMatch = mutableMapOf<Int, String>()
            for (item in data) {
                if (!item.isCustomBet) {
                    newSelectedByMatch[item.idMatch] = item.idMbo
                }
            }
            // Replaces the map so that handleSelectOutcome's in-place changes are overwritten by
            // what the database now holds.
            selectedByMatch = newSelectedByMatch

            // Takes an immutable copy so the diff below is not affected by later in-place changes
            // to selectedByMatch.
            val newRegular = newSelectedByMatch.toMap()

            // ---------- build new custom ----------
            val newCustom = data
                .filter { it.isCustomBet }
                .groupBy { it.idMatch }
                .mapValues { (_, items) -> items.map { it.idMbo }.toSet() }

            // ---------- affected match ids ----------
            val allMatchIds =
                (oldRegular.keys + newRegular.keys + oldCustom.keys + newCustom.keys)
                    .toSet()

            // A match is affected when its regular pick changed or its set of custom picks
            // changed. Missing entries count as null or as an empty set, so a match that gained
            // its first pick counts as affected.
            val affectedMatchIds = allMatchIds.filter { matchId ->
                oldRegular[matchId] != newRegular[matchId] ||
                        (oldCustom[matchId] ?: emptySet<String>()) != (newCustom[matchId] ?: emptySet<String>())
            }.toSet()

            // ---------- changed regular ----------
            val changedRegularMatches =
                allMatchIds.filter { oldRegular[it] != newRegular[it] }.toSet()

            // Adds both the old and the new idMbo of each changed match so that both buttons get
            // redrawn. For example, a pick moving from "a" to "b" adds both, while a pick that was
            // removed adds only "a".
            val changedRegularMboIds = buildSet {
                for (matchId in changedRegularMatches) {
                    oldRegular[matchId]?.let { add(it) }
                    newRegular[matchId]?.let { add(it) }
                }
            }

            // ---------- changed custom ----------
            val changedCustomMboIds = buildSet {
                // Custom changes are the symmetric difference per match. For example, old {x,y}
                // and new {y,z} give {x,z}, and y stays untouched because it is in both.
                for (matchId in allMatchIds) {
                    val oldSet = oldCustom[matchId] ?: emptySet()
                    val newSet = newCustom[matchId] ?: emptySet()

                    // xor (فقط تغییر واقعی)
                    val changed = (oldSet.toMutableSet().apply { addAll(newSet) }
                        .filterNot { it in oldSet && it in newSet })

                    addAll(changed)
                }
            }


            BetslipSyncDiff(
                affectedMatchIds = affectedMatchIds,
                changedRegularMboIds = changedRegularMboIds,
                changedCustomMboIds = changedCustomMboIds,
                customSelectedByMatch = newCustom
            )

        }
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
        // An empty diff posts nothing. Because the diff is handed to the mailbox instead of being
        // applied here, flag changes are queued in order with the other messages.
        disposableManager.add(
            single.subscribe(
                { diff: BetslipSyncDiff ->
                    if (
                        diff.affectedMatchIds.isEmpty() &&
                        diff.changedRegularMboIds.isEmpty() &&
                        diff.changedCustomMboIds.isEmpty()
                    ) return@subscribe

                    // Hand the diff to the actor.
                    mailbox.trySend(Message.ApplyBetslipSelectionDiff(diff))
                },
                { e: Throwable ->
                    Timber.e(e, "setBetslipData: ERROR")
                }
            )
        )
    }

    /**
     * Decides whether a pick may join the betslip. Regular and custom rows never mix, regular
     * picks are limited by the configured rule, and custom picks are limited to 10. All work after
     * the first step runs on the io scheduler inside flatMap, including the database read.
     */
    override fun checkBetslipMaxBetRule(matchId: Int, isCustomBet: Boolean, isSelected: Boolean): Single<LiveRuleState> {
        // betslipMap.size is read when the Single is built, not when it is subscribed, so the
        // count is the one at call time.
        return Single.just(betslipMap.size)
            .subscribeOn(rxSchedulers.io)
            .flatMap { betslipBetCount ->
                val response = if (!isCustomBet) {
                    // Reads the config rule row stored with id 12. Its message text is what the
                    // count error carries back.
                    val ruleData = liveDataBase.liveConfigRuleDao()
                        .getRuleByID(12)
                    // first() throws on an empty condition list and toInt throws on a non-numeric
                    // value; both reach the subscriber as an error instead of a rule state.
                    val maxValue = ruleData.conditions.first().value.toInt()

                    val hasActiveCustomBet = betslipMap.values
                        .filter { betslipItem -> betslipItem.isCustomBet }
                    // True when no betslip row belongs to this match. Only such a pick counts
                    // against the limit, so with a limit of 5 and 5 rows a pick on match 9 fails
                    // when no row is on match 9 and passes when one is.
                    val hasRegularBetOnTheSameMatch = betslipMap.values
                        .none { betslipItem -> betslipItem.idMatch == matchId }
                    // Any custom row blocks every regular pick, whatever the count.
                    if (hasActiveCustomBet.isNotEmpty()) {
                        LiveRuleState.RegularAndCustomBetCombineError
                    } else if (betslipBetCount >= maxValue && hasRegularBetOnTheSameMatch) {
                        LiveRuleState.RegularBetMaxBetCountError(ruleData.message)
                    } else {
                        LiveRuleState.Success
                    }
                } else {
                    // Custom picks use a fixed cap of 10 instead of a stored rule.
                    val maxValue = 10
                    val hasActiveRegularBet =
                        betslipMap.values
                            .filter { betslipItem -> !betslipItem.isCustomBet }
                    if (hasActiveRegularBet.isNotEmpty()) {
                        LiveRuleState.RegularAndCustomBetCombineError
                    } else if (betslipBetCount >= maxValue && isSelected) {
                        LiveRuleState.CustomBetMaxBetCountError
                    } else {
                        LiveRuleState.Success
                    }
                }
                Single.just(response)
            }
    }

	override fun unSelectAllBets() {
        // Clears the selection flags on the cached outcomes behind each betslip row, deletes every
        // betslip row and broadcasts "NOTIFY_ALL". The map and list are copied, but the MatchItem
        // objects inside are shared, so the flag writes change the live matches.
        disposableManager.add(Single.fromCallable {
            // Snapshot the betslip and the match list.
            Pair(HashMap(betslipMap), ArrayList(aMatchList) as List<MatchItem>)
        }.subscribeOn(rxSchedulers.io).map { (betslipSnapshot, matchesSnapshot) ->
            var anyCustom = 0
            // Runs one pass over the betslip for each match, so the cost grows with the number of
            // matches times the number of betslip rows.
            for (match in matchesSnapshot) {
                for (slip in betslipSnapshot.values) {
                    if (slip.idMatch != match.idMatch) continue
                    if (slip.isCustomBet) {
                        // Remembers the match of the last custom row found, and 0 when there is
                        // none. Only that one match gets a new calculation request below.
                        anyCustom = slip.idMatch
                    }
                    // A row whose bet is no longer on the match is skipped, and the row is still
                    // deleted below.
                    val bet = match.matchBets.firstOrNull { it.idMb == slip.idMb }
                        ?: continue
                    bet.mbOutcomes
                        ?.firstOrNull { it.idMbo == slip.idMbo }
                        ?.apply {
                            isSelected = false
                            isCustomBetSelected = false
                        }
                }
            }
            anyCustom
        }
            .subscribe(
                { anyCustomMatchId ->
                    Timber.e("POINT - unSelectAllBets: matchId ${anyCustomMatchId}")
                    // No observeOn is set, so this delete and the broadcast run on the io thread
                    // that did the mapping.
                    liveDataBase.liveBetslipDao().deleteAllBetslipItems()
                    socketStatusNotifier.onNext(LiveSocketNotificationData("NOTIFY_ALL"))
                    // A non-zero id means custom rows existed. subscribeToCustomBetCalculation
                    // then looks for checked custom rows that remain, and if it finds none it
                    // unsubscribes and re-enables the custom outcomes.
                    if (anyCustomMatchId != 0) {
                        subscribeToCustomBetCalculation(anyCustomMatchId)
                    }
                },
                { e: Throwable ->
                    Timber.e(e, "unSelectAllBets: ERROR")
                }
            ))

    }


    /**
     * Clears the selection flags of the outcome behind one betslip row, deletes that row, and then
     * on the main scheduler refreshes the match row. A custom row also triggers a new calculation.
     */
    override fun unSelectBet(idMbo: String) {
        val single = Single.fromCallable {
            val betslipItem = betslipMap[idMbo]
            if (betslipItem != null) {
                // The main list is searched when it has been built, otherwise the plain match list
                val match = if (::aMainList.isInitialized) {
                    // A match may be shown directly or inside an interactive stream row, so both
                    // forms are searched.
                    aMainList.firstOrNull {
                        it.matchItem?.idMatch == betslipItem.idMatch
                    }?.matchItem
                        ?: aMainList.firstOrNull {
                            it.interactiveStreamDisplayItem?.matchId == betslipItem.idMatch
                        }?.interactiveStreamDisplayItem?.matchItem
                } else if (::aMatchList.isInitialized) {
                    aMatchList.firstOrNull {
                        it.idMatch == betslipItem.idMatch
                    }
                } else {
                    // Before any state has been handled neither list exists; the flags are then
                    // left alone, and the row is still deleted.
                    null
                }
                val selectedBetOdd = match?.matchBets?.firstOrNull {
                    it.idMb == betslipItem.idMb
                }?.mbOutcomes?.firstOrNull {
                    it.idMbo == betslipItem.idMbo
                }
                selectedBetOdd?.apply {
                    isSelected = false
                    isCustomBetSelected = false
                }
            }
            // Runs even when idMbo has no betslip row, so the delete is always attempted.
            liveDataBase.liveBetslipDao().deleteBetslipItemWithIdMbo(idMbo)
            // Uses 0 as "no betslip row found". The subscriber returns early on it, so nothing is
            // notified.
            Pair(betslipItem?.idMatch ?: 0, betslipItem?.isCustomBet == true)
        }.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main)
        disposableManager.add(single.subscribe({
            val (matchId, isCustomBet) = it
            if (matchId == 0) {
                return@subscribe
            }
            notifyAdapter(
                mapOf(
                    LiveEntityKey.Match(matchId) to setOf("match_main_bet")
                )
            )
            // Asks for a new calculation over the custom rows that remain for this match, or
            // clears the calculation when none remain.
            if (isCustomBet) {
                subscribeToCustomBetCalculation(matchId)
            }
        }, {
            Timber.e(it, "unSelectBet: ERROR")
        }))
    }

    /**
     * Bulk version of unSelectBet. It looks outcomes up only in aMatchList, so that list must
     * exist; otherwise the callable throws before the delete and only the error is logged.
     */
    override fun unSelectBetList(idMboList: List<String>) {
        val single = Single.fromCallable {
            val matchIdSet = mutableSetOf<Int>()
            idMboList.forEach { idMbo ->
                val betslipItem = betslipMap[idMbo] ?: return@forEach
                matchIdSet.add(betslipItem.idMatch)

                val selectedBetOdd = aMatchList.firstOrNull {
                    it.idMatch == betslipItem.idMatch
                }?.matchBets?.firstOrNull {
                    it.idMb == betslipItem.idMb
                }?.mbOutcomes?.firstOrNull {
                    it.idMbo == betslipItem.idMbo
                }
                selectedBetOdd?.apply {
                    isSelected = false
                    isCustomBetSelected = false
                }
            }

            // Deletes all given ids in one call after every flag has been cleared.
            liveDataBase.liveBetslipDao().deleteBetslipItemWithInIdMboList(idMboList)

            matchIdSet
        }.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main)

        disposableManager.add(
            single.subscribe({ matchIdSet ->
                if (matchIdSet.isNotEmpty()) {
                    // Every match touched gets a "match_main_bet" refresh.
                    notifyAdapter(
                        matchIdSet.map {
                            LiveEntityKey.Match(it) to setOf("match_main_bet")
                        }.toMap()
                    )
                    // Only the first match id, in the order ids were added to the set, gets a
                    // calculation request, even when several matches were touched.
                    matchIdSet.firstOrNull()?.let {
                        subscribeToCustomBetCalculation(it)
                    }
                }
            }, {
                Timber.e(it, "unSelectBetList: ERROR")
            })
        )
    }

    private fun setSocketDataTransmitter() {
        // Cancels any earlier socket coroutine so that two never run side by side.
        socketJob?.cancel()
        socketJob = workerScope.launch(Dispatchers.IO) {
            transmitSocketData()
        }
    }


    private fun setMessageDispatcher() {
        // Runs on the scope's Default dispatcher and lives until disposeItAll cancels workerScope.
        workerScope.launch {
            dispatchMessages()
        }
    }

    /**
     * Flips the favourite flag of one match, stores the change in the favourites table on the
     * current thread, and rebuilds the main list. It needs aMatchList and aMainList to exist, so a
     * toggle posted before the first state throws.
     */
    internal fun toggleMatchFavorite(msg: Message.ToggleFavorite) {
        val isNowFavorite = if (favoriteMatchIds.contains(msg.matchId)) {
            favoriteMatchIds.remove(msg.matchId)
            false
        } else {
            favoriteMatchIds.add(msg.matchId)
            true
        }

        // Main-list match rows normally hold the same MatchItem objects as aMatchList, so this
        // write and the next usually reach one object twice.
        aMatchList.firstOrNull { it.idMatch == msg.matchId }?.isFavorite = isNowFavorite

        aMainList.firstOrNull { it.matchItem?.idMatch == msg.matchId }?.matchItem?.isFavorite =
            isNowFavorite

        val favoriteMatchItem = LiveFavoriteMatchItem(msg.matchId)
        if (isNowFavorite) {
            liveDataBase.liveFavoriteMatchDao().addFavoriteMatch(favoriteMatchItem)
        } else {
            liveDataBase.liveFavoriteMatchDao().deleteFavoriteMatch(favoriteMatchItem)
        }

        // The "match_fav" payload refreshes only the star; the rebuild below also sends a new full
        // frame.
        emitMatchPayload(msg.matchId, setOf("match_fav"))

        populateMainAdapterList()
    }

    private fun setCustomBetTransmitter() {
        // Custom bet messages are handled on the io scheduler; a message that fails is logged and
        // skipped, and only an error of the stream itself ends this subscription after logging.
        disposableManager.add(customBetTransmitter.subscribeOn(rxSchedulers.io).subscribe({
            try {
                setCustomBetsData(it)
            } catch (e: Throwable) {
                Timber.e(e, "setCustomBetsData: ERROR")
            }
        }, {
            Timber.e(it, "setCustomBetTransmitter: ERROR")
        }))
    }


    /**
     * Routes socket events by name. "state" is always handled, while the other known names are
     * ignored until stateReceived is true, and unknown names are ignored. The "data" lookup runs
     * before each handler's own try block, so a missing or mistyped "data" throws out of this
     * method.
     */
    internal suspend fun socketDataHandlerActor(socketMessage: Message.Socket) {
        when (socketMessage.name) {
            "currentMatches" -> if (stateReceived) handleCurrentMatchesActor(socketMessage.json.getJSONArray("data"))
            "matchBettingStatus" -> if (stateReceived) handleMatchBettingStatusActor(socketMessage.json.getJSONObject("data"))
            "addMatches" -> if (stateReceived) handleAddMatchesActor(socketMessage.json.getJSONObject("data"))
            "removeMatches" -> if (stateReceived) handlerRemoveMatchesActor(socketMessage.json.getJSONObject("data"))
            "removeTournament" -> if (stateReceived) handleRemoveTournamentActor(socketMessage.json.getJSONObject("data"))
            "betchange" -> if (stateReceived) handleBetChangeActor(socketMessage.json.getJSONObject("data"))
            "matchState" -> if (stateReceived) handleMatchStateActor(socketMessage.json.getJSONObject("data"))
            "state" -> handleStateActor(socketMessage.json.getJSONObject("data"))
        }
    }

    private fun setCustomBetsData(rawData: JSONObject) {
        // Runs on the io thread that delivers customBetTransmitter items. getString throws when
        // "type" is missing, and setCustomBetTransmitter catches and logs that; unknown types are
        // ignored.
        when (rawData.getString("type")) {
            "event_selections" -> handleEventSelection(rawData.getJSONObject("data"))
            "current_selections" -> handleCurrentSelections(rawData.getJSONObject("data"))
            "event_calculation" -> handleCustomBetCalculation(rawData.getJSONObject("data"))
        }
    }

    /**
     * Rebuilds everything from a full state. Local maps are reset, bets and bet groups are stored
     * (unless cached), the stored data is read back, each match is enriched and its betslip rows
     * are re-synced, and then the main list is built. stateReceived is set only at the very end,
     * so incremental events never hit a half-built model. Any exception stops the rebuild after
     * the reset, leaving stateReceived as it was.
     */
    private suspend fun handleStateActor(stateObject: JSONObject?) {
        if (stateObject != null) {
            try {
                // The settings read is asynchronous, so the main list built later in this method
                // may still use the previous isVaixOptionEnabled value.
                checkVaixSettings()
                // Discards the previous model before anything else, so even a state that later
                // fails leaves empty lists behind.
                initializeLocalData()

                Timber.d("handleState: NEW STATE")

                val data = gson.fromJson(
                    stateObject.toString(),
                    StateData::class.java
                )

                val favoriteMatches: List<Int> =
                    withContext(Dispatchers.IO) { loadFavMatchIds() }
                // The set is cleared after the stored ids are loaded; only the favourites found
                // among this state's matches are added back below.
                favoriteMatchIds.clear()

                // The cache keys are saved on every state, whether or not the cached data is used.
                storeCacheKeys(data.betsCacheKey, data.betGroupsCacheKey)

                // When useCachedBets is true, the database keeps the bets from an earlier state
                // and nothing new is written.
                if (!data.useCachedBets) withContext(Dispatchers.IO) {
                    data.bets?.let { storeBetToDB(it) }
                }

                if (!data.useCachedBetGroups) withContext(Dispatchers.IO) {
                    data.betGroups?.let { storeBetGroupsToDB(it) }
                }

                withContext(Dispatchers.IO) {
                    // Marks every betslip row inactive first. Rows whose outcome is found in this
                    // state are re-activated by updateBetslipItem below, and the rest stay
                    // inactive.
                    disableBetslipBets()
                    // Only starts the request; lmtData is filled when the reply arrives, possibly
                    // after the main list below has been built.
                    checkIsLmtPresentForMatches()
                }

                // Sports, categories and tournaments must be registered before the match loop,
                // which looks tournaments and categories up by id.
                storeSports(data.sports)
                storeCategories(data.categories)
                storeTournaments(data.tournaments)

                val bets: List<BetsItem> =
                    withContext(Dispatchers.IO) {
                        // Reads back the full stored bet list, which after storeBetToDB includes
                        // older bets marked inactive, and the lookup maps are built from it.
                        liveDataBase.liveBetsDao().getAllBets()
                    }

                populateBets(bets.toMutableList())

                val outcomes: List<BetOutcomeItem> =
                    withContext(Dispatchers.IO) {
                        loadDbOutcomes()
                    }

                populateBetOutcomes(outcomes)

                for (match in data.matches) {
                    // SparseArray lookups return null for unknown ids, and such matches keep
                    // whatever names arrived with them.
                    tournamentMap[match.idTournament]?.let { tournament ->
                        match.tournamentName = tournament.tournamentName
                        // A prefix that arrived with the match wins; the tournament's prefix is
                        // used only when the match has none.
                        if (match.tournamentPrefix.isNullOrBlank()) {
                            if (!tournament.tournamentPrefix.isNullOrBlank())
                                match.tournamentPrefix = tournament.tournamentPrefix
                        }
                    }
                    categoryMap[match.idCategory]?.let { category ->
                        match.categoryName =
                            getRealName(category.categoryShortName, category.categoryName)
                        match.categoryIsoName = category.categoryIsoName
                    }

                    // The default main bet is the first of the sport's bets in betPosition order,
                    // or "" when the sport has no bets.
                    val idBet = sportsTopBets[match.idSport]?.firstOrNull()?.idBet ?: ""

                    match.mainSportBet = idBet

                    match.isFavorite = favoriteMatches.contains(match.idMatch)
                    // favoriteMatchIds ends up holding only the stored favourites that are still
                    // live, which the clean-up after the loop depends on.
                    if (match.isFavorite) favoriteMatchIds.add(match.idMatch)

                    for (matchBet in match.matchBets) {
                        // Outcomes are ordered before names are resolved, so the display order
                        // does not depend on the resolved names.
                        matchBet.mbOutcomes.sortWith(HandleStateActorMboComparator())
                    }
                    // resolve bet names and grouping
                    match.matchBets.forEach { matchBet ->
                        val bet = betsMap[matchBet.idBet]
                        if (bet != null) {
                            // The same enrichment is repeated in handleBetChangeActor and
                            // enrichBetAndOutcomes, and the three must agree on names and group
                            // ids.
                            matchBet.isBetGroupingEnabled = bet.betGroupingEnabled
                            matchBet.rawBetName = bet.betName
                            matchBet.betName = getRealName(bet.betName, bet.betShortName)
                            // A bet without grouping gets its special value worked into the name
                            // and an empty group id. A grouped bet gets idBet up to its last "/"
                            // as group id, so related lines share one id.
                            if (!matchBet.isBetGroupingEnabled) {
                                matchBet.betName =
                                    matchBet.betName.formatToMainBetName(matchBet.mbSpecialValue)
                                matchBet.groupBetId = ""
                            } else {
                                matchBet.groupBetId =
                                    matchBet.idBet.removeAfterLastSpecialKey("/")
                            }
                        } else {
                            // An unknown bet keeps its data but shows "-" as its name.
                            Timber.d("handleStateActor: BET NOT FOUND")
                            matchBet.betName = "-"
                            matchBet.rawBetName = "-"
                        }
                        // resolve outcome names and restore betslip selections
                        matchBet.mbOutcomes.forEach { outcome ->
                            val betOutcome = betOutcomeMap[outcome.idBo]
                            // Tries the stored outcome's short and full name with mboType as the
                            // last fallback, and mboType alone when the outcome definition is
                            // unknown.
                            outcome.outcomeName = getRealName(
                                betOutcome?.let {
                                    getRealName(
                                        it.betOutcomeShortName,
                                        it.betOutcomeName,
                                        outcome.mboType
                                    )
                                }
                                    ?: outcome.mboType, outcome.mboType
                            )
                            // outcomeNameEvent prefers the display names sent with the match and
                            // falls back to the resolved outcomeName.
                            outcome.outcomeNameEvent =
                                getRealName(
                                    outcome.mboShortDisplayName,
                                    outcome.mboDisplayName,
                                    outcome.outcomeName
                                )
                            // Flags start cleared; updateBetslipItem sets them again only for
                            // outcomes that still have a betslip row.
                            outcome.isSelected = false
                            outcome.isCustomBetSelected = false
                            val betslipItem = betslipMap[outcome.idMbo]
                            if (betslipItem != null) {
                                withContext(Dispatchers.IO) {
                                    // Also copies the match's current status and odd into the
                                    // stored row, moving the previous odd to oldOddValue.
                                    updateBetslipItem(betslipItem, match)
                                }
                            }
                        }
                    }


                    // Bets are sorted after enrichment, so the comparator sees the final positions
                    // and special values.
                    Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                }

                withContext(Dispatchers.IO) {
                    // Subscribes the socket to the bets of every stored betslip row, so their odds
                    // keep updating even outside the visible list.
                    prepareBetslipBetsForSubscription()
                }

                // Every match's sport and tournament must be in the maps, because the row builders
                // dereference the lookups; a missing one throws and the state is abandoned.
                populateSportList(data.matches)
                populateTournamentList(data.matches)

                // Replaced only now, so aMatchList was empty during the enrichment above.
                aMatchList = data.matches.toMutableList()

                Collections.sort(aMatchList, SortMatchByStartTimeOrName())

                populateMainAdapterList()

                // Stored favourites that are no longer live are removed from the database below.
                val diff =
                    favoriteMatches.filterNot { i -> favoriteMatchIds.contains(i) }

                withContext(Dispatchers.IO) {
                    diff.forEach {
                        liveDataBase.liveFavoriteMatchDao().deleteFavoriteMatch(LiveFavoriteMatchItem(it))
                    }
                }

                // Sent before stateReceived is set, so listeners reacting to it may still find
                // incremental events being dropped for a short time.
                socketStatusNotifier.onNext(LiveSocketNotificationData("SOCKET_RECONNECTED"))

                stateReceived = true
            } catch (e: Throwable) {
                Timber.e(e, "handleStateActor: ERROR")
            }
        } else return
    }


    /**
     * Copies a match's live status onto one betslip row and saves the row on the calling thread.
     * When the row's bet and outcome are found, it also sets the outcome's selection flags and
     * moves the odd. For example, a stored odd of 1.80 and a live odd of 2.10 give oldOddValue
     * 1.80 and mboOddValue 2.10.
     */
    internal fun updateBetslipItem(betslipItem: BetslipItem, mItem: MatchItem) {
        val outcomes: MbOutcome?
        //update the betslip item's betting status
        betslipItem.bettingStatus = mItem.bettingStatus
        //update the betslip item's match active status
        betslipItem.matchActive = mItem.matchActive
        //update the betslip item's active status
        betslipItem.active = mItem.active
        //get the betslip item's matching bet from the match item's bets
        val matchingBet = mItem.matchBets.firstOrNull { it.idMb == betslipItem.idMb }
        // When the bet is gone, only the match-level flags are copied before the save.
        if (matchingBet != null) {
            //update the betslip item's match bet active status
            betslipItem.mbActive = matchingBet.mbActive
            //get the betslip item's matching outcome from the matching bet's outcomes
            outcomes = matchingBet.mbOutcomes.firstOrNull { it.idMbo == betslipItem.idMbo }
            if (outcomes != null) {
                //select the outcome based on the betslip item's custom bet status
                outcomes.isSelected = !betslipItem.isCustomBet

                //update the outcome's custom bet selection status
                outcomes.isCustomBetSelected = betslipItem.isCustomBet

                //enable the custom outcome if the betslip item is a custom bet
                outcomes.isCustomOutcomeEnabled = betslipItem.isCustomBet

                //update the betslip item's match bet outcome active status
                betslipItem.mboActive = outcomes.mboActive

                //update the betslip item's old odd value
                betslipItem.oldOddValue = betslipItem.mboOddValue

                //update the betslip item's match bet outcome odd value
                betslipItem.mboOddValue = outcomes.mboOddValue

            }
        }
        //update the betslip item Database
        liveDataBase.liveBetslipDao().updateBetslipItem(betslipItem)
    }


    /**
     * Reads and writes every betslip row on the calling thread, so it is called inside
     * withContext(Dispatchers.IO).
     */
    internal fun disableBetslipBets() {
        //get all the betslip items from the database
        val userBets = liveDataBase.liveBetslipDao().getAllBetslipItems()
        //disable all the betslip items
        userBets.forEach {
            it.bettingStatus = false
            it.matchActive = false
            it.active = false
            it.mbActive = false
            it.mboActive = false
        }
        //update the betslip items in the database
        liveDataBase.liveBetslipDao().updateBetslipItemList(userBets)
    }

    /**
     * Sends one subscription with the idBet of every betslip row; rows sharing a bet add the same
     * id more than once.
     */
    internal fun prepareBetslipBetsForSubscription() {
        val betslipItems = liveDataBase.liveBetslipDao().getAllBetslipItems()
        val betsForSubscription: MutableList<String> = ArrayList()
        betslipItems.forEach { betslipItem ->
            val item = betslipItem.idBet
            betsForSubscription.add(item)
        }
        //subscribe to all the betslip items
        if (betsForSubscription.isNotEmpty()) {
            liveSocket.subscribeThisBets(betsForSubscription)
        }
    }


    /**
     * Only the model built from the state is reset. Favourites, chosen main bets, betslip data,
     * event selections and lmtData are kept.
     */
    private fun initializeLocalData() {
        sportMap = SparseArray()
        categoryMap = SparseArray()
        tournamentMap = SparseArray()
        betsMap = HashMap()
        betOutcomeMap = HashMap()

        sportsTopBets = emptyMap()


        aSportList = ArrayList()
        aTournamentList = ArrayList()
        aMatchList = ArrayList()
        aMainList = ArrayList()
    }

    /**
     * Replaces lmtData with the first list of the reply. The second list is merged in without
     * duplicates, but only when the first list is non-empty. For example, ["1","2"] and ["2","3"]
     * give ["1","2","3"], while an empty first list gives an empty result. Nothing is rebuilt
     * here; the new data shows on the next populateMainAdapterList.
     */
    private fun checkIsLmtPresentForMatches() {
        //Cancel the previous Disposable
        apiRequestDisposable?.let { d ->
            d.dispose()
            disposableManager.remove(d)
        }

        val data = lmtRepo.getLmtData()
                .subscribeOn(rxSchedulers.io)
        val disposable =
                data.subscribe({ pair ->
                    val lmtResponse = pair.first
                    val lmt4wrdResponse = pair.second

                    // A null body or null data gives an empty list instead of an error.
                    val lmtBody = lmtResponse.body()
                    val lmt4wrdBody = lmt4wrdResponse.body()

                    val lmtList = lmtBody?.data
                    val lmt4wrdList = lmt4wrdBody?.data

                    lmtData = lmtList?.toMutableList() ?: mutableListOf()
                    if (lmtData.isNotEmpty()) {
                        if (!lmt4wrdList.isNullOrEmpty()) {
                            val filteredLmt4wrdList = lmt4wrdList.filter { item -> item !in lmtData }
                            lmtData.addAll(filteredLmt4wrdList)
                        }
                    }
                }, { e ->
                    Timber.e(e, "getLmtData: ERROR")
                })

        apiRequestDisposable = disposable

        disposableManager.add(disposable)
    }

    /**
     * Builds the flattened list in the order sport row, that sport's tournament rows, each
     * tournament's matches. A tournament whose sport has no row, or a match whose tournament has
     * no row, is left out. aMainList is then replaced and a frame is queued for the UI.
     */
    private fun populateMainAdapterList() {
        val tempList: MutableList<AdapterItemData> = ArrayList()


        // The chosen bet is the user's choice when there is one, otherwise the bet already flagged
        // in the sport's list.
        aSportList.forEach { sport ->

            val selected = selectedMainBetBySport[sport.sportId]
                ?: sport.sMainBetList?.firstOrNull { it.isSelected }?.idBet


            // Ensure only the synced bet is marked as selected
            sport.sMainBetList?.forEach { it.isSelected = (it.idBet == selected) }


            // When the chosen bet is not in the sport's list, the sport keeps its previous name
            // and outcome count.
            sport.sMainBetList?.firstOrNull { it.idBet == selected }?.let { ref ->
                sport.selectedMainBet = getRealName(ref.betShortName, ref.betName)
                sport.outcomeCount = ref.outcomeCount
            }


            // One row per sport, with the sport in the second slot and every other slot empty.
            tempList.add(AdapterItemData(null, sport, null, null, null, null, null, false, false))

            // Showing the bet name on a tournament row depends only on whether the sport has a
            // selected bet name.
            aTournamentList.filter { it.sportId == sport.sportId }
                .forEach { tournament ->
                    tournament.showSportMainBetName = !sport.selectedMainBet.isNullOrBlank()

                    tempList.add(AdapterItemData(null, null, tournament, null, null, null, null, false, false))

                    aMatchList.filter { it.idTournament == tournament.tournamentId }
                        .forEach { match ->
                            match.outcomeCount = sport.outcomeCount
                            // Every match of the sport gets the same main bet and outcome count,
                            // so all rows show the same bet column.
                            selected?.let { match.mainSportBet = it }
                            tempList.add(AdapterItemData(null, null, null, match, null, null, null, false, false))
                        }
                }
        }


        // Inserted at index 0 after the loop, so it sits above the first sport row.
        if (isVaixOptionEnabled) {
            tempList.add(0, AdapterItemData(cechUserVaixToggle()))
        }



        // With no lmt data the hasScout flags are left as they are rather than cleared.
        if (lmtData.isNotEmpty()) {
            tempList.forEach { item ->
                item.matchItem?.let { match ->
                    match.hasScout = lmtData.contains(match.idMatch.toString())
                }
            }
        }

        run {
            // Only logs rows that compare equal; duplicates stay in the list.
            val duplicates = tempList.groupingBy { it }.eachCount().filter { it.value > 1 }

            if (duplicates.isNotEmpty()) {
                Timber.w("populateMainAdapterList: duplicates=$duplicates")
            }
        }

        aMainList = tempList


        // emitSocketFrameCompat copies the list, so later changes to aMainList do not alter the
        // queued frame.
        emitSocketFrameCompat(tempList)
    }


    /**
     * Appends one sport row per sport found among the given matches, in the order each sport first
     * appears, and then sorts all rows. It appends rather than replaces, so callers must pass only
     * sports without a row yet. A sport id missing from sportMap makes the row constructor throw.
     */
    private fun populateSportList(matchList: List<MatchItem>) {
        val localSportMatchMap: MutableMap<Int, MutableList<MatchItem>> = LinkedHashMap()

        matchList.forEach { matchItem ->
            localSportMatchMap.getOrPut(matchItem.idSport) { mutableListOf() }.add(matchItem)
        }

        localSportMatchMap.keys.forEach { sportId ->
            val sport = sportMap.get(sportId)
            val betsList = sportsTopBets[sportId]
            // Takes at most the five lowest-positioned bets as the sport's selectable main bets.
            val topMainBets = betsList?.sortedBy { it.betPosition }?.take(5)


            // A position of 0 becomes 9999 so that such sports sort after every positioned one.
            val adapterItem = AdapterSportItem(
                    sport.idSport,
                    getRealName(sport.sportShortName, sport.sportName),
                    if (sport.sportPosition == 0) 9999 else sport.sportPosition,
                    localSportMatchMap[sportId]?.size ?: 0,
                    topMainBets,
                    topMainBets?.firstOrNull()?.let {
                        // Arguments are evaluated left to right, so this flag is set before the
                        // next argument looks for the selected bet, and the outcome count comes
                        // from the same first bet.
                        it.isSelected = true
                        getRealName(it.betShortName, it.betName)
                    }, (topMainBets?.firstOrNull { it.isSelected }?.outcomeCount ?: 0),
                    getSportIcon(sport.idSport),
                    getSportColorById(sport.idSport),
                    showSportColor = isSportColorActive
            )
            aSportList.add(adapterItem)
        }

        // Sorts every row, including ones added earlier, by position and then name.
        aSportList.sortWith(compareBy(
                { it.position },
                { it.name }
        ))

    }

    // Build the tournament list from matches
// 1. Group matches by tournamentId
// 2. For each group, use first match for category info
// 3. Calculate earliest match time for sorting
    private fun populateTournamentList(matchList: List<MatchItem>) {
        // Appends one tournament row per tournament found among the given matches, taking sport
        // and category from the first match of each group. A tournament id missing from
        // tournamentMap makes the row constructor throw.
        matchList
            .groupBy { it.idTournament }
            .let { groups ->
                groups.keys.forEach { tournamentId ->
                    val tournament = tournamentMap.get(tournamentId)
                    val allMatches = groups[tournamentId]
                    val firstMatch = groups[tournamentId]?.firstOrNull()
                    val firstCategory = firstMatch?.let { match ->
                        categoryMap.get(match.idCategory)
                    }

                    // Find earliest match time for sorting
                    val earliestTime = allMatches?.minOfOrNull { match ->
                        match.matchDateTime
                    } ?: Long.MAX_VALUE

                    // Both 0 and a missing category position become 9999, so unpositioned entries
                    // sort last.
                    val adapterItem = AdapterTournamentItem(
                        tournamentId = tournament.idTournament,
                        tournamentName = tournament.tournamentName,
                        tournamentPosition = if (tournament.tournamentPosition == 0) 9999 else tournament.tournamentPosition,// Order 0 → last
                        sportId = firstMatch?.idSport ?: 0,
                        categoryName = firstCategory?.categoryName ?: "-",
                        categoryPosition = if (firstCategory?.categoryPosition == 0) 9999 else firstCategory?.categoryPosition ?: 9999,// Order 0 → last
                        isoCode = firstCategory?.categoryIsoName ?: "",
                        earliestMatchTime = earliestTime
                    )

                    aTournamentList.add(adapterItem)
                }
            }

        // Sort: tournamentPosition → categoryName → earliestMatchTime
        aTournamentList.sortWith(
            compareBy<AdapterTournamentItem> { it.tournamentPosition }
                .thenBy { it.categoryName }
                .thenBy { it.earliestMatchTime }
        )
    }


    /**
     * Store bets to DB
     * Stores both bets and their outcomes; bets missing from the new list are stored as inactive
     */
    @Suppress("unused")
    internal fun storeBetToDB(betList: List<BetsItem>) {
        // Writes the state's bets with normalised positions and outcome counts. Stored bets
        // missing from the new list are written back with betActive = 0, so the table keeps a
        // superset. For example, stored {A,B} and new {B,C} write B and C plus an inactive A.
        // Outcomes are only added and are never marked inactive.
        val outcomeList = mutableListOf<BetOutcomeItem>()
        betList.forEach { betsItem ->
            betsItem.betPosition = if (betsItem.betPosition == 0) 9999 else betsItem.betPosition
            betsItem.outcomeCount = betsItem.betOutcomes.size
            //Handle outcome
            outcomeList.addAll(betsItem.betOutcomes)
        }

        val previousBetList = liveDataBase.liveBetsDao().getAllBets()

        val responseBetIdSet = betList
            .map { item ->
                item.idBet
            }.toSet()


        val inactiveBetList = previousBetList
            .filterNot { item ->
                responseBetIdSet.contains(item.idBet)
            }
            .onEach { item ->
                item.betActive = 0
            }

        val updatedBetList = betList.toMutableList().also {
            it.addAll(inactiveBetList)
        }


        liveDataBase.liveBetsDao().addListBets(updatedBetList)
        liveDataBase.liveBetOutcomeDao().addListBetOutcome(outcomeList)
    }

    /**
     * Refresh earliest match time for all tournaments
     * and re-sort the tournaments
     */
    private fun recalculateTournamentEarliestMatchTimes() {
        // Recomputes each tournament's earliest start from the current aMatchList and sorts again.
        // copy() creates new row objects, so older main-list rows keep the old objects until
        // populateMainAdapterList runs. A tournament with no matches left gets Long.MAX_VALUE and
        // sorts last among its equals.
        val aMatchList = this.aMatchList // Get updated match list
        val updatedMatchList = aMatchList.groupBy { it.idTournament } // Group matches by tournament


        aTournamentList = aTournamentList.map { aTournamentItem ->
            val earliestTime = updatedMatchList[aTournamentItem.tournamentId]
                ?.minOfOrNull { it.matchDateTime } ?: Long.MAX_VALUE
            aTournamentItem.copy(earliestMatchTime = earliestTime)
        }.toMutableList()

        // Re-sort with updated times
        aTournamentList.sortWith(
            compareBy<AdapterTournamentItem> { it.tournamentPosition }
                .thenBy { it.categoryName }
                .thenBy { it.earliestMatchTime }
        )
    }


    internal fun storeBetGroupsToDB(betGroupsList: List<BetGroupsItem>) {
        // Hands the whole group list to the DAO in one replace call.
        liveDataBase.liveBetGroupsDao().replaceBetGroups(betGroupsList)
    }

    /**
     * Store tournaments into SparseArray by tournament id
     */
    private fun storeTournaments(tournamentsList: List<TournamentsItem>) {
        // SparseArray.append is fastest for ascending ids and falls back to a put otherwise, so a
        // repeated id keeps the last item.
        tournamentsList.forEach { tournamentItem ->
            tournamentMap.append(tournamentItem.idTournament, tournamentItem)
        }
    }

    /**
     * Store categories into SparseArray by category id
     */
    private fun storeCategories(categoriesLise: List<CategoriesItem>) {
        categoriesLise.forEach { categoriesItem ->
            categoryMap.append(categoriesItem.idCategory, categoriesItem)
        }
    }

    /**
     * Store sports into SparseArray by sport id
     */
    private fun storeSports(sportsList: List<SportsItem>) {
        sportsList.forEach { sportsItem ->
            sportMap.append(sportsItem.idSport, sportsItem)
        }
    }

    /**
     * Store LiveInfo cache keys to DB
     */
    private fun storeCacheKeys(betsCacheKey: String, betGroupsCacheKey: String) {
        // Saves the cache keys together with the app language the data came in.
        val liveInfo = LiveInfo(
            betsCacheKey = betsCacheKey,
            betGroupsCacheKey = betGroupsCacheKey,
            dataLanguage = appLanguage
        )
        liveDataBase.liveInfoDao().addLiveInfo(liveInfo)
    }

    /**
     * Populate betsMap from bet list
     */
    private fun populateBets(lBets: MutableList<BetsItem>) {
        // Sort bets first
        lBets.sortWith(compareBy { it.betPosition })

        // Store by bet ID
        lBets.forEach { betItem ->
            betsMap[betItem.idBet] = betItem
        }

        // Group by sport
        sportsTopBets = lBets.groupBy { betsItem ->
            betsItem.idSport.toInt()
        }
    }

    /**
     * Populate betOutcomeMap from outcome list
     */
    private fun populateBetOutcomes(outcomeList: List<BetOutcomeItem>) {
        // A repeated idBetOutcome keeps the last item.
        outcomeList.forEach { betOutcomeItem ->
            betOutcomeMap[betOutcomeItem.idBetOutcome] = betOutcomeItem
        }
    }

    /**
     * Applies a full snapshot of one or more matches. It adds unknown bet definitions, overwrites
     * status and bets in place on the cached match, recomputes custom flags, and then sends tags
     * for what changed. "match_main_bet" is always sent for each match found, and the other tags
     * are added only when the compared values differ.
     */
    private fun handleMatchStateActor(matchStateObject: JSONObject?) {
        if (matchStateObject == null) return
        try {
            val matchMapType = object : TypeToken<Map<String, MatchItem>>() {}.type
            val betsType = object : TypeToken<Map<String, Map<String, BetsItem>>>() {}.type

            // JSONObject.get throws when "matches" or "bets" is missing, and the whole update is
            // then logged and skipped.
            val matches: Map<String, MatchItem> = gson.fromJson(matchStateObject["matches"].toString(), matchMapType)
            val bets: Map<String, Map<String, BetsItem>> = gson.fromJson(matchStateObject["bets"].toString(), betsType)

            // Add bets not yet in betsMap, together with their unknown outcomes in betOutcomeMap
            bets.values.firstOrNull()?.let { betsFromGlobal ->
                betsFromGlobal.forEach { (id, bet) ->
                    if (!betsMap.containsKey(id)) {
                        // Only the first inner map of "bets" is read. Known bets and outcomes are
                        // never overwritten, so definitions from the state take precedence.
                        bet.outcomeCount = bet.betOutcomes.size
                        betsMap[id] = bet
                        bet.betOutcomes.forEach { outcome ->
                            if (betOutcomeMap[outcome.idBetOutcome] == null) {
                                betOutcomeMap[outcome.idBetOutcome] = outcome
                            }
                        }
                    }
                }
            }

            val changedEntities = mutableMapOf<LiveEntityKey, MutableSet<String>>()
            matches.values.forEach { json ->
                val adapterItem = aMainList.firstOrNull {
                    // A match that is neither shown directly nor inside a stream row is skipped.
                    it.matchItem?.idMatch == json.idMatch ||
                    it.interactiveStreamDisplayItem?.matchId == json.idMatch
                } ?: return@forEach

                val match = adapterItem.matchItem ?: adapterItem.interactiveStreamDisplayItem?.matchItem ?: return@forEach

                // Save old state before mutation
                val oldHasScout = match.hasScout
                // Taken before currentStatus is replaced below, so the tag checks compare real
                // before-and-after values.
                val oldStatus = match.currentStatus.copy()

                // Update mutable fields (preserve object identity)
                match.bettingStatus = json.bettingStatus
                match.matchActive = json.matchActive
                match.active = json.active
                match.hasScout = json.hasScout
                match.currentStatus = json.currentStatus

                // Enrich the incoming bets and replace the match's bets with them
                json.matchBets.forEach { enrichBetAndOutcomes(it, match) }
                // Clearing and refilling keeps the same list object, so anything holding
                // match.matchBets sees the new bets.
                match.matchBets.clear()
                match.matchBets.addAll(json.matchBets)
                Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValue())

                val eventSelection = eventSelectionsMap[match.idMatch]
                val matchCustomMarketList = ArrayList<String>()
                val matchOutcomeIdList = ArrayList<String>()
                if (eventSelection != null) {
                    eventSelection.markets?.forEach { market ->
                        matchCustomMarketList.add(market.id)
                        market.outcomes.forEach { matchOutcomeIdList.add(it.id) }
                    }
                }
                // Custom flags are recomputed after the bets are replaced, because the new bet
                // objects arrive without them.
                match.matchBets.forEach { setCustomBetData(match, it, matchCustomMarketList, matchOutcomeIdList) }

                // Emit for subscribed match detail
                if (match.idMatch == matchSubscribedTo) emitMatch(match)

                // Compute dirty keys
                val entityKey = LiveEntityKey.Match(match.idMatch)
                val keys = changedEntities.getOrPut(entityKey) { mutableSetOf() }
                keys.add("match_main_bet")

                if (oldHasScout != match.hasScout)
                    keys.add("match_visualisation")

                val s = match.currentStatus
                // Any difference among score, set, game, leg and dismissal values gives a single
                // "match_score" tag.
                if (s.score != oldStatus.score ||
                    s.setScores != oldStatus.setScores ||
                    s.gameScore != oldStatus.gameScore ||
                    s.legScore != oldStatus.legScore ||
                    s.htDismissals != oldStatus.htDismissals ||
                    s.atDismissals != oldStatus.atDismissals
                )
                    keys.add("match_score")

                if (s.server != oldStatus.server)
                    keys.add("match_server")

                if (s.redCardsTotal1 != oldStatus.redCardsTotal1)
                    keys.add("match_red_card_1")

                if (s.redCardsTotal2 != oldStatus.redCardsTotal2)
                    keys.add("match_red_card_2")

                if (s.matchtime != oldStatus.matchtime ||
                    s.matchtimeExtended != oldStatus.matchtimeExtended ||
                    s.statusDetails?.translation != oldStatus.statusDetails?.translation
                )
                    keys.add("match_time")
            }

            // Matches not found add no entry, so an update that touches no cached match notifies
            // nothing.
            if (changedEntities.isNotEmpty()) {
                notifyAdapter(changedEntities.mapValues { it.value.toSet() })
            }
        } catch (ex: Throwable) {
            Timber.e(ex, "handleMatchStateActor: ERROR")
        }
    }

    /**
     * Applies live score and time data to cached matches found directly in aMainList; matches
     * shown only inside stream rows are not in the lookup and are skipped. Tags are worked out
     * before the values are copied. For example, redCardsTotal1 going from 0 to 1 adds
     * "match_red_card_1" for that match.
     */
    private fun handleCurrentMatchesActor(currentMatchesArray: JSONArray?) {
        if (currentMatchesArray == null) return
        try {
            val currentMatchesList = gson.fromJson(currentMatchesArray.toString(), Array<CurrentMatches>::class.java)
            // An empty update returns before the lookup is built.
            if (currentMatchesList.isEmpty()) return

            // Lookup map keyed by idMatch
            val mainList = HashMap<Int, MatchItem>(aMainList.size)
            aMainList.forEach { adapterItem ->
                adapterItem.matchItem?.let { mainList[it.idMatch] = it }
            }

            val changedEntities = mutableMapOf<LiveEntityKey, MutableSet<String>>()

            currentMatchesList.forEach { src ->
                val match = mainList[src.idMatch] ?: return@forEach
                // This is the same object as match.currentStatus. The comparisons must run before
                // the assignments below, because afterwards old and src hold equal values.
                val old = match.currentStatus
                if (match.activeBets != src.activeBets) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_main_bet")
                if (old.server != src.server) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_server")
                if (old.redCardsTotal1 != src.redCardsTotal1) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_red_card_1")
                if (old.redCardsTotal2 != src.redCardsTotal2) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_red_card_2")
                if (old.score != src.score || old.setScores != src.setScores || old.legScore != src.legScore || old.gameScore != src.gameScore || old.htDismissals != src.htDismissals || old.atDismissals != src.atDismissals) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_score")
                if (old.matchtime != src.matchtime || old.matchtimeExtended != src.matchtimeExtended || old.statusDetails?.translation != src.statusDetails?.translation) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_time")

                // Update mutable fields
                match.activeBets = src.activeBets
                old.score = src.score
                old.setScores = src.setScores
                old.legScore = src.legScore
                old.gameScore = src.gameScore
                // A missing set score list becomes an empty list rather than null.
                old.setScoreDetails = src.setScoreDetails ?: arrayListOf()
                old.pointsDetails = src.pointsDetails
                old.corners1 = src.corners1
                old.corners2 = src.corners2
                old.matchtime = src.matchtime
                old.matchtimeExtended = src.matchtimeExtended
                old.yellowCards1 = src.yellowCards1
                old.yellowCards2 = src.yellowCards2
                old.redCardsTotal1 = src.redCardsTotal1
                old.redCardsTotal2 = src.redCardsTotal2
                old.server = src.server
                old.periodRemainingTime = src.periodRemainingTime
                old.statusDetails = src.statusDetails
                old.htDismissals = src.htDismissals
                old.atDismissals = src.atDismissals
            }

            // IDs of the matches in this update
            val changedIds = currentMatchesList.map { it.idMatch }.toSet()

            // Betslip updates
            if (betslipIdMatchSet.isNotEmpty()) {
                // Every betslip match in this update gets a status emission, whether or not its
                // values changed.
                betslipIdMatchSet.forEach { idMatch ->
                    if (idMatch in changedIds) {
                        mainList[idMatch]?.let { match ->
                            betslipMatchEmitter.onNext(BetslipMatchData(idMatch, match.idSport, match.currentStatus))
                        }
                    }
                }
            }

            // Emit to subscribed match detail view
            if (matchSubscribedTo != 0 && matchSubscribedTo in changedIds) {
                mainList[matchSubscribedTo]?.let { emitMatch(it) }
            }

            // Direct update via callback
            if (changedEntities.isNotEmpty()) {
                notifyAdapter(changedEntities.mapValues { it.value.toSet() })
            }
        } catch (ex: Throwable) {
            Timber.e(ex, "handleCurrentMatchesActor: ERROR")
        }
    }


    // Applies an incoming bet change to its match, bets and outcomes, sorts the results
    // and emits the resulting payloads.
    private fun handleBetChangeActor(betChangeObject: JSONObject?){
        // The whole change is dropped when no single row holds the match, including when the match
        // appears in both a plain row and a stream row.
        try{


            betChangeObject?.let { bet_change_object->

                val adapterItemDataList : List<AdapterItemData> = ArrayList(aMainList)


                // The change is applied to a copy of the main list, but the MatchItem it finds is
                // the shared live object.
                val betChange = gson.fromJson(bet_change_object.toString(), BetChange::class.java)
                val betChangeMatchItem  = adapterItemDataList.singleOrNull { it.matchItem?.idMatch== betChange.idMatch
                || it.interactiveStreamDisplayItem?.matchId == betChange.idMatch
                }?:return

                val betChangeMatchObject  = betChangeMatchItem.matchItem?:betChangeMatchItem.interactiveStreamDisplayItem?.matchItem
                // A stream row without a match object makes this block do nothing.
                betChangeMatchObject?.let { matchItem->
                    matchItem.active = betChange.active
                    matchItem.activeBets = betChange.activeBets


                    // These two maps index the incoming bets by idMb and their outcomes by idMbo,
                    // after enrichment.
                    val betChangeMatchBetMap : HashMap<String, MatchBet> = hashMapOf()
                    val betChangeMatchOutcomeMap : HashMap<String, MbOutcome> = hashMapOf()

                    // Incoming bets are named the same way as in handleStateActor before anything
                    // is merged.
                    betChange.bets.forEach { matchBet->
                        val betDb = betsMap[matchBet.idBet]
                        if(betDb!=null){
                            matchBet.isBetGroupingEnabled = betDb.betGroupingEnabled
                            matchBet.rawBetName = betDb.betName

                            matchBet.betName = getRealName(betDb.betName, betDb.betShortName)

                            if(!matchBet.isBetGroupingEnabled){
                                matchBet.betName = matchBet.betName.formatToMainBetName(matchBet.mbSpecialValue)
                                matchBet.groupBetId = ""

                            }else{
                                matchBet.groupBetId = matchBet.idBet.removeAfterLastSpecialKey("/")
                            }


                        }else{
                            matchBet.betName = "-"
                            matchBet.rawBetName  = "-"
                        }


                        matchBet.mbOutcomes.forEach { matchOutcome->
                            val outcomeDb = betOutcomeMap[matchOutcome.idBo]
                            val outcomeName = if(outcomeDb!=null){

                                getRealName(outcomeDb.betOutcomeShortName, outcomeDb.betOutcomeName, matchOutcome.mboType)

                            }else{
                                matchOutcome.mboType
                            }
                            matchOutcome.outcomeName = getRealName(outcomeName, matchOutcome.mboType)


                            matchOutcome.outcomeNameEvent = getRealName(matchOutcome.mboShortDisplayName, matchOutcome.mboDisplayName, matchOutcome.outcomeName)

                            betChangeMatchOutcomeMap[matchOutcome.idMbo] = matchOutcome

                        }

                        betChangeMatchBetMap[matchBet.idMb] = matchBet


                    }


                    //Set CustomBetData
                    val eventSelection = eventSelectionsMap[matchItem.idMatch]
                    val matchCustomMarketList = arrayListOf<String>()
                    val matchOutcomeIdList = arrayListOf<String>()

                    eventSelection?.markets?.let { marketList->
                        marketList.forEach { market ->
                            matchCustomMarketList.add(market.id)
                            market.outcomes.forEach { marketOutcome ->
                                matchOutcomeIdList.add(marketOutcome.id)
                            }
                        }
                    }

                    val updatedOutcomeList : MutableSet<String> = mutableSetOf()


                    // Bets the match does not have yet are added with custom flags and ordered
                    // outcomes, and all their outcome ids count as updated.
                    betChangeMatchBetMap.forEach { (idMb, betChangeMatchBet) ->

                        val matchBetInDB = matchItem.matchBets.singleOrNull { it.idMb == idMb}

                        if(matchBetInDB == null) {
                            setCustomBetData(matchItem, betChangeMatchBet, matchCustomMarketList, matchOutcomeIdList)
                            betChangeMatchBet.mbOutcomes.sortWith(compareBy { it.mboPosition })
                            matchItem.matchBets.add(betChangeMatchBet)

                            betChangeMatchBet.mbOutcomes.forEach{
                                updatedOutcomeList.add(it.idMbo)
                            }
                        }
                    }

                    // Existing bets take the incoming values field by field, so their object
                    // identity and selection flags are kept.
                    matchItem.matchBets.forEach { matchBetInDB ->
                        val betChangeMatchBet = betChangeMatchBetMap[matchBetInDB.idMb]

                        betChangeMatchBet?.let { bet->
                            matchBetInDB.mbChanged = bet.mbChanged
                            matchBetInDB.mostBalanced = bet.mostBalanced
                            matchBetInDB.mbSpecialValue = bet.mbSpecialValue
                            matchBetInDB.mbPosition = bet.mbPosition
                            matchBetInDB.mbActive = bet.mbActive
                            matchBetInDB.betName = bet.betName
                            matchBetInDB.rawBetName = bet.rawBetName
                            matchBetInDB.isBetGroupingEnabled = bet.isBetGroupingEnabled
                            matchBetInDB.groupBetId = bet.groupBetId
                        }

                        //Outcome
                        matchBetInDB.mbOutcomes.forEach { OutcomeInDB->
                            val betChangeMatchOutcome = betChangeMatchOutcomeMap[OutcomeInDB.idMbo]
                            betChangeMatchOutcome?.let { matchOutcome->
                                val upDown = when {
                                    matchOutcome.mboOddValue < OutcomeInDB.mboOddValue -> 1
                                    matchOutcome.mboOddValue > OutcomeInDB.mboOddValue -> 2
                                    else -> 0
                                }

                                var isUpdated = false

                                // isUpdated becomes true when any of direction, odd, active state
                                // or position changes, and only such outcomes get a
                                // "button_updated" payload.
                                if(OutcomeInDB.oddUpdateStatus != upDown){
                                    OutcomeInDB.oddUpdateStatus = upDown
                                    isUpdated = true
                                }

                                if(OutcomeInDB.mboOddValue != matchOutcome.mboOddValue){
                                    OutcomeInDB.mboOddValue = matchOutcome.mboOddValue
                                    isUpdated = true
                                }

                                if(OutcomeInDB.mboActive != matchOutcome.mboActive){
                                    OutcomeInDB.mboActive = matchOutcome.mboActive
                                    isUpdated = true
                                }

                                if(OutcomeInDB.mboPosition != matchOutcome.mboPosition){
                                    OutcomeInDB.mboPosition = matchOutcome.mboPosition
                                    isUpdated = true
                                }



                                //Update Betslip
                                betslipMap[matchOutcome.idMbo]?.let { betslipItem->
                                    updateBetslipItem(betslipItem, matchItem)
                                }


                                if(isUpdated){
                                    updatedOutcomeList.add(matchOutcome.idMbo)
                                }
                            }
                        }


                        // Outcomes new to an existing bet are appended and count as updated.
                        betChangeMatchBetMap[matchBetInDB.idMb]?.let {betChangeMatchBet->
                            betChangeMatchBet.mbOutcomes?.let { mbOutcomes->
                                mbOutcomes.forEach { outcome->
                                    val matchBetOutcome = matchBetInDB.mbOutcomes.singleOrNull { it.idMbo ==  outcome.idMbo}
                                    if(matchBetOutcome == null){
                                        matchBetInDB.mbOutcomes.add(outcome)
                                        updatedOutcomeList.add(outcome.idMbo)
                                    }
                                }
                            }
                        }

                        // Outcomes are ordered by position. Bets holding dynamic outcome types are
                        // sorted again with the odd and then the name as tie-breakers.
                        matchBetInDB.mbOutcomes.sortWith(compareBy { it.mboPosition })

                        if(matchBetInDB.mbOutcomes.any { it.mboType == "player dynamic" || it.mboType == "competitor dynamic" }){
                            matchBetInDB.mbOutcomes.sortWith(compareBy<MbOutcome> { it.mboPosition }.thenBy { it.mboOddValue }.thenBy { it.outcomeName })
                        }
                    }

                    //Remove MatchBets InActive
                    matchItem.matchBets = matchItem.matchBets.filter { it.mbActive }.toMutableList()

                    // The filter above builds a new list, so unlike handleMatchStateActor this
                    // replaces match.matchBets with another object before sorting it.
                    matchItem.matchBets.sortWith(SortMatchBetsByPositionOrSValueOrBalance())

                    //Set CustomBetData
                    matchItem.matchBets.forEach { setCustomBetData(matchItem, it, matchCustomMarketList, matchOutcomeIdList) }

                    if(matchItem.idMatch == matchSubscribedTo){
                        emitMatch(matchItem)
                    }


                    // Each changed outcome button gets its own "button_updated" tag.
                    if(updatedOutcomeList.isNotEmpty()){
                        emitEventPayloads(mapOf<String, Set<String>>().toMutableMap().apply {
                            updatedOutcomeList.forEach {
                                put(it, setOf("button_updated"))
                            }
                        })
                    }

                    // The match row is refreshed even when no field changed.
                    emitMatchPayload(matchItem.idMatch, setOf("match_main_bet"))

                }

            }

        }catch (t : Throwable){
            Timber.e(t,"handleBetChangeActor: ERROR")
        }
    }

    /**
     * Sets the custom-bet flags of one bet for bet-builder sports only. An outcome is enabled for
     * custom betting when there is no calculation error and, in this order: the betslip has no
     * custom row, or the custom row is on this match and this bet has no betslip row; with an
     * empty betslip, the last calculation lists it; otherwise the event selections list it. For
     * example, with a custom row on match 5 bet "mb1", the outcomes of match 5 bet "mb2" are
     * enabled, those of "mb1" are not, and those of match 6 are not.
     */
    private fun setCustomBetData(matchItem : MatchItem, betItem : MatchBet, matchCustomMarketList : ArrayList<String>, matchOutcomeIdList : ArrayList<String>) {
        if(sportsWithBetBuilder.contains(matchItem.idSport)){

            // A bet counts as custom when the match's custom markets include its idMb.
            betItem.isCustomBet = matchCustomMarketList.contains(betItem.idMb)

            betItem.mbOutcomes.forEach { outcome ->
                outcome.isCustomOutcome = matchOutcomeIdList.contains(outcome.idMbo)

                outcome.isCustomOutcomeEnabled = if(!errorOnCustomBetCalculation){

                    // A non-empty betslip with only regular rows has no custom row, so every
                    // outcome is enabled.
                    if(betslipMap.isNotEmpty()){
                        //Custom Bet Enabled Check
                        val customBetItem = betslipMap.values.firstOrNull { it.isCustomBet == true }
                        // Control MatchId: IF Betslip have not CustomBet enable all Outcomes
                        // IF BetSlip have CustomBet -> enable only Outcomes of this Match whose bet is not yet in the Betslip
                        customBetItem == null ||
                                (customBetItem.idMatch == matchItem.idMatch &&
                                        !betslipIdMbSet.contains(betItem.idMb))
                    }else if(activeSelections.isNotEmpty()) {
                        customOutcomeIsEnabledCheck(betItem, outcome)
                    }else if(matchOutcomeIdList.isNotEmpty()){
                        matchOutcomeIdList.contains(outcome.idMbo)
                    }else{
                        false
                    }

                }else{
                    false
                }

                // An outcome already in the betslip gets its selection flag back. A custom pick
                // stays enabled whatever the rules above decided.
                betslipMap[outcome.idMbo]?.let {
                    outcome.isSelected = !it.isCustomBet
                    outcome.isCustomBetSelected = it.isCustomBet

                    if(it.isCustomBet){
                        outcome.isCustomOutcomeEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Names one bet and its outcomes the same way handleStateActor does and orders the outcomes.
     * It then clears the selection flags and sets them again from the betslip, saving each
     * matching betslip row on the calling thread.
     */
    private fun enrichBetAndOutcomes(bet: MatchBet, match: MatchItem) {
        betsMap[bet.idBet]?.let {
            bet.isBetGroupingEnabled = it.betGroupingEnabled
            bet.rawBetName = it.betName
            bet.betName = getRealName(it.betName, it.betShortName)
            if(!bet.isBetGroupingEnabled) {
                bet.betName = bet.betName.formatToMainBetName(bet.mbSpecialValue)
                bet.groupBetId = ""
            } else {
                bet.groupBetId = bet.idBet.removeAfterLastSpecialKey("/")
            }
        } ?: run {
            bet.betName = "-"
            bet.rawBetName = "-"
        }

        // Sorts by idMbo as text, so "10" comes before "9".
        bet.mbOutcomes.sortBy { it.idMbo }

        // Dynamic outcomes get a multi-key ordering
        if(bet.mbOutcomes.any { it.mboType == "player dynamic" || it.mboType == "competitor dynamic" }) {
            // Dynamic outcomes are sorted again by type, display name and id, replacing the order
            // by id.
            bet.mbOutcomes.sortWith(
                compareBy<MbOutcome> { it.mboType }
                    .thenBy { it.mboDisplayName }
                    .thenBy { it.idMbo }
            )

        }

        // real name setup and selection selector
        bet.mbOutcomes.forEach { mboOutcome: MbOutcome ->
            val betOutcomeData = betOutcomeMap[mboOutcome.idBo]
            val outcomeName = betOutcomeData?.let { getRealName(it.betOutcomeShortName, it.betOutcomeName, mboOutcome.mboType) } ?: mboOutcome.mboType
            mboOutcome.outcomeName = getRealName(outcomeName, mboOutcome.mboType)
            mboOutcome.outcomeNameEvent = getRealName(mboOutcome.mboShortDisplayName, mboOutcome.mboDisplayName, mboOutcome.outcomeName)
            mboOutcome.isSelected = false
            mboOutcome.isCustomBetSelected = false

            val selectedIndex =  betslipMap[mboOutcome.idMbo]

            selectedIndex?.let {
                mboOutcome.isSelected = !it.isCustomBet
                mboOutcome.isCustomBetSelected = it.isCustomBet
                updateBetslipItem(it, match)
            }
        }
    }

    /**
     * Returns true only when the last calculation holds a market whose id equals the bet's idMb
     * and that market lists the outcome's idMbo.
     */
    private fun customOutcomeIsEnabledCheck(betItem: MatchBet, outcomeItem: MbOutcome) : Boolean {
        var isEnabled = false
        activeSelections.find {
            it.id == betItem.idMb
        }?.let {
            it.outcomes?.find {
                it.id == outcomeItem.idMbo
            }?.let { _ ->
                isEnabled = true
            }
        }
        return isEnabled
    }

    /**
     * Marks one bet inactive after a ticket reply, saves the affected betslip rows and drops
     * inactive bets from the match. The work runs on the io scheduler. Only a match held directly
     * by exactly one main-list row is changed, but the "match_main_bet" payload is sent either
     * way.
     */
    override fun updateBetsStateFromTicketResponse(matchId: Int, matchBetId: String) {
        disposableManager.add(
            Single.fromCallable<MutableList<AdapterItemData>> { ArrayList(aMainList) }.subscribeOn(rxSchedulers.io)
                .map { mList: MutableList<AdapterItemData> ->
                    mList.singleOrNull { it.matchItem?.idMatch == matchId }?.let { item ->
                        item.matchItem?.let { match ->
                            match.matchBets.forEach { bet ->
                                if(bet.idMb == matchBetId) {
                                    // Set before the betslip rows are saved, so updateBetslipItem
                                    // copies mbActive = false into them.
                                    bet.mbActive = false

                                    bet.mbOutcomes.forEach { outcome ->
                                        val selectedIndex =  betslipMap[outcome.idMbo]

                                        selectedIndex?.let {
                                            updateBetslipItem(it, match)
                                        }
                                    }
                                }
                            }
                            // The filter builds a new list, so holders of the old matchBets list
                            // still see the inactive bet.
                            match.matchBets = match.matchBets.filter { it.mbActive }.toMutableList()
                            match.matchBets.forEach {
                                // Outcomes are reordered by idMbo text, as enrichBetAndOutcomes
                                // does.
                                it.mbOutcomes.sortBy { it.idMbo }
                            }
                            Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                        }
                    }

                    emitMatchPayload(matchId, setOf("match_main_bet"))
                    true
                }.subscribe({


                }) {
                    Timber.e(it, "updateBetsStateFromTicketResponse: ERROR")
                }
        )
    }

    /**
     * Writes one new odd from a ticket reply into the cached outcome and records its direction.
     * Every betslip row of that bet is then re-synced, not only the changed one. The work runs on
     * the io scheduler, and the match payload is sent even when the match is not found.
     */
    override fun updateBetsOddFromTicketResponse(matchId: Int, matchBetId: String, matchBetOutcomeId: String, newOddValue: Double) {
        disposableManager.add(
            Single.fromCallable<MutableList<AdapterItemData>> { ArrayList(aMainList) }.subscribeOn(rxSchedulers.io)
                .map { mList: MutableList<AdapterItemData> ->
                    mList.singleOrNull { it.matchItem?.idMatch == matchId }?.let { item ->
                        item.matchItem?.let { match ->
                            match.matchBets.forEach { bet ->
                                if(bet.idMb == matchBetId) {
                                    bet.mbOutcomes.forEach { outcome ->

                                        if(outcome.idMbo == matchBetOutcomeId) {
                                            // Double.compareTo gives -1, 0 or 1 here. For example,
                                            // a new odd of 1.8 against 2.0 gives -1 and status 1
                                            // (down), and a higher odd gives status 2.
                                            when (newOddValue.compareTo(outcome.mboOddValue)) {
                                                -1 -> outcome.oddUpdateStatus = 1
                                                1 -> outcome.oddUpdateStatus = 2
                                                0 -> outcome.oddUpdateStatus = 0
                                                else -> outcome.oddUpdateStatus = 0
                                            }
                                            outcome.mboOddValue = newOddValue
                                        }

                                        val selectedIndex =  betslipMap[outcome.idMbo]

                                        selectedIndex?.let {
                                            updateBetslipItem(it, match)
                                        }
                                    }

                                }
                            }
                            match.matchBets.forEach {
                                it.mbOutcomes.sortBy { it.idMbo }
                            }
                            Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                        }

                    }

                    emitMatchPayload(matchId, setOf("match_main_bet"))
                    true
                }.subscribe({


                }) {
                    Timber.e(it, "updateBetsOddFromTicketResponse: ERROR")
                }
        )
    }

    /**
     * Copies the betting status onto the first main-list row holding the match, directly or inside
     * a stream row, refreshes that row and the detail view. A match not in the list is ignored.
     */
    internal suspend fun handleMatchBettingStatusActor(matchBettingStatusObject: JSONObject?) {
        if (matchBettingStatusObject == null) return
        try {
            val matchBettingStatus = gson.fromJson(matchBettingStatusObject.toString(), MatchBettingStatus::class.java)

                val targetMatchId = matchBettingStatus.idMatch

                ArrayList(aMainList).firstOrNull { data ->
                    data.matchItem?.idMatch == targetMatchId || data.interactiveStreamDisplayItem?.matchId == targetMatchId
                }?.let { data ->
                    // Prefer updating an existing MatchItem if present, otherwise operate on interactive item
                    val matchItem: MatchItem? = data.matchItem ?: data.interactiveStreamDisplayItem?.matchItem

                    matchItem?.let { match ->
                        match.bettingStatus = matchBettingStatus.bettingStatus

                        // Emit the match if it is the subscribed one
                        if (match.idMatch == matchSubscribedTo) {
                            emitMatch(match)
                        }

                        emitMatchPayload(match.idMatch, setOf("match_main_bet"))
                    }
                }

        } catch (e: Throwable) {
            Timber.e(e, "handleMatchBettingStatusActor: ERROR")
        }
    }

    /**
     * Adds a match announced by the socket. Only the first entry of the matches, categories and
     * tournaments maps is read, so extra entries in one message are ignored. New sport and
     * tournament rows are created only when missing. The match is enriched and its betslip rows
     * are synced, and it is added and the list rebuilt only if no main-list row already holds it.
     */
    private fun handleAddMatchesActor(addMatchesObject: JSONObject?) {
        if (addMatchesObject == null) return
        try {
            val oldMainList = ArrayList(aMainList)

            val matchesMapType = object : TypeToken<Map<Int, MatchItem>>() {}.type
            val categoriesMapType = object : TypeToken<Map<Int, CategoriesItem>>() {}.type
            val tournamentsMapType = object : TypeToken<Map<Int, TournamentsItem>>() {}.type

            // get throws when any of the three keys is missing, and the whole message is then
            // logged and skipped.
            val matchesObj = gson.fromJson<Map<Int, MatchItem>>(addMatchesObject.get("matches").toString(), matchesMapType)
            val cateObj = gson.fromJson<Map<Int, CategoriesItem>>(addMatchesObject.get("categories").toString(), categoriesMapType)
            val tourObj = gson.fromJson<Map<Int, TournamentsItem>>(addMatchesObject.get("tournaments").toString(), tournamentsMapType)

            val addedMatch = mutableListOf<MatchItem>()

            val cateItem = cateObj.values.firstOrNull()
            if (cateItem != null) {
                // Categories and tournaments are registered before the match is enriched, so the
                // lookups below find them.
                categoryMap.append(cateItem.idCategory, cateItem)
            }

            val tournamentItem = tourObj.values.firstOrNull()
            if (tournamentItem != null) {
                tournamentMap.append(tournamentItem.idTournament, tournamentItem)
            }

            val matchItem = matchesObj.values.firstOrNull()
            if (matchItem != null) {
                val isSport = aSportList.any { it.sportId == matchItem.idSport }
                val isTournament = aTournamentList.any { it.tournamentId == matchItem.idTournament }

                val tournamentData = tournamentMap[matchItem.idTournament]
                if (tournamentData != null) {
                    matchItem.tournamentName = tournamentData.tournamentName
                    if (matchItem.tournamentPrefix.isNullOrBlank() && !tournamentData.tournamentPrefix.isNullOrBlank()) {
                        matchItem.tournamentPrefix = tournamentData.tournamentPrefix
                    }
                }

                val matchCate = categoryMap[matchItem.idCategory]
                if (matchCate != null) {
                    matchItem.categoryName = LiveHelper.getRealName(matchCate.categoryShortName, matchCate.categoryName)
                    matchItem.categoryIsoName = matchCate.categoryIsoName
                }

                if (!isSport) {
                    // Adds a sport row whose match count covers only this match; the recount
                    // further down sets the real count.
                    populateSportList(listOf(matchItem))
                }
                if (!isTournament) {
                    populateTournamentList(listOf(matchItem))
                }

                val existingSport = oldMainList.find {item ->
                    item.sportItem?.sportId == matchItem.idSport
                }

                // Prefer the bet already selected for this sport, otherwise the sport's top bet
                val newLeadBet = run {
                    // Prefers the bet flagged as selected on the existing sport row, and otherwise
                    // takes the sport's first top bet, or "".
                    existingSport?.sportItem?.sMainBetList?.firstOrNull { it.isSelected }?.idBet?.let { return@run it }
                    sportsTopBets[matchItem.idSport]?.firstOrNull()?.idBet ?: ""
                }
                matchItem.mainSportBet = newLeadBet

                if (matchItem.matchBets.isNotEmpty()) {
                    matchItem.matchBets.forEach { bet ->
                        enrichBetAndOutcomes(bet, matchItem)
                    }

                    val customBets = eventSelectionsMap[matchItem.idMatch]

                    val matchCustomMarketList = ArrayList<String>()
                    val matchOutcomeIdList = ArrayList<String>()
                    customBets?.markets?.forEach { market ->
                        matchCustomMarketList.add(market.id)
                        market.outcomes.forEach {
                            matchOutcomeIdList.add(it.id)
                        }
                    }

                    matchItem.matchBets.forEach { bet ->
                        setCustomBetData(matchItem, bet, matchCustomMarketList, matchOutcomeIdList)
                    }
                }

                val selectedBetId = selectedMainBetBySport[matchItem.idSport]
                if (selectedBetId != null) {
                    // The user's explicit choice for the sport replaces the lead bet chosen above,
                    // and the match takes the sport row's outcome count with it.
                    matchItem.mainSportBet = selectedBetId

                    val sportItem = aSportList.find { sport2 ->
                        sport2.sportId == matchItem.idSport
                    }

                    if (sportItem != null) {
                        matchItem.outcomeCount = sportItem.outcomeCount
                    }
                }

                // Only plain match rows are checked, so a match shown only inside a stream row
                // counts as new.
                val match = aMainList.find { item ->
                    item.matchItem?.idMatch == matchItem.idMatch
                }

                if (match == null) {
                    addedMatch.add(matchItem)
                }

                // Sync the match's status into the bet slip items that belong to it
                val betslipMap1 = betslipMap
                // A shallow copy: the BetslipItem objects are the same ones held in betslipMap, so
                // these writes change the live map entries too.
                val betslipMapCopy = HashMap(betslipMap1)

                for (key in betslipMapCopy.keys) {
                    // Items are matched by their own match id.
                    if (betslipMapCopy[key]?.idMatch == matchItem.idMatch) {
                        betslipMapCopy[key]?.also { betslip ->
                            betslip.bettingStatus = matchItem.bettingStatus
                            betslip.matchActive = matchItem.matchActive
                            betslip.active = matchItem.active
                            liveDataBase.liveBetslipDao().updateBetslipItem(betslip)
                        }
                    }
                }
            }

            // When the match was already present nothing is rebuilt, although sport and tournament
            // rows may have been added above.
            if (addedMatch.isNotEmpty()) {
                aMatchList.addAll(addedMatch)
                aMatchList.sortWith(SortMatchByStartTimeOrName())
                // Recounts matches per sport so each sport row shows its real count.
                val sizeMap = aMatchList.groupBy { it.idSport }
                aSportList.forEach { item ->
                    item.matchSize = sizeMap[item.sportId]?.size ?: 0
                }

                aMainList.clear()
                recalculateTournamentEarliestMatchTimes()
                populateMainAdapterList()
            }

        } catch (e: Throwable) {
            Timber.e(e, "handleAddMatchesActor: ERROR")
        }
    }

    /**
     * Removes one match and drops its sport and tournament rows when no other match shares them.
     * Its betslip rows are marked not bettable with odds 1.0, and the main list is rebuilt. An
     * unknown id leaves removedMatch null, the predicates then remove no rows, and only the
     * rebuild happens.
     */
    private fun handlerRemoveMatchesActor(removeMatchesObject: JSONObject?) {
        removeMatchesObject ?: return
        try {
            val aMatchListCopy = aMatchList.toMutableList()
            // getInt throws when "idMatch" is missing or not a number, and the message is then
            // logged and skipped.
            val matchId = removeMatchesObject.getInt("idMatch")
            val removedMatch = aMatchListCopy.firstOrNull { it.idMatch == matchId }

            aMatchList = aMatchListCopy.filter { it.idMatch != matchId }.toMutableList()

            val stillHasSports = aMatchList.any { removedMatch != null && it.idSport == removedMatch.idSport }
            if (!stillHasSports) {
                aSportList = aSportList.filterNot { removedMatch != null && it.sportId == removedMatch.idSport }.toMutableList()
            }

            val stillHasTournaments = aMatchList.any { removedMatch != null && it.idTournament == removedMatch.idTournament }
            if (!stillHasTournaments) {
                aTournamentList = aTournamentList.filterNot { removedMatch != null && it.tournamentId == removedMatch.idTournament }.toMutableList()
            }

            if (matchId == matchSubscribedTo) {
                // Flags the removed match so the detail view can react before it is gone from the
                // lists.
                removedMatch?.let {
                    it.matchRemoved = true
                    emitMatch(it)
                }
            }

            val map: Map<String, BetslipItem> = betslipMap.toMap()
            for (betslipKey in map.keys) {
                // Only items whose own match id equals the removed match are touched.
                if (map[betslipKey]?.idMatch == matchId) {
                    map[betslipKey]?.apply {
                        bettingStatus = false
                        // Both odds are set to 1.0, so the stored row shows no odd movement.
                        mboOddValue = 1.0
                        oldOddValue = 1.0
                        liveDataBase.liveBetslipDao().updateBetslipItem(this)
                    }
                }
            }
            aMainList.clear()
            recalculateTournamentEarliestMatchTimes()
            populateMainAdapterList()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "handlerRemoveMatchesActor: ERROR")
        }
    }

    /**
     * Removes every match of one tournament, then that tournament's row and every sport left
     * without matches. When no match belonged to the tournament nothing changes.
     * populateMainAdapterList already queues a frame, so the extra call queues a second one with
     * the same rows.
     */
    private fun handleRemoveTournamentActor(removeTournamentObject: JSONObject?) {
        try {
            removeTournamentObject?.getInt("idTournament")?.let {
                val matchSize = aMatchList.size

                aMatchList = aMatchList.filterNot { matchItem -> matchItem.idTournament == it }.toMutableList()

                if (aMatchList.size != matchSize) {
                    aTournamentList = aTournamentList.filterNot { tournamentItem -> tournamentItem.tournamentId == it }.toMutableList()
                    val remainingSportIds = aMatchList.map { match -> match.idSport }.toSet()
                    aSportList = aSportList.filter { sport -> sport.sportId in remainingSportIds }.toMutableList()

                    recalculateTournamentEarliestMatchTimes()
                    populateMainAdapterList()
                    emitSocketFrameCompat(aMainList)
                }
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "handleRemoveTournamentActor: ERROR")
        }
    }

    private fun handleCurrentSelections(currentSelections: JSONObject) {
        val data = currentSelections.toString()
        val selections = gson.fromJson(data,
            EventSelectionsData::class.java)
        // Replaces the whole map; when two selections share an id, the last one wins.
        eventSelectionsMap = selections.eventSelections.associateBy { it.id }
    }

    /**
     * Updates the markets of a known match only and never adds an entry for an unknown id; the
     * detail view is refreshed only when the id is the subscribed match.
     */
    private fun handleEventSelection(eventSelection: JSONObject) {
        var selection = gson.fromJson(
            eventSelection.toString(),
            EventSelection::class.java
        )
        eventSelectionsMap[selection.id]?.let { it.markets = selection.markets }
        updateMatchMarketsOnEventView(selection.id, selection.markets, false)
    }

    /**
     * Applies a custom-bet calculation: sets the error flag and notifier, keeps the returned
     * markets, writes the combined odd into the match's custom betslip rows and refreshes the
     * detail view. A missing odd is stored as 1.0 and missing ids as empty text.
     */
    private fun handleCustomBetCalculation(calculationData: JSONObject) {
        Timber.i("handleCustomBetCalculation: CALCULATION RECEIVED")
        var result = gson.fromJson(
            calculationData.toString(),
            EventCalculationData::class.java
        )

        if (!result.errorMessage.isNullOrBlank()) {
            errorOnCustomBetCalculation = true
            customBetErrorNotifier.onNext(CustomBetErrorState.CustomBetError(result.errorMessage))
        } else {
            errorOnCustomBetCalculation = false
            customBetErrorNotifier.onNext(CustomBetErrorState.Success)
        }

        activeSelections = result.selections ?: emptyList()
        updateCustomBetslipItem(result.eventId, result.odd ?: 1.0, result.betOutcomeId.orEmpty(), result.matchBetOutcomeId.orEmpty())
        updateMatchMarketsOnEventView(result.eventId, result.selections ?: emptyList(), isFromCalculation = true)
    }

    private fun updateMatchMarketsOnEventView(eventId: Int, selections: List<Market>, isFromCalculation: Boolean) {
        // Calculations and selections for any other match only change stored state and leave the
        // view alone.
        if (eventId == matchSubscribedTo) {
            Timber.d("updateMatchMarketsOnEventView: $eventId")
            updateMarketCustomBetsForMatch(
                matchId = matchSubscribedTo,
                newMarketList = selections,
                isFromCalculation
            )
        }
    }

    /**
     * Updates only the flags that match the source. A calculation result changes which outcomes
     * are enabled, and a custom pick always stays enabled. A selection message changes which bets
     * and outcomes are custom. Only a match held directly by exactly one main-list row is updated,
     * and the whole match is then emitted.
     */
    private fun updateMarketCustomBetsForMatch(
        matchId: Int,
        newMarketList: List<Market>,
        isFromCalculation: Boolean
    ) {
        val selectedMbIds = newMarketList.map { it.id }
        val selectedMboIds = newMarketList.flatMap { market -> market.outcomes.map { outcome -> outcome.id } }
        aMainList.singleOrNull {
            it.matchItem?.idMatch == matchId
        }?.matchItem?.also { match ->
            for (matchBet in match.matchBets) {
                if (!isFromCalculation) {
                    matchBet.isCustomBet = matchBet.idMb in selectedMbIds
                }
                for (outcome in matchBet.mbOutcomes) {
                    if (isFromCalculation) {
                        outcome.isCustomOutcomeEnabled = outcome.idMbo in selectedMboIds || outcome.isCustomBetSelected
                    } else {
                        outcome.isCustomOutcome = outcome.idMbo in selectedMboIds
                    }
                }
            }
            emitMatch(match)
        }
    }

    /**
     * Applies the user's chosen main bet to one sport: flags, name and outcome count on the sport
     * row, bet-name visibility on its tournaments, and main bet on its matches. Payloads are
     * collected per entity and then the list is rebuilt. The choice is recorded before the sport
     * lookup, so an unknown sport id still has it applied by later builds.
     */
    internal fun applySportMainBet(sportId: Int, mainBetKey: String) {
        selectedMainBetBySport[sportId] = mainBetKey

        val delta = linkedMapOf<LiveEntityKey, MutableSet<String>>()
        val sport = aSportList.find { it.sportId == sportId } ?: return

        sport.sMainBetList?.forEach {
            it.isSelected = (it.idBet == mainBetKey)
        }

        sport.sMainBetList?.find { it.idBet == mainBetKey }?.also { bet ->
            sport.selectedMainBet = LiveHelper.getRealName(bet.betShortName, bet.betName)
            sport.outcomeCount = bet.outcomeCount
        }
        addPayload(delta, LiveEntityKey.Sport(sport.sportId), "sport_bet")

        aTournamentList.filter { it.sportId == sportId }.forEach { t ->
            t.showSportMainBetName = !sport.selectedMainBet.isNullOrBlank()
            addPayload(delta, LiveEntityKey.Tournament(t.tournamentId), "tournament_bet_name")
        }

        val notifyMatchIds = mutableListOf<Int>()
        // Every match of the sport takes the new outcome count, but only matches whose main bet
        // actually changes get a payload. For example, with matches on bets A and B and B chosen,
        // only the A match is notified.
        for (match in aMatchList) {
            if (match.idSport == sportId) {
                match.outcomeCount = sport.outcomeCount
                if (match.mainSportBet == mainBetKey){
                    continue
                }
                match.mainSportBet = mainBetKey
                notifyMatchIds += match.idMatch
            }
        }
        notifyMatchIds.forEach { matchId ->
            addPayload(delta, LiveEntityKey.Match(matchId), "match_main_bet")
        }

        if (delta.isNotEmpty()) {
            notifyAdapter(delta)
        }

        // The rebuild also re-applies the choice through selectedMainBetBySport and queues a full
        // frame after the payloads.
        aMainList.clear()
        this.populateMainAdapterList()
    }

    private fun addPayload(
        bag: MutableMap<LiveEntityKey, MutableSet<String>>,
        key: LiveEntityKey,
        id: String
    ) {
        // Collects tags per key without duplicates, creating the set on first use.
        bag.getOrPut(key) { mutableSetOf() }.add(id)
    }

    private fun updateCustomBetslipItem(
        matchId: Int,
        newCustomOdd: Double,
        customOutcomeId: String,
        matchBetOutcomeId: String
    ) {
        // A single DAO call updates every custom betslip row of the match.
        liveDataBase.liveBetslipDao()
            .updateAllCustomOddForMatch(matchId, newCustomOdd, customOutcomeId, matchBetOutcomeId)
    }

    override fun disposeItAll() {
        // Cancels the dispatcher, the socket coroutine and any pending emit coroutines. The
        // mailbox is not closed, so later trySend calls still queue messages.
        workerScope.cancel()
        // clear() disposes the current subscriptions but leaves the container usable, so later add
        // calls subscribe normally.
        disposableManager.clear()
    }

    /**
     * Returns false when the main list has not been loaded yet.
     */
    override suspend fun checkIsMatchStillActive(matchId: Int): Boolean = withContext(Dispatchers.Default) {
        // The check runs on the Default dispatcher and covers plain match rows only, not matches
        // shown only inside stream rows.
        if (::aMainList.isInitialized) {
            aMainList.any { it.matchItem?.idMatch == matchId }
        } else {
            false
        }
    }

    override fun resetMatchSubscriber() {
        // With 0, no handler emits to the detail flow until a match is subscribed again.
        matchSubscribedTo = 0
    }

    /**
     * The row is enabled only when the stored user has a non-blank uuid and the app setting allows
     * it. Any error turns it off. Each call adds another subscription to disposableManager.
     */
    private fun checkVaixSettings() {
        disposableManager.add(
            Single
                .zip(
                    userSettingsRepository.getLocalUserData(),
                    appSettings.showLiveVaixOption(),
                    BiFunction<User, Boolean, Boolean> { userData, vaixOption ->
                        !userData.uuid.isBlank() && vaixOption
                    }
                )
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { isVaixOptionEnabled = it },
                    {
                        Timber.e("checkVaixSettings: ERROR")
                        isVaixOptionEnabled = false
                    }
                )
        )
    }

    private fun cechUserVaixToggle(): VaixItem {
        Timber.i("cechUserVaixToggle: VAIX ITEM ADDED")
        // The row carries the settings read synchronously from gameSettings at build time.
        return VaixItem(gameSettings.getVaixSettings())
    }

    /**
     * Turns on every custom outcome of one match and refreshes the detail view. Only a match held
     * directly by exactly one main-list row is updated, and nothing happens before the first
     * state.
     */
    internal fun enableAllCustomBetsForMatch(matchId: Int) {
        if (!::aMainList.isInitialized) return
        val matchItem = aMainList
            .singleOrNull { data -> data.matchItem?.idMatch == matchId }
            ?.matchItem
        if (matchItem != null) {
            matchItem.matchBets.forEach { matchBetItem ->
                matchBetItem.mbOutcomes.forEach { matchBetOutcomeItem ->
                    if (!matchBetOutcomeItem.isCustomOutcomeEnabled) {
                        matchBetOutcomeItem.isCustomOutcomeEnabled = true
                    }
                }
            }
            emitMatch(matchItem)
        }
    }

    /**
     * Sets isSelected and isCustomBetSelected on every outcome of each affected match from the
     * latest betslip data, then sends button payloads and match payloads. It reads a snapshot of
     * selectedByMatch, which also holds picks made through handleSelectOutcome since the last
     * setBetslipData.
     */
    internal fun applyBetslipSelectionDiff(diff: BetslipSyncDiff) {
        if (diff.affectedMatchIds.isEmpty() &&
            diff.changedRegularMboIds.isEmpty() &&
            diff.changedCustomMboIds.isEmpty()
        ) return

        val selectedSnapshot = selectedByMatch.toMap()

        diff.affectedMatchIds.forEach { matchId ->
            // Look in the main list first (plain or stream-wrapped match), then in the match list
            val mainListMatch = if (::aMainList.isInitialized) {
                // Takes the first row holding the match directly or inside a stream row, and falls
                // back to aMatchList when there is none.
                aMainList.firstNotNullOfOrNull { data ->
                    data.matchItem?.takeIf { it.idMatch == matchId }
                        ?: data.interactiveStreamDisplayItem
                            ?.takeIf { it.matchId == matchId }
                            ?.matchItem
                }
            } else {
                null
            }
            val matchItem = mainListMatch
                ?: (if (::aMatchList.isInitialized) aMatchList.firstOrNull { it.idMatch == matchId } else null)
                ?: return@forEach

            val selectedId = selectedSnapshot[matchId]
            val customSelected = diff.customSelectedByMatch[matchId] ?: emptySet()

            matchItem.matchBets.forEach { matchBet ->
                matchBet.mbOutcomes.forEach { outcome ->
                    outcome.isSelected = selectedId != null && outcome.idMbo == selectedId
                    outcome.isCustomBetSelected = outcome.idMbo in customSelected
                }
            }

            if (matchSubscribedTo == matchId) {
                emitMatch(matchItem)
            }
        }

        if (diff.changedRegularMboIds.isNotEmpty()) {
            // Regular and custom changes go out as separate payload maps with different tags.
            val regularPayloads = diff.changedRegularMboIds.associateWith { setOf("button_selected") }
            emitEventPayloads(regularPayloads)
        }
        if (diff.changedCustomMboIds.isNotEmpty()) {
            val customPayloads = diff.changedCustomMboIds.associateWith { setOf("button_custom_bet_selected") }
            emitEventPayloads(customPayloads)
        }
        if (diff.affectedMatchIds.isNotEmpty()) {
            notifyAdapter(
                diff.affectedMatchIds.associate {
                    LiveEntityKey.Match(it) to setOf("match_main_bet")
                }
            )
        }
    }

    /**
     * Reads all betslip rows and sends the checked custom rows' outcome ids for calculation under
     * the given match id. When there are none, it unsubscribes that match, clears the calculation
     * state and queues EnableAllCustomBets for it. The read runs on the io scheduler and the
     * socket calls run on the main scheduler.
     */
    override fun subscribeToCustomBetCalculation(matchId: Int) {
        disposableManager.add(
            Single
                .fromCallable {
                    liveDataBase.liveBetslipDao().getAllBetslipItems()
                }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        val listOfOutcomeIds = mutableListOf<String>()
                        // Only rows that are both custom and checked are included; unchecked
                        // custom rows are left out of the calculation.
                        it.filter {
                            basketItem ->
                            basketItem.isCustomBet && basketItem.isChecked
                        }
                            .forEach { betslipItem ->
                                listOfOutcomeIds.add(betslipItem.idMbo)
                            }
                        if (listOfOutcomeIds.isNotEmpty()) {
                            customBetSocket.subscribeOutcomesForCalculation(matchId, listOfOutcomeIds)
                        } else {
                            customBetSocket.unsubscribeOutcomesForCalculation(matchId)
                            activeSelections = emptyList()
                            errorOnCustomBetCalculation = false
                            mailbox.trySend(Message.EnableAllCustomBets(matchId))
                        }
                    },
                    { Timber.e(it, "subscribeToCustomBetCalculation: ERROR") }
                )
        )
    }

    override fun getBetslipMatchStatusData(): List<BetslipMatchData> {
        // The guard checks aMainList but the lookup uses aMatchList; both are created together in
        // initializeLocalData.
        if (!::aMainList.isInitialized) return emptyList()
        val liveMatchesById = aMatchList.associateBy(MatchItem::idMatch)
        // Betslip matches that are no longer live produce no entry.
        return betslipIdMatchSet.mapNotNull { betslipMatchId ->
            liveMatchesById[betslipMatchId]?.let { liveMatch ->
                BetslipMatchData(
                    liveMatch.idMatch,
                    liveMatch.idSport,
                    liveMatch.currentStatus
                )
            }
        }
    }

    override fun getMatchDataForStreamedMatchId(matchId: Int): MatchItem? {
        if (!::aMainList.isInitialized) return null
        // Only plain match rows are searched, not stream rows.
        return aMainList
            .firstOrNull { it.matchItem != null && it.matchItem?.idMatch == matchId }
            ?.matchItem
    }

    override fun getEventSportName(sportId: Int): String? {
        if (!::aMainList.isInitialized) return null
        // Returns the sport row's display name, or null when the sport has no row.
        return aMainList
            .firstOrNull { it.sportItem != null && it.sportItem?.sportId == sportId }
            ?.sportItem?.name
    }

    // ---------- Emission helpers ----------
    internal fun notifyAdapter(payload: Map<LiveEntityKey, Set<String>>) {
        // Each call launches its own coroutine on the Default dispatcher, so the caller never
        // blocks. Two notifications launched one after another are not guaranteed to reach the
        // mailbox in that order.
        workerScope.launch { mailbox.send(Message.NotifyAdapter(payload)) }
    }

    private fun emitMatchPayload(
        matchId: Int,
        payload: Set<String>
    ) {
        // Queued like notifyAdapter, with the match id and tags carried in the message.
        workerScope.launch { mailbox.send(Message.EmitMatchPayload(matchId, payload)) }
    }

    private fun emitSocketFrameCompat(aMainList: List<AdapterItemData>) {
        // Snapshot the list before handing it to the coroutine
        val frame = ArrayList(aMainList)
        // The copied list goes into the message, so later changes to aMainList do not change the
        // queued frame.
        workerScope.launch { mailbox.send(Message.EmitSocketFrameCompat(frame)) }
    }

    private fun emitMatch(match: MatchItem) {
        // The MatchItem itself is sent, not a copy, so changes made before the message is handled
        // are visible to its consumer.
        workerScope.launch { mailbox.send(Message.EmitMatch(match)) }
    }

    // Emits the match from the cached lists, looking in the match list first and then in the main list
    internal fun emitMatchSnapshotIfAvailable(matchId: Int) {
        val item = aMatchList.find { it.idMatch == matchId }
            ?: aMainList.find { it.matchItem?.idMatch == matchId }?.matchItem
        if (item != null) {
            emitMatch(item)
        }
    }

    private fun emitEventPayload(key: String, payload: Set<String>) {
        // Launched as its own coroutine so that waiting on collectors does not hold up the caller.
        workerScope.launch { emitEventPayloadJob(key, payload) }
    }

    private fun emitEventPayloads(map: Map<String, Set<String>>) {
        // An empty map launches nothing.
        if (map.isEmpty()) return
        workerScope.launch { emitEventPayloadsJob(map) }
    }


    // Build a BetslipItem from the selected cached entities
    private fun buildBetslipItem(
        match: MatchItem,
        bet: MatchBet,
        outcome: MbOutcome,
        idMb: String
    ): BetslipItem {
        // The new row starts with oldOddValue equal to the current odd, so it shows no movement
        // until the odd changes. betAddedTime is in seconds since the epoch. outcomeName uses the
        // event-view name of the outcome.
        return BetslipItem(
            idMbo = outcome.idMbo,
            idMatch = match.idMatch,
            idSport = match.idSport,
            team1Name = match.team1Name,
            team1ShortName = match.team1ShortName,
            team2Name = match.team2Name,
            team2ShortName = match.team2ShortName,
            tournamentPrefix = match.tournamentPrefix,
            active = match.active,
            matchActive = match.matchActive,
            bettingStatus = match.bettingStatus,
            idMb = idMb,
            idBet = bet.idBet,
            mbActive = bet.mbActive,
            betName = bet.betName,
            idBo = outcome.idBo,
            mboType = outcome.mboType,
            mboOddValue = outcome.mboOddValue,
            outcomeName = outcome.outcomeNameEvent,
            oldOddValue = outcome.mboOddValue,
            mboActive = outcome.mboActive,
            betAddedTime = System.currentTimeMillis() / 1000,
        )
    }

    /**
     * Toggles the regular pick of one outcome. When it is already the match's recorded pick it is
     * deselected and its row deleted; otherwise it becomes the only selected outcome of the match,
     * is saved through selectOutcomeForMatch and its bet is subscribed on the socket. An unknown
     * match sends only a row refresh, and an unknown bet or outcome does nothing.
     */
    internal suspend fun handleSelectOutcome(msg: Message.SelectOutcome) {
        val matchId = msg.matchId
        val idMb = msg.idMb
        val idMbo = msg.idMbo

        // Looks in plain rows, then stream rows, then aMatchList, so a match hidden from the main
        // list can still be picked.
        val match = aMainList.find { it.matchItem?.idMatch == matchId }?.matchItem
            ?: aMainList.find { it.interactiveStreamDisplayItem?.matchId == matchId }?.interactiveStreamDisplayItem?.matchItem
            ?: aMatchList.find { it.idMatch == matchId}
            ?: run {
                notifyAdapter(
                    mapOf(LiveEntityKey.Match(matchId) to setOf("match_main_bet"))
                )
                return
            }

            val bet =  match.matchBets.find { it.idMb == idMb } ?: return
            val outcome = bet.mbOutcomes.find { it.idMbo == idMbo} ?: return

            val prevIdMbo = selectedByMatch[matchId]
            // For example, with "a" recorded for match 3 and "b" picked, both "a" and "b" change
            // their flag and both get a "button_selected" payload.
            if(prevIdMbo != idMbo) {

                // ── Deselect all outcomes, select exactly this one ────────
                val dirtyMbos = mutableListOf<String>()
                match.matchBets.forEach { mb ->
                    mb.mbOutcomes.forEach { o ->
                        val shouldBeSelected = o.idMbo == idMbo
                        if(o.isSelected != shouldBeSelected) {
                            o.isSelected = shouldBeSelected
                            dirtyMbos.add(o.idMbo)
                        }
                    }
                }

                // The in-memory sets change before the database write so that checks made right
                // away see the new pick; the next setBetslipData rebuilds them from the rows.
                prevIdMbo?.let { betslipIdMboSet.remove(it) }
                betslipIdMboSet.add(idMbo)
                selectedByMatch[matchId] = idMbo

                // ── Emit payloads so the UI button updates instantly ──────
                if(dirtyMbos.isNotEmpty()) {
                    emitEventPayloads(dirtyMbos.associateWith { setOf("button_selected") })
                }

                // ── Notify main list ──────────────────────────────────────
                notifyAdapter(
                    mapOf(LiveEntityKey.Match(matchId) to setOf("match_main_bet"))
                )

                if (matchSubscribedTo == matchId) {
                    // Emitted straight on the flow instead of through the mailbox. With the extra
                    // buffer and DROP_OLDEST this does not suspend.
                    _matchEmitter.emit(match)
                }
            } else {
                match.matchBets.forEach { mb ->
                    mb.mbOutcomes.find { it.idMbo == idMbo }?.isSelected = false
                }
                betslipIdMboSet.remove(idMbo)
                selectedByMatch.remove(matchId)

                emitEventPayload(idMbo, setOf("button_selected"))
                notifyAdapter(
                    mapOf(LiveEntityKey.Match(matchId) to setOf("match_main_bet"))
                )

                if(matchSubscribedTo == matchId){
                    _matchEmitter.emit(match)
                }
                // The deselect path returns after deleting the row and leaves the bet's socket
                // subscription in place.
                withContext(Dispatchers.IO) { liveDataBase.liveBetslipDao().deleteBetslipItemWithIdMbo(idMbo) }
                return
            }
            val betslipItem = buildBetslipItem(
                match = match,
                bet = bet,
                outcome = outcome,
                idMb = bet.idMb
            )
            // The DAO call receives the match id together with the row, so it decides how the pick
            // replaces one already stored for the match.
            withContext(Dispatchers.IO) { liveDataBase.liveBetslipDao().selectOutcomeForMatch(matchId, betslipItem) }

        // The previous bet of this match is unsubscribed first. When it is the same bet, it is
        // unsubscribed and subscribed again.
        val prevBetId = subscribedBetByMatch.remove(matchId)
        if (prevBetId != null) {
            liveSocket.unsubscribeThisBets(listOf(prevBetId))
        }

        subscribedBetByMatch[matchId] = bet.idBet
        liveSocket.subscribeThisBets(listOf(bet.idBet))

        }
}
