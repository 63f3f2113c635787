package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.AdapterTournamentItem
import app.android.seven.liveBase.response.EventCalculationData
import app.android.seven.liveBase.response.EventSelection
import app.android.seven.liveBase.response.EventSelectionsData
import app.android.seven.liveBase.response.Market
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetslipItem
import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import timber.log.Timber

class LiveWorker(internal val liveDataBase: LiveDataBase) : LiveWorkerView {

    private lateinit var aMainList: MutableList<AdapterItemData>

    internal lateinit var aMatchList: MutableList<MatchItem>

    private lateinit var aSportList: MutableList<AdapterSportItem>

    private lateinit var aTournamentList: MutableList<AdapterTournamentItem>
    private var errorOnCustomBetCalculation = false

    internal var matchSubscribedTo: Int = 0

    private val customBetErrorNotifier: BehaviorSubject<CustomBetErrorState> = BehaviorSubject.create()

    private val gson = Gson()

    private var betslipMap = HashMap<String, BetslipItem>()

    private val selectedMainBetBySport = mutableMapOf<Int, String>()

    private var eventSelectionsMap: Map<Int, EventSelection> = emptyMap()
    private var activeSelections: List<Market> = listOf()

    private fun handlerRemoveMatchesActor(removeMatchesObject: JSONObject?) {
        removeMatchesObject ?: return
        try {
            // Works on a copy so the removed match can still be found and its sport and tournament
            // checked after aMatchList is replaced.
            val aMatchListCopy = aMatchList.toMutableList()
            val matchId = removeMatchesObject.getInt("idMatch")
            val removedMatch = aMatchListCopy.firstOrNull { it.idMatch == matchId }

            aMatchList = aMatchListCopy.filter { it.idMatch != matchId }.toMutableList()

            // When the id is unknown, removedMatch is null, the predicate is false for every
            // match, and the filters below keep every sport and tournament.
            val stillHasSports = aMatchList.any { removedMatch != null && it.idSport == removedMatch.idSport }
            if (!stillHasSports) {
                aSportList = aSportList.filterNot { removedMatch != null && it.sportId == removedMatch.idSport }.toMutableList()
            }

            val stillHasTournaments = aMatchList.any { removedMatch != null && it.idTournament == removedMatch.idTournament }
            if (!stillHasTournaments) {
                aTournamentList = aTournamentList.filterNot { removedMatch != null && it.tournamentId == removedMatch.idTournament }.toMutableList()
            }

            // The open event view is told the match is gone through the matchRemoved flag, not by
            // dropping it silently.
            if (matchId == matchSubscribedTo) {
                removedMatch?.let {
                    it.matchRemoved = true
                    emitMatch(it)
                }
            }

            // Iterates a snapshot so the map can change during the DAO updates without breaking
            // the loop.
            val map: Map<String, BetslipItem> = betslipMap.toMap()
            for (betslipKey in map.keys) {
                // This is a substring test, so match id 12 also hits keys holding 123 or 412.
                if (betslipKey.contains(matchId.toString(), ignoreCase = true)) {
                    map[betslipKey]?.apply {
                        bettingStatus = false
                        // Odds are reset to 1.0 with betting turned off, which leaves the betslip
                        // entry in place but unplayable.
                        mboOddValue = 1.0
                        oldOddValue = 1.0
                        liveDataBase.liveBetslipDao().updateBetslipItem(this)
                    }
                }
            }
            // The main list is rebuilt from scratch; earliest match times must be recalculated
            // first so tournament ordering reflects the removal.
            aMainList.clear()
            recalculateTournamentEarliestMatchTimes()
            populateMainAdapterList()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "handlerRemoveMatchesActor: ERROR")
        }
    }

    private fun handleRemoveTournamentActor(removeTournamentObject: JSONObject?) {
        try {
            removeTournamentObject?.getInt("idTournament")?.let {
                val matchSize = aMatchList.size

                aMatchList = aMatchList.filterNot { matchItem -> matchItem.idTournament == it }.toMutableList()

                // The lists are rebuilt and a frame emitted only when at least one match belonged
                // to the tournament; an unknown id changes nothing.
                if (aMatchList.size != matchSize) {
                    aTournamentList = aTournamentList.filterNot { tournamentItem -> tournamentItem.tournamentId == it }.toMutableList()
                    // Sports are pruned by the remaining matches, so a sport whose last match was
                    // in this tournament disappears.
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
        // Replaces the whole map; a duplicate id keeps the last selection.
        eventSelectionsMap = selections.eventSelections.associateBy { it.id }
    }

    private fun handleEventSelection(eventSelection: JSONObject) {
        var selection = gson.fromJson(
            eventSelection.toString(),
            EventSelection::class.java
        )
        // Only ids already present are updated; an unknown id is not added to the map but is still
        // forwarded to the event view.
        eventSelectionsMap[selection.id]?.let { it.markets = selection.markets }
        updateMatchMarketsOnEventView(selection.id, selection.markets, false)
    }

    private fun handleCustomBetCalculation(calculationData: JSONObject) {
        Timber.i("handleCustomBetCalculation: CALCULATION RECEIVED")
        var result = gson.fromJson(
            calculationData.toString(),
            EventCalculationData::class.java
        )

        // A blank or null message counts as success, and the notifier replays the latest state to
        // new subscribers.
        if (!result.errorMessage.isNullOrBlank()) {
            errorOnCustomBetCalculation = true
            customBetErrorNotifier.onNext(CustomBetErrorState.CustomBetError(result.errorMessage))
        } else {
            errorOnCustomBetCalculation = false
            customBetErrorNotifier.onNext(CustomBetErrorState.Success)
        }

        activeSelections = result.selections ?: emptyList()
        // A missing odd falls back to 1.0 so the betslip item always gets a number.
        updateCustomBetslipItem(result.eventId, result.odd ?: 1.0, result.betOutcomeId, result.matchBetOutcomeId)
        updateMatchMarketsOnEventView(result.eventId, result.selections ?: emptyList(), isFromCalculation = true)
    }

    private fun updateMatchMarketsOnEventView(eventId: Int, selections: List<Market>, isFromCalculation: Boolean) {
        // Only the match shown on the event view is updated; other events are ignored.
        if (eventId == matchSubscribedTo) {
            Timber.d("updateMatchMarketsOnEventView: $eventId")
            updateMarketCustomBetsForMatch(
                matchId = matchSubscribedTo,
                newMarketList = selections,
                isFromCalculation
            )
        }
    }

    private fun updateMarketCustomBetsForMatch(
        matchId: Int,
        newMarketList: List<Market>,
        isFromCalculation: Boolean
    ) {
        val selectedMbIds = newMarketList.map { it.id }
        val selectedMboIds = newMarketList.flatMap { market -> market.outcomes.map { outcome -> outcome.id } }
        // singleOrNull gives null when the match appears twice, so duplicates update nothing.
        aMainList.singleOrNull {
            it.matchItem?.idMatch == matchId
        }?.matchItem?.also { match ->
            for (matchBet in match.matchBets) {
                // Selection frames decide which markets and outcomes are custom bets; calculation
                // frames only enable outcomes, keeping ones the user already picked.
                if (!isFromCalculation) {
                    matchBet.customBet = matchBet.idMb in selectedMbIds
                }
                for (outcome in matchBet.mbOutcomes) {
                    if (isFromCalculation) {
                        outcome.customOutcomeEnabled = outcome.idMbo in selectedMboIds || outcome.isCustomBetSelected
                    } else {
                        outcome.customOutcome = outcome.idMbo in selectedMboIds
                    }
                }
            }
            emitMatch(match)
        }
    }

    internal fun applySportMainBet(sportId: Int, mainBetKey: String) {
        // Stored before the sport lookup, so the choice is remembered even when the sport is not
        // listed yet.
        selectedMainBetBySport[sportId] = mainBetKey

        // Insertion-ordered so the adapter receives sport, then tournament, then match payloads.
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
        for (match in aMatchList) {
            if (match.idSport == sportId) {
                // Outcome count is copied to every match of the sport, but only matches whose main
                // bet changed are notified.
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

        // The main list is rebuilt even when no payload was sent.
        aMainList.clear()
        this.populateMainAdapterList()
    }
}
