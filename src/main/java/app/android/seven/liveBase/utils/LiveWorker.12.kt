package app.android.seven.liveBase.utils

import app.android.seven.data.entity.User
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.liveBase.response.BetslipSyncDiff
import app.android.seven.liveBase.response.Market
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.VaixItem
import app.android.seven.liveBase.sockets.CustomBetView
import app.android.seven.livedata.LiveDataBase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LiveWorker(
    private val rxSchedulers: app.android.seven.base.util.AppRxSchedulers,
    private val customBetSocket: CustomBetView,
    internal val liveDataBase: LiveDataBase,
    private val appSettings: app.android.seven.data.repositorie.AppSettingsRepository,
    private val userSettingsRepository: app.android.seven.data.repositorie.UserSettingsRepository,
    private val gameSettings: app.android.seven.data.repositorie.GameSettingsRepository
) : LiveWorkerView {

    private val disposableManager = CompositeDisposable()
    private val workerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val selectedByMatch = mutableMapOf<Int, String>()
    private lateinit var aMainList: List<AdapterItemData>

    private fun addPayload(
        bag: MutableMap<LiveEntityKey, MutableSet<String>>,
        key: LiveEntityKey,
        id: String
    ) {
        // Creates the id set for a key on first use, so repeated ids under the same key are stored
        // only once.
        bag.getOrPut(key) { mutableSetOf() }.add(id)
    }

    private fun updateCustomBetslipItem(
        matchId: Int,
        newCustomOdd: Double,
        customOutcomeId: String,
        matchBetOutcomeId: String
    ) {
        liveDataBase.liveBetslipDao()
            .updateAllCustomOddForMatch(matchId, newCustomOdd, customOutcomeId, matchBetOutcomeId)
    }

    /**
     * Cancelling the scope stops pending mailbox sends. clear() disposes the Rx subscriptions but
     * leaves the container usable for new ones.
     */
    override fun disposeItAll() {
        workerScope.cancel()
        disposableManager.clear()
    }

    private var isVaixOptionEnabled: Boolean = false

    internal var matchSubscribedTo: Int = 0

    /**
     * Returns null when the main list has not been loaded yet, so callers can tell "unknown" apart
     * from "not active".
     */
    override suspend fun checkIsMatchStillActive(matchId: Int): Boolean? = withContext(Dispatchers.Default) {
        if (::aMainList.isInitialized) {
            aMainList.any { it.matchItem?.idMatch == matchId }
        } else {
            null
        }
    }

    override fun resetMatchSubscriber() {
        matchSubscribedTo = 0
    }

    /**
     * Sends never suspend when the buffer is full; the oldest queued message is dropped instead,
     * so a slow consumer loses stale frames rather than stalling producers.
     */
    internal val mailbox = Channel<Message>(
        capacity = Channel.BUFFERED,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var betslipIdMatchSet = setOf<Int>()

    private fun checkVaixSettings() {
        disposableManager.add(
            Single
                .zip(
                    userSettingsRepository.localUserData,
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
        return VaixItem(gameSettings.getVaixSettings())
    }

    internal fun enableAllCustomBetsForMatch(matchId: Int) {
        if (!::aMainList.isInitialized) return
        // If two entries match this id, singleOrNull returns null and nothing is enabled. The same
        // happens when no entry matches.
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

    private var errorOnCustomBetCalculation = false

    internal lateinit var aMatchList: List<MatchItem>

    private var activeSelections: List<Market>? = null

    internal fun applyBetslipSelectionDiff(diff: BetslipSyncDiff) {
        // A diff with no affected matches and no changed outcome ids has nothing to apply or emit,
        // so nothing is sent.
        if (diff.affectedMatchIds.isEmpty() &&
            diff.changedRegularMboIds.isEmpty() &&
            diff.changedCustomMboIds.isEmpty()
        ) return

        // Takes a copy of the selection map so that every match in this diff is compared against
        // the same selections, even if the map changes while the loop runs.
        val selectedSnapshot = selectedByMatch.toMap()

        diff.affectedMatchIds.forEach { matchId ->
            // Look in the main list first (plain or stream-wrapped match), then in the match list
            val mainListMatch = if (::aMainList.isInitialized) {
                aMainList.firstNotNullOfOrNull { data ->
                    data.matchItem?.takeIf { it.idMatch == matchId }
                        ?: data.interactiveStreamDisplayItem
                            ?.takeIf { it.matchId == matchId }
                            ?.matchItem
                }
            } else {
                null
            }
            // Falls back to aMatchList when the main list has no entry. A match that is in neither
            // list is skipped without error.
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

            // Outcome flags are updated for every affected match, but a full match is emitted only
            // for the match currently subscribed to. The other matches are refreshed only through
            // the payloads below.
            if (matchSubscribedTo == matchId) {
                emitMatch(matchItem)
            }
        }

        if (diff.changedRegularMboIds.isNotEmpty()) {
            val regularPayloads = diff.changedRegularMboIds.associateWith { setOf("button_selected") }
            emitEventPayloads(regularPayloads)
        }
        if (diff.changedCustomMboIds.isNotEmpty()) {
            val customPayloads = diff.changedCustomMboIds.associateWith { setOf("button_custom_bet_selected") }
            emitEventPayloads(customPayloads)
        }
        // Each affected match gets a "match_main_bet" payload keyed by LiveEntityKey.Match, so the
        // adapter can rebind only that part of the row.
        if (diff.affectedMatchIds.isNotEmpty()) {
            notifyAdapter(
                diff.affectedMatchIds.associate {
                    LiveEntityKey.Match(it) to setOf("match_main_bet")
                }
            )
        }
    }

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
                        it.filter {
                            basketItem ->
                            basketItem.isCustomBet && basketItem.isChecked
                        }
                            .forEach { betslipItem ->
                                listOfOutcomeIds.add(betslipItem.idMbo)
                            }
                        // When no checked custom bets remain, the worker unsubscribes from
                        // calculation, clears the active selections and the error flag, and queues
                        // a request to enable all custom outcomes again.
                        if (listOfOutcomeIds.isNotEmpty()) {
                            customBetSocket.subscribeOutcomesForCalculation(matchId, listOfOutcomeIds)
                        } else {
                            customBetSocket.unsubscribeOutcomesForCalculation(matchId)
                            activeSelections = emptyList()
                            errorOnCustomBetCalculation = false
                            // trySend is used because this runs on the main scheduler and must not
                            // suspend. With DROP_OLDEST the call still succeeds when the buffer is
                            // full.
                            mailbox.trySend(Message.EnableAllCustomBets(matchId))
                        }
                    },
                    { Timber.e(it, "subscribeToCustomBetCalculation: ERROR") }
                )
        )
    }

    override fun getBetslipMatchStatusData(): List<BetslipMatchData> {
        // This guard checks aMainList, but the body reads aMatchList, so aMatchList must be set
        // whenever aMainList is.
        if (!::aMainList.isInitialized) return emptyList()
        val liveMatchesById = aMatchList.associateBy(MatchItem::idMatch)
        // Betslip matches that are missing from the live match list are left out of the result.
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
        return aMainList
            .firstOrNull { it.matchItem != null && it.matchItem?.idMatch == matchId }
            ?.matchItem
    }

    override fun getEventSportName(sportId: Int): String? {
        if (!::aMainList.isInitialized) return null
        return aMainList
            .firstOrNull { it.sportItem != null && it.sportItem?.sportId == sportId }
            ?.sportItem?.name
    }

    // ---------- Emission helpers ----------
    internal fun notifyAdapter(payload: Map<LiveEntityKey, Set<String>>) {
        workerScope.launch { mailbox.send(Message.NotifyAdapter(payload)) }
    }

    private fun emitMatchPayload(
        matchId: Int,
        payload: Set<String>
    ) {
        workerScope.launch { mailbox.send(Message.EmitMatchPayload(matchId, payload)) }
    }

    /**
     * Takes a copy of the list now, so the frame sent to the mailbox is not affected if the caller
     * later reassigns or changes its list before the coroutine runs.
     */
    private fun emitSocketFrameCompat(aMainList: List<AdapterItemData>) {
        // Snapshot the list before handing it to the coroutine
        val frame = ArrayList(aMainList)
        workerScope.launch { mailbox.send(Message.EmitSocketFrameCompat(frame)) }
    }

    private fun emitMatch(match: MatchItem) {
        workerScope.launch { mailbox.send(Message.EmitMatch(match)) }
    }
}
