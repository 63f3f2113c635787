package app.android.seven.liveBase.utils

import android.util.SparseArray
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.AdapterTournamentItem
import app.android.seven.liveBase.response.CategoriesItem
import app.android.seven.liveBase.response.EventSelection
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import timber.log.Timber

class LiveWorker private constructor()
    : LiveWorkerView {

    private lateinit var aMainList: MutableList<AdapterItemData>
    private lateinit var sportsTopBets: Map<Int, List<BetsItem>>
    private lateinit var aSportList: MutableList<AdapterSportItem>
    private lateinit var aTournamentList: MutableList<AdapterTournamentItem>
    lateinit var aMatchList: MutableList<MatchItem>
    private var eventSelectionsMap: MutableMap<Int, EventSelection> = mutableMapOf()

    lateinit var liveDataBase: LiveDataBase
    private lateinit var gson: Gson

    private var betslipMap: HashMap<String, BetslipItem> = HashMap()
    private val selectedMainBetBySport: MutableMap<Int, String> = mutableMapOf()

    private lateinit var tournamentMap: SparseArray<TournamentsItem>
    private lateinit var categoryMap: SparseArray<CategoriesItem>

    private fun handleAddMatchesActor(addMatchesObject: JSONObject?) {
        if (addMatchesObject == null) return
        try {
            // Snapshot taken before anything changes, because aMainList is cleared and rebuilt
            // further down; the lead-bet lookup reads the selected bet from this copy.
            val oldMainList = ArrayList(aMainList)

            val matchesMapType = object : TypeToken<Map<Int, MatchItem>>() {}.type
            val categoriesMapType = object : TypeToken<Map<Int, CategoriesItem>>() {}.type
            val tournamentsMapType = object : TypeToken<Map<Int, TournamentsItem>>() {}.type

            // JSONObject.get throws if "matches", "categories" or "tournaments" is absent; the
            // catch below then logs it and the whole add is skipped.
            val matchesObj = gson.fromJson<Map<Int, MatchItem>>(addMatchesObject.get("matches").toString(), matchesMapType)
            val cateObj = gson.fromJson<Map<Int, CategoriesItem>>(addMatchesObject.get("categories").toString(), categoriesMapType)
            val tourObj = gson.fromJson<Map<Int, TournamentsItem>>(addMatchesObject.get("tournaments").toString(), tournamentsMapType)

            val addedMatch = mutableListOf<MatchItem>()

            // Only the first entry of each decoded map is used, so any further categories,
            // tournaments or matches in one payload are ignored.
            val cateItem = cateObj.values.firstOrNull()
            if (cateItem != null) {
                // SparseArray.append replaces the value when the id is already present, so a
                // repeated category refreshes the cached entry.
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

                // The tournament is cached just above, so a match in a new tournament gets its
                // name and prefix filled in here.
                val tournamentData = tournamentMap[matchItem.idTournament]
                if (tournamentData != null) {
                    matchItem.tournamentName = tournamentData.tournamentName
                    // The match's own prefix wins; the tournament's prefix only fills a blank one.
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
                    existingSport?.sportItem?.sMainBetList?.firstOrNull { it.isSelected }?.idBet?.let { return@run it }
                    sportsTopBets[matchItem.idSport]?.firstOrNull()?.idBet ?: ""
                }
                matchItem.mainSportBet = newLeadBet

                if (matchItem.matchBets.isNotEmpty()) {
                    matchItem.matchBets.forEach { bet ->
                        enrichBetAndOutcomes(bet, matchItem)
                    }

                    // Custom selections are keyed by match id; with none, both id lists stay empty
                    // and setCustomBetData gets empty lists.
                    val customBets = eventSelectionsMap[matchItem.idMatch]

                    val matchCustomMarketList = ArrayList<String>()
                    val matchOutcomeIdList = ArrayList<String>()
                    customBets?.markets?.forEach { market ->
                        matchCustomMarketList.add(market.id)
                        market.outcomes.forEach {
                            matchOutcomeIdList.add(it.id)
                        }
                    }

                    // Runs after every bet has been enriched, so custom flags are set on completed
                    // bet data.
                    matchItem.matchBets.forEach { bet ->
                        setCustomBetData(matchItem, bet, matchCustomMarketList, matchOutcomeIdList)
                    }
                }

                // A bet chosen per sport overrides the lead bet worked out above, and the match
                // takes that sport's outcome count.
                val selectedBetId = selectedMainBetBySport[matchItem.idSport]
                if (selectedBetId != null) {
                    matchItem.mainSportBet = selectedBetId

                    val sportItem = aSportList.find { sport2 ->
                        sport2.sportId == matchItem.idSport
                    }

                    if (sportItem != null) {
                        matchItem.outcomeCount = sportItem.outcomeCount
                    }
                }

                // A match already shown is not added again, but its bet slip entries below are
                // still synced.
                val match = aMainList.find { item ->
                    item.matchItem?.idMatch == matchItem.idMatch
                }

                if (match == null) {
                    addedMatch.add(matchItem)
                }

                // Sync the match's status into the bet slip items that belong to it
                val betslipMap1 = betslipMap
                // The loop walks a copy, so the live betslipMap is never iterated while it is
                // being read elsewhere in this method.
                val betslipMapCopy = HashMap(betslipMap1)

                for (key in betslipMapCopy.keys) {
                    // Keys are matched by case-insensitive substring of the match id, not by
                    // equality.
                    if (key.contains(matchItem.idMatch.toString(), true)) {
                        betslipMapCopy[key]?.also { betslip ->
                            betslip.bettingStatus = matchItem.bettingStatus
                            betslip.matchActive = matchItem.matchActive
                            betslip.active = matchItem.active
                            liveDataBase.liveBetslipDao().updateBetslipItem(betslip)
                        }
                    }
                }
            }

            if (addedMatch.isNotEmpty()) {
                aMatchList.addAll(addedMatch)
                aMatchList.sortWith(SortMatchByStartTimeOrName())
                // Counts are recomputed from the full match list; a sport with no matches gets 0.
                val sizeMap = aMatchList.groupBy { it.idSport }
                aSportList.forEach { item ->
                    item.matchSize = sizeMap[item.sportId]?.size ?: 0
                }

                // Cleared before rebuilding so the adapter list is not duplicated; tournament
                // start times must be recalculated before the list is populated.
                aMainList.clear()
                recalculateTournamentEarliestMatchTimes()
                populateMainAdapterList()
            }

        } catch (e: Throwable) {
            Timber.e(e, "handleAddMatchesActor: ERROR")
        }
    }
}
