package app.android.seven.liveBase.utils

import android.util.SparseArray
import app.android.seven.base.util.formatToMainBetName
import app.android.seven.base.util.removeAfterLastSpecialKey
import app.android.seven.liveBase.response.CategoriesItem
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.StateData
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.liveBase.utils.LiveHelper.Companion.getRealName
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class LiveWorker : LiveWorkerView {

    private val gson = Gson()

    private lateinit var tournamentMap: SparseArray<TournamentsItem>

    private lateinit var sportsTopBets: Map<Int, List<BetsItem>>

    private lateinit var categoryMap: SparseArray<CategoriesItem>

    private lateinit var betsMap: HashMap<String, BetsItem>

    private lateinit var betOutcomeMap: HashMap<String, BetOutcomeItem>

    private var betslipMap: HashMap<String, BetslipItem> = HashMap()

    lateinit var aMatchList: List<MatchItem>

    private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData> = PublishSubject.create()

    private var stateReceived: Boolean = false

    private suspend fun handleStateActor(stateObject: JSONObject?) {
        if (stateObject != null) {
            try {
                checkVaixSettings()
                initializeLocalData()

                Timber.d("handleState: NEW STATE")

                val data = gson.fromJson(
                    stateObject.toString(),
                    StateData::class.java
                )

                val favoriteMatches: List<Int> =
                    withContext(Dispatchers.IO) { loadFavoriteMatchIds(this@LiveWorker) }
                val favoriteMatchIds = ArrayList<Int>()

                storeCacheKeys(data.betsCacheKey, data.betGroupsCacheKey)

                // Bets and bet groups are refreshed from the network only when the state says the
                // cached copies are stale; the cache keys are stored first so the next state can
                // be compared against them.
                if (!data.useCachedBets) withContext(Dispatchers.IO) {
                    refreshBets(
                        this@LiveWorker,
                        data
                    )
                }

                if (!data.useCachedBetGroups) withContext(Dispatchers.IO) {
                    refreshBetGroups(
                        this@LiveWorker,
                        data
                    )
                }

                withContext(Dispatchers.IO) { refreshMatches(this@LiveWorker) }

                storeSports(data.sports)
                storeCategories(data.categories)
                storeTournaments(data.tournaments)

                // Bets and outcomes are read back from the database after the refreshes above, so
                // the lookup maps hold whatever those refreshes wrote, not only what this state
                // carried.
                val bets: List<BetsItem> =
                    withContext(Dispatchers.IO) {
                        loadBetsFromDb(this@LiveWorker)
                    }

                populateBets(bets)

                val outcomes: List<BetOutcomeItem> =
                    withContext(Dispatchers.IO) {
                        loadOutcomesFromDb(this@LiveWorker)
                    }

                populateBetOutcomes(outcomes)

                for (match in data.matches) {
                    tournamentMap[match.idTournament]?.let { tournament ->
                        match.tournamentName = tournament.tournamentName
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

                    // A sport with no top bets, or an empty list, leaves the match with an empty
                    // main bet id instead of failing.
                    val idBet = sportsTopBets[match.idSport]?.firstOrNull()?.idBet ?: ""

                    match.mainSportBet = idBet

                    match.isFavorite = favoriteMatches.contains(match.idMatch)
                    if (match.isFavorite) favoriteMatchIds.add(match.idMatch)

                    for (matchBet in match.matchBets) {
                        // Outcomes are put in their general order before names are resolved, so
                        // later display follows that order.
                        matchBet.mbOutcomes.sortWith(generalOrder())
                    }
                    // resolve bet names and grouping
                    match.matchBets.forEach { matchBet ->
                        val bet = betsMap[matchBet.idBet]
                        if (bet != null) {
                            matchBet.isBetGroupingEnabled = bet.betGroupingEnabled
                            matchBet.rawBetName = bet.betName
                            matchBet.betName = getRealName(bet.betName, bet.betShortName)
                            // Ungrouped bets carry the special value in their name and no group
                            // id; grouped bets share an id cut at the last "/", so every line of
                            // one market maps to the same group.
                            if (!matchBet.isBetGroupingEnabled) {
                                matchBet.betName =
                                    formatToMainBetName(matchBet.betName, matchBet.mbSpecialValue)
                                matchBet.groupBetId = ""
                            } else {
                                matchBet.groupBetId =
                                    removeAfterLastSpecialKey(matchBet.idBet, "/")
                            }
                        } else {
                            // An unknown bet id still yields a row, shown as "-", rather than
                            // dropping the whole match.
                            Timber.d("handleStateActor: BET NOT FOUND")
                            matchBet.betName = "-"
                            matchBet.rawBetName = "-"
                        }
                        // resolve outcome names and restore betslip selections
                        matchBet.mbOutcomes.forEach { outcome ->
                            val betOutcome = betOutcomeMap[outcome.idBo]
                            // The outcome name falls back from the short name to the full name and
                            // then to the raw outcome type, so it is never left unset when the
                            // outcome is missing from the map.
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
                            outcome.outcomeNameEvent =
                                getRealName(
                                    outcome.mboShortDisplayName,
                                    outcome.mboDisplayName,
                                    outcome.outcomeName
                                )
                            // Selection flags are cleared on every outcome first, so only outcomes
                            // still present in the betslip are marked again by the update below.
                            outcome.isSelected = false
                            outcome.isCustomBetSelected = false
                            val betslipItem = betslipMap[outcome.idMbo]
                            if (betslipItem != null) {
                                withContext(Dispatchers.IO) {
                                    betslipUpdate(
                                        this@LiveWorker,
                                        betslipItem,
                                        match
                                    )
                                }
                            }
                        }
                    }


                    Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                }

                // Runs once after every match is processed, so it sees the full set of updates
                // from this state.
                withContext(Dispatchers.IO) {
                    finishMatchUpdates(this@LiveWorker)
                }

                populateSportList(data.matches)
                populateTournamentList(data.matches)

                // The new match list replaces the old one before sorting, so the main list is
                // built from this state only.
                aMatchList = data.matches

                Collections.sort(aMatchList, SortMatchByStartTimeOrName())

                populateMainAdapterList()

                // Favorites stored locally but absent from this state are the matches that have
                // ended or vanished; with no favorites the difference is empty.
                val diff =
                    favoriteMatches.filterNot { i -> favoriteMatchIds.contains(i) }

                withContext(Dispatchers.IO) {
                    notifyFavorites(diff, this@LiveWorker)
                }

                // Subscribers get the reconnect signal only after lists and favorites are rebuilt,
                // so they read the new data.
                socketStatusNotifier.onNext(LiveSocketNotificationData("SOCKET_RECONNECTED"))

                // Stays unset if any step above throws, because the exception is only logged and
                // the flag is never reached.
                stateReceived = true
            } catch (e: Throwable) {
                Timber.e(e, "handleStateActor: ERROR")
            }
        } else return
    }
}
