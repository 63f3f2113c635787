package app.android.seven.liveBase.sharedViewModel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.response.LiveBetMessage
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.liveBase.repositories.ConfigRepoView
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.utils.LiveEntityKey
import app.android.seven.liveBase.utils.LiveTicketCheckState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.ticketcheck.repository.TicketCheckRepository
import app.android.seven.ticketcheck.util.TicketCheckHelper
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber

class LiveOfferViewModel constructor(
    private val liveWorker: LiveWorkerView,
    private val configRepo: ConfigRepoView,
    private val userSettingsRepository: UserSettingsRepository,
    private val fabStateNotifier: FabStateNotifier,
    private val ticketCheckRepository: TicketCheckRepository,
    private val ticketCheckHelper: TicketCheckHelper,
    private val gameSettings: GameSettingsRepository,
    private val resourceManager: ResourceManager,
    private var tournamentId: Int,
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val prefs: SharedPreferences,
    private val liveBetMessageNotifier: PublishSubject<LiveBetMessage>
) : ViewModel() {


    private val prefsEditor: SharedPreferences.Editor = prefs.edit()

    private var _openSlotMatch = MutableLiveData<Int>()

    private val _ticketCheckState = MutableLiveData<LiveTicketCheckState>()

    private var selectedInteractiveStreams = setOf<Int>()
    private var appliedInteractiveStreams = setOf<Int>()




    private fun applySelectionSnapshot(matchItem: MatchItem) {
        applyToMatch(
            matchItem,
            liveWorker.selectedRegularMboIds,
            liveWorker.selectedCustomMboIds
        )
    }



    fun checkIsEventActive(matchId: Int) {
        disposableManager.add(
            Single.fromCallable {
                // The lookup runs on the io scheduler against whatever list snapshot is current at
                // that moment.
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



    fun updateVaixSettingsInDB(isActive: Boolean) {
        val disposable: Disposable =
            gameSettings.updateVaixSettings(isActive)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { Timber.i("updateVaixSettingsInDB: SUCCESS") },
                    { error -> Timber.e(error, "updateVaixSettingsInDB: ERROR") }
                )
        // Adding the subscription to the shared container lets it be disposed together with the
        // others.
        disposableManager.add(disposable)
    }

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

    fun subscribeMatch(liveMatchId: Int) {
        // This only emits the match id; whoever listens to the notifier performs the subscription.
        liveBetMessageNotifier.onNext(LiveBetMessage(liveMatchId))
    }


    // persist the interactive stream ids as strings
    private fun saveInteractiveStreams(streamsToSave: Set<Int>) {
        // SharedPreferences only stores string sets, so the ids are written as their decimal text.
        val streamSet: Set<String> = streamsToSave.map { it.toString() }.toSet()
        prefsEditor.putStringSet("interactive_streams", streamSet)
        // apply() writes asynchronously and reports no failure.
        prefsEditor.apply()
    }


    // read the persisted interactive stream ids
    private fun getSavedInteractiveStreams(): Set<Int> {
        // Reading back converts each string with toInt(), which throws on any stored entry that is
        // not an integer; a missing key yields an empty set.
        return prefs.getStringSet("interactive_streams", setOf())?.map { it.toInt() }?.toSet()
            ?: setOf()
    }


    private fun setSavedInteractiveStreams() {
        val disposable = userSettingsRepository.isUserLoggedIn()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe(
                {
                    // Saved streams are restored only for a logged-in user; otherwise both sets
                    // keep their current values.
                    if(it) {
                        appliedInteractiveStreams = getSavedInteractiveStreams().toMutableSet()
                        // The selection starts as a separate copy of the applied set, so changing
                        // the selection does not change what is applied.
                        selectedInteractiveStreams = appliedInteractiveStreams.toMutableSet()
                        // The stream URL fetch runs only when at least one stream was saved.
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
            // The current FAB state is read once and copied, so fields other than these two flags
            // keep their values.
            val currentState = fabStateNotifier.fabState.first()
            fabStateNotifier.emitFabState(
                currentState.copy(
                    showBackToTop = showBackToTop,
                    showBetslip = showBetslip
                )
            )
        }
    }


    fun handleDeepLink(url: String) {
        viewModelScope.launch {
            handleDeepLinkAsync(url, this@LiveOfferViewModel)
        }
    }



    // TICKET CHECK

    fun checkTicket(code: String, showAmount: Boolean) {
        disposableManager.add(
            ticketCheckRepository.checkTicketWithId(code)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { responseBody ->
                        if (code.startsWith("X1", ignoreCase = true) && responseBody.isSuccessful) {
                            // A null or missing body is dropped without posting any state.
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

    private var currentListSnapshot: List<AdapterItemData> = emptyList()
    private var indexByKey: Map<LiveEntityKey, Int> = emptyMap()

    private fun positionFor(key: LiveEntityKey, list: List<AdapterItemData>): Int {
        // The cached index wins over the scan; it is only as current as the last rebuildIndex
        // call, and the scan of the given list runs only when the key is absent.
        indexByKey[key]?.let { return it }
        return when (key) {
            is LiveEntityKey.Sport -> list.indexOfFirst { it.sportItem?.sportId == key.value }
            is LiveEntityKey.Tournament -> list.indexOfFirst { it.tournamentItem?.tournamentId == key.value }
            is LiveEntityKey.Match -> list.indexOfFirst {
                // A match key resolves to the first row whose match, stream display or stream
                // selection item carries that id, so all three row kinds share one Match key.
                it.matchItem?.idMatch == key.value ||
                        it.interactiveStreamDisplayItem?.matchId == key.value ||
                        it.interactiveStreamSelectionItem?.matchId == key.value
            }

            is LiveEntityKey.EmptyFilter -> list.indexOfFirst { it.emptyFilterItem?.filterId == key.value }
        }
    }

    private fun rebuildIndex(list: List<AdapterItemData>) {
        val idx = HashMap<LiveEntityKey, Int>(list.size)
        // When several rows map to the same key, the later row overwrites the earlier one, so the
        // index holds the last position while the fallback scan finds the first.
        list.forEachIndexed { i, it ->
            it.sportItem?.let { s -> idx[LiveEntityKey.Sport(s.sportId)] = i }
            it.tournamentItem?.let { t -> idx[LiveEntityKey.Tournament(t.tournamentId)] = i }
            it.matchItem?.let { m -> idx[LiveEntityKey.Match(m.idMatch)] = i }
            it.interactiveStreamSelectionItem?.let { s -> idx[LiveEntityKey.Match(s.matchId)] = i }
            it.interactiveStreamDisplayItem?.let { p -> idx[LiveEntityKey.Match(p.matchId)] = i }
            it.emptyFilterItem?.let { e -> idx[LiveEntityKey.EmptyFilter(e.filterId)] = i }
        }
        // The map is built in full before it is assigned, so a reader never sees a half-filled
        // index.
        indexByKey = idx
    }

    private fun isTournamentFrame(list: List<AdapterItemData>): Boolean {
        // A tournament id of 0 means no tournament filter, so any list counts as a tournament
        // frame.
        if (tournamentId == 0) return true
        // An empty list passes as well, which all() would also return for it.
        if (list.isEmpty()) return true
        return list.all {
            // Loader rows are ignored; any other row must be a tournament or match row of this
            // tournament, so a sport or stream row makes the check fail.
            it.loaderItem || it.tournamentItem?.tournamentId == tournamentId || it.matchItem?.idTournament == tournamentId
        }
    }


}
