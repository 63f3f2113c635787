package app.android.seven.liveBase.sharedViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.utils.LiveHelper
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.LiveWorkerView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

// Holds the live offer list: search, and the sport expand/collapse logic, which filter
// and reorder the offer list and push the result to the view.
class LiveOfferViewModel(
    private val liveWorker: LiveWorkerView
) : ViewModel() {

    // ═══════ Fields ═══════

    private val disposableManager = CompositeDisposable()
    private val rxSchedulers = AppRxSchedulers()

    private val ruleError = MutableLiveData<LiveRuleState>()

    // Set once a frame built from the current offer has been emitted
    private var hasRealData: Boolean = false

    private var currentListSnapshot: MutableList<AdapterItemData> = mutableListOf()

    var searchTerm : String? = null

    fun searchOfferList(searchForThis: String?) {
        // Stored before filtering so the term is known while the filter runs on the io thread.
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
                        // Split once so both stages scan only the rows of their own kind.
                        val allTournamentItems = adapterRawData.filter { it.tournamentItem != null }
                        val allMatchItems = adapterRawData.filter { it.matchItem != null }

                        // Stage 1: Direct match search
                        val matchedMatchItems = allMatchItems.filter { data ->
                            val match = data.matchItem!!
                            // Names go through LiveHelper.getRealName with both short and full
                            // name before matching.
                            val team1 = LiveHelper.getRealName(match.team1ShortName, match.team1Name)
                            val team2 = LiveHelper.getRealName(data.matchItem!!.team2ShortName, data.matchItem!!.team2Name)
                            // contains with ignoreCase compares case-insensitively.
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
                            // Sport, tournament and match ids share one set, so a sport id equal
                            // to some tournament or match id also keeps that row.
                            relevantIds.add(it.matchItem!!.idSport)
                            relevantIds.add(it.matchItem!!.idTournament)
                            relevantIds.add(it.matchItem!!.idMatch)
                        }

                        // Tournaments are only reached through matched matches, so a tournament
                        // with a matching name but no matches adds nothing.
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

                        // An empty result is passed on as an empty list, not the unfiltered one.
                        filteredData
                    }
                }
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { list: MutableList<AdapterItemData> -> setAdapterDataWithData(list) },
                    { e: Throwable -> Timber.e("searchOfferList ERROR - $e") }
                )
        )
    }

    var rawAdapterData: MutableList<AdapterItemData> = mutableListOf()
    var filteredAdapterDate: MutableList<AdapterItemData> = mutableListOf()

    private var collapsedSports: MutableSet<Int> = mutableSetOf()

    var filteredBySport : Int = 0

    var matchIdList : ArrayList<Int> = arrayListOf()

    fun setMatchAsFavorite(matchId: Int) = liveWorker.toggleFavorite(matchId)

    fun prepareBetSelection(matchId: Int, idMb: String, idMbo: String) {
        // The max-bet rule is checked before the outcome is selected; any state but Success goes
        // to ruleError.
        disposableManager.add(
            liveWorker.checkBetslipMaxBetRule(matchId, false)
                .observeOn(rxSchedulers.io)
                .subscribe(
                    { ruleData ->
                        when (ruleData) {
                            is LiveRuleState.Success -> {
                                liveWorker.selectOutcome(matchId, idMb, idMbo)

                                // Only matches in matchIdList are observed again, 1.5 s after
                                // selection, on the main thread.
                                if (matchIdList.contains(matchId)) {
                                    viewModelScope.launch(Dispatchers.Main) {
                                        delay(1500)
                                        observe(matchId)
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

    fun sportCollapseChildren(sportId: Int) {
        disposableManager.add(
            io.reactivex.Single.fromCallable {
                // Works on a copy of the snapshot, but the items are shared, so setShowIt changes
                // the objects the snapshot also holds.
                val newList = currentListSnapshot.toMutableList()

                // Mark the sport item as collapsed
                newList.find { it.sportItem?.sportId == sportId }?.let {
                    it.sportItem?.setShowIt(false)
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
                        // Emitted on the main thread after the list is built on io.
                        emitFrame(list)
                    },
                    { e: Throwable -> Timber.e(e, "sportCollapseChildren: ERROR") }
                )
        )
    }

    fun sportExpandChildren(sportId: Int) {
        disposableManager.add(
            io.reactivex.Single.fromCallable {
                // Expanding inserts children next to the sport row without removing any, so
                // expanding a sport that is already expanded adds its rows twice.
                val newList = currentListSnapshot.toMutableList()

                // First, update the sport item state to mark it as expanded
                newList.find { it.sportItem?.sportId == sportId }?.let {
                    it.sportItem?.setShowIt(true)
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
                    // With filteredBySport == -3 only matches with a stream survive, each run
                    // preceded by its tournament row; tournaments without a streamed match are
                    // dropped.
                    val matchingTournaments = children.filter { it.tournamentItem != null }
                    val matchesWithStream = children.filter {
                        it.matchItem != null && it.matchItem!!.hasStream
                    }

                    children.clear()
                    // -1 never equals a real tournament id here, so the first match always pulls
                    // in its tournament row. A tournament is re-added if its matches are not
                    // contiguous in children.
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
                    // Same rebuild as the stream filter, keeping only favorite matches and the
                    // tournament rows they belong to.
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
                    .forEach { it.tournamentItem?.setShowIt(true) }

                // Find sport position and insert all children
                val sportPos = newList.indexOfFirst { it.sportItem?.sportId == sportId }.coerceAtLeast(0)
                // Children keep the order they have in rawAdapterData; insertPos advances so each
                // lands after the previous one, e.g. sport at 4 gives rows at 5, 6, 7.
                var insertPos = sportPos + 1
                children.forEach { child ->
                    if (mainBet != null) {
                        child.matchItem?.setMainSportBet(mainBet.idBet)
                        child.matchItem?.setOutcomeCount(mainBet.outcomeCount)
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

}
