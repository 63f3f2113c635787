package app.android.seven.liveBase.utils

import android.util.SparseArray
import app.android.seven.liveBase.response.AdapterTournamentItem
import app.android.seven.liveBase.response.CategoriesItem
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.SportsItem
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetGroupsItem
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.LiveInfo

// LiveWorker builds the tournament list from matches, groups bets by sport, keeps lookup
// maps for bets, outcomes, tournaments, categories and sports, and writes bets and bet
// groups to the local database.
class LiveWorker : LiveWorkerView {
    private lateinit var aTournamentList: MutableList<AdapterTournamentItem>

    private val appLanguage: String = "en"

    private val liveDataBase: LiveDataBase = SSession.liveDataBase

    private var sportsTopBets: Map<Int, List<BetsItem>>? = null

    // Master list of matches
    lateinit var aMatchList: List<MatchItem>

    // Map lookups
    private lateinit var categoryMap: SparseArray<CategoriesItem>
    private lateinit var tournamentMap: SparseArray<TournamentsItem>
    private lateinit var sportMap: SparseArray<SportsItem>
    private lateinit var betsMap: HashMap<String, BetsItem>
    private lateinit var betOutcomeMap: HashMap<String, BetOutcomeItem>

    // Build the tournament list from matches
// 1. Group matches by tournamentId
// 2. For each group, use first match for category info
// 3. Calculate earliest match time for sorting
    private fun populateTournamentList(matchList: List<MatchItem>) {
        matchList
            .groupBy { it.idTournament }
            .let { groups ->
                groups.keys.forEach { tournamentId ->
                    val tournament = tournamentMap.get(tournamentId)
                    // Every key came from groupBy, so each group is non-empty. The null and empty
                    // fallbacks below (idSport 0, category "-", Long.MAX_VALUE) apply only when
                    // the first match's category is missing from categoryMap.
                    val allMatches = groups[tournamentId]
                    val firstMatch = groups[tournamentId]?.firstOrNull()
                    val firstCategory = firstMatch?.let { match ->
                        categoryMap.get(match.idCategory)
                    }

                    // Find earliest match time for sorting
                    val earliestTime = allMatches?.minOfOrNull { match ->
                        match.matchDateTime
                    } ?: Long.MAX_VALUE

                    // tournamentMap.get returns null for an id with no stored tournament. The
                    // tournament fields below are read without a null check, so storeTournaments
                    // must run first and cover every idTournament in matchList.
                    val adapterItem = AdapterTournamentItem(
                        tournamentId = tournament.idTournament,
                        tournamentName = tournament.tournamentName,
                        tournamentPosition = if (tournament.tournamentPosition == 0) 9999 else tournament.tournamentPosition,// Order 0 → last
                        idSport = firstMatch?.idSport ?: 0,
                        categoryName = firstCategory?.categoryName ?: "-",
                        categoryPosition = if (firstCategory?.categoryPosition == 0) 9999 else firstCategory?.categoryPosition ?: 9999,// Order 0 → last
                        categoryIsoName = firstCategory?.categoryIsoName ?: "",
                        earliestMatchTime = earliestTime
                    )

                    // The list is appended to, not cleared, so calling this twice adds each
                    // tournament again.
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
        val outcomeList = mutableListOf<BetOutcomeItem>()
        betList.forEach { betsItem ->
            betsItem.betPosition = if (betsItem.betPosition == 0) 9999 else betsItem.betPosition
            // outcomeCount is taken from the betOutcomes list as it arrived in this response.
            betsItem.outcomeCount = betsItem.betOutcomes.size
            //Handle outcome
            outcomeList.addAll(betsItem.betOutcomes)
        }

        val previousBetList = liveDataBase.liveBetsDao().getAllBets()

        val responseBetIdSet = betList
            .map { item ->
                item.idBet
            }.toSet()


        // Bets stored earlier whose id is absent from this response are kept in the database with
        // betActive set to 0 instead of being dropped. Because onEach mutates the loaded items,
        // the flag is set on those objects before they are written back.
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


        // Bets are written before their outcomes. The list holds the current response plus the
        // deactivated leftovers, so an empty betList marks every stored bet inactive.
        liveDataBase.liveBetsDao().addListBets(updatedBetList)
        liveDataBase.liveBetOutcomeDao().addListBetOutcome(outcomeList)
    }

    /**
     * Refresh earliest match time for all tournaments
     * and re-sort the tournaments
     */
    private fun recalculateTournamentEarliestMatchTimes() {
        val aMatchList = this.aMatchList // Get updated match list
        val updatedMatchList = aMatchList.groupBy { it.idTournament } // Group matches by tournament


        // The tournament entries stay the same and only earliestMatchTime is replaced. A
        // tournament with no remaining matches gets Long.MAX_VALUE, so it sorts last within its
        // position and category.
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
        // Bet groups are handed over whole to replaceBetGroups, with no merge or deactivation like
        // the bets get.
        liveDataBase.liveBetGroupsDao().replaceBetGroups(betGroupsList)
    }

    /**
     * Store tournaments into SparseArray by tournament id
     */
    private fun storeTournaments(tournamentsList: List<TournamentsItem>) {
        // SparseArray.append is meant for ascending keys and handles out-of-order keys more
        // slowly. A repeated id replaces the earlier entry.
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
        val liveInfo = LiveInfo(
            betsCacheKey = betsCacheKey,
            betGroupsCacheKey = betGroupsCacheKey,
            appLanguage = appLanguage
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
        // A repeated idBetOutcome overwrites the earlier outcome.
        outcomeList.forEach { betOutcomeItem ->
            betOutcomeMap[betOutcomeItem.idBetOutcome] = betOutcomeItem
        }
    }

}
