package app.android.seven.liveBase.utils

import app.android.seven.base.response.CurrentMatches
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.liveBase.response.EventSelection
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

// Applies the match state and current matches updates to the match list and maps, and reports
// which parts of each match changed.
class LiveWorker : LiveWorkerView {

    //_________________________________________________ MATCH ________________________________________________
    private lateinit var aMainList: MutableList<AdapterItemData>
    var matchSubscribedTo = 0
    //_________________________________________________ MATCH ________________________________________________

    //_________________________________________________ BETSLIP ________________________________________________
    private val betslipMatchEmitter = PublishSubject.create<BetslipMatchData>()
    //_________________________________________________ BETSLIP ________________________________________________

    //_________________________________________________ GLOBAL ________________________________________________
    private lateinit var betsMap: HashMap<String, BetsItem>
    private lateinit var betOutcomeMap: HashMap<String, BetOutcomeItem>
    private var eventSelectionsMap: Map<Int, EventSelection> = emptyMap()

    private var betslipIdMatchSet = setOf<Int>()
    private val gson = Gson()
    //_________________________________________________ GLOBAL ________________________________________________

    private fun handleMatchStateActor(matchStateObject: JSONObject?) {
        if (matchStateObject == null) return
        try {
            val matchMapType = object : TypeToken<Map<String, MatchItem>>() {}.type
            val betsType = object : TypeToken<Map<String, Map<String, BetsItem>>>() {}.type

            // A missing "matches" or "bets" key or malformed JSON throws here and is logged by the
            // catch below, so no match is updated.
            val matches: Map<String, MatchItem> = gson.fromJson(matchStateObject["matches"].toString(), matchMapType)
            val bets: Map<String, Map<String, BetsItem>> = gson.fromJson(matchStateObject["bets"].toString(), betsType)

            // Add bets not yet in betsMap, together with their unknown outcomes in betOutcomeMap
            bets.values.firstOrNull()?.let { betsFromGlobal ->
                betsFromGlobal.forEach { (id, bet) ->
                    if (!betsMap.containsKey(id)) {
                        // The outcome count is taken from the incoming outcome list when the bet
                        // is first stored.
                        bet.outcomeCount = bet.betOutcomes.size
                        // Bets already in betsMap are left as they are; only new ids are added.
                        betsMap[id] = bet
                        bet.betOutcomes.forEach { outcome ->
                            if (betOutcomeMap[outcome.idBetOutcome] == null) {
                                // An outcome already known keeps its existing entry.
                                betOutcomeMap[outcome.idBetOutcome] = outcome
                            }
                        }
                    }
                }
            }

            // Keyed per match so each match gets one set of change keys; sets make repeated keys
            // harmless.
            val changedEntities = mutableMapOf<LiveEntityKey, MutableSet<String>>()
            matches.values.forEach { json ->
                val adapterItem = aMainList.firstOrNull {
                    // Only the first list item with this match id is updated.
                    it.matchItem?.idMatch == json.idMatch ||
                    it.interactiveStreamDisplayItem?.matchId == json.idMatch
                } ?: return@forEach

                // Live matches and interactive stream items can both hold the match; items with
                // neither are skipped.
                val match = adapterItem.matchItem ?: adapterItem.interactiveStreamDisplayItem?.matchItem ?: return@forEach

                // Save old state before mutation
                val oldHasScout = match.hasScout
                // Copied because currentStatus is replaced below; the score, server, card and time
                // comparisons need the values from before this update.
                val oldStatus = match.currentStatus.copy()

                // Update mutable fields (preserve object identity)
                match.bettingStatus = json.bettingStatus
                match.matchActive = json.matchActive
                match.active = json.active
                match.hasScout = json.hasScout
                match.currentStatus = json.currentStatus

                // Enrich the incoming bets and replace the match's bets with them
                json.matchBets.forEach { enrichBetAndOutcomes(it, match) }
                // The match list is cleared and refilled in place, not reassigned, so holders of
                // this list object keep seeing the current bets.
                match.matchBets.clear()
                match.matchBets.addAll(json.matchBets)
                // Sorted after the replacement so the enriched bets keep a stable display order.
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
                // Custom market and outcome ids are collected first, so each bet sees the full set
                // for its match; both lists stay empty when the match has no event selection.
                match.matchBets.forEach { setCustomBetData(match, it, matchCustomMarketList, matchOutcomeIdList) }

                // Emit for subscribed match detail
                if (match.idMatch == matchSubscribedTo) emitMatch(match)

                // Compute dirty keys
                val entityKey = LiveEntityKey.Match(match.idMatch)
                val keys = changedEntities.getOrPut(entityKey) { mutableSetOf() }
                // The main bet key is always added, because the bets were replaced even if nothing
                // else changed.
                keys.add("match_main_bet")

                if (oldHasScout != match.hasScout)
                    keys.add("match_visualisation")

                val s = match.currentStatus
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

            // The adapter is notified only when at least one known match was found.
            if (changedEntities.isNotEmpty()) {
                // Copied to read-only sets so the receiver cannot change the collected keys.
                notifyAdapter(changedEntities.mapValues { it.value.toSet() })
            }
        } catch (ex: Throwable) {
            // Any failure drops the whole update and is only logged.
            Timber.e(ex, "handleMatchStateActor: ERROR")
        }
    }

    private fun handleCurrentMatchesActor(currentMatchesArray: JSONArray?) {
        if (currentMatchesArray == null) return
        try {
            // Unlike the match state handler, this only touches matches held directly as
            // matchItem; interactive stream items are not in the lookup map below.
            val currentMatchesList = gson.fromJson(currentMatchesArray.toString(), Array<CurrentMatches>::class.java)
            // An empty array leaves all state unchanged and emits nothing.
            if (currentMatchesList.isEmpty()) return

            // Lookup map keyed by idMatch
            val mainList = HashMap<Int, MatchItem>(aMainList.size)
            // Later items with the same idMatch overwrite earlier ones in the lookup.
            aMainList.forEach { adapterItem ->
                adapterItem.matchItem?.let { mainList[it.idMatch] = it }
            }

            val changedEntities = mutableMapOf<LiveEntityKey, MutableSet<String>>()

            currentMatchesList.forEach { src ->
                val match = mainList[src.idMatch] ?: return@forEach
                // old is the live status object, not a copy, so every comparison must run before
                // the assignments below overwrite it.
                val old = match.currentStatus
                // The match main bet key is added only when the active bet count differs, unlike
                // the match state handler which always adds it.
                if (match.activeBets != src.activeBets) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_main_bet")
                if (old.server != src.server) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_server")
                if (old.redCardsTotal1 != src.redCardsTotal1) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_red_card_1")
                if (old.redCardsTotal2 != src.redCardsTotal2) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_red_card_2")
                if (old.score != src.score || old.setScores != src.setScores || old.legScore != src.legScore || old.gameScore != src.gameScore || old.htDismissals != src.htDismissals || old.atDismissals != src.atDismissals) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_score")
                if (old.matchtime != src.matchtime || old.matchtimeExtended != src.matchtimeExtended || old.statusDetails?.translation != src.statusDetails?.translation) changedEntities.getOrPut(LiveEntityKey.Match(match.idMatch)) { mutableSetOf() }.add("match_time")

                // Update mutable fields
                match.activeBets = src.activeBets
                // The fields are written into the existing status object, keeping its identity for
                // anything that holds it.
                old.score = src.score
                old.setScores = src.setScores
                old.legScore = src.legScore
                old.gameScore = src.gameScore
                // A missing setScoreDetails becomes an empty list.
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
                // Only betslip matches that are in this update and in the lookup map are emitted,
                // each with its updated status.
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
            // A failure during the field copy can leave a match partly updated, since changes are
            // made in place.
            Timber.e(ex, "handleCurrentMatchesActor: ERROR")
        }
    }

}
