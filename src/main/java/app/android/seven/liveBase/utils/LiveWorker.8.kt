package app.android.seven.liveBase.utils

import app.android.seven.base.util.formatToMainBetName
import app.android.seven.base.util.removeAfterLastSpecialKey
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BetChange
import app.android.seven.liveBase.response.EventSelection
import app.android.seven.liveBase.response.Market
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.utils.LiveHelper.Companion.getRealName
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem

import com.google.gson.Gson
import org.json.JSONObject

import timber.log.Timber

class LiveWorker(private val gson: Gson) : LiveWorkerView {

    private lateinit var aMainList : List<AdapterItemData>

    private lateinit var betOutcomeMap : HashMap<String, BetOutcomeItem>
    private lateinit var betsMap : HashMap<String, BetsItem>

    private var betslipMap : HashMap<String, BetslipItem> = hashMapOf()
    private var betslipIdMbSet : Set<String> = emptySet()

    private var eventSelectionsMap: Map<Int, EventSelection> = mapOf()
    private var sportsWithBetBuilder: List<Int> = emptyList()
    private var activeSelections: List<Market> = emptyList()

    private var matchSubscribedTo: Int = 0

    private var errorOnCustomBetCalculation = false


    // Applies an incoming bet change to its match, bets and outcomes, sorts the results
    // and emits the resulting payloads.
    private fun handleBetChangeActor(betChangeObject: JSONObject?){
        try{


            betChangeObject?.let { bet_change_object->

                val adapterItemDataList : List<AdapterItemData> = ArrayList(aMainList)


                val betChange = gson.fromJson(bet_change_object.toString(), BetChange::class.java)
                // singleOrNull returns null when zero or more than one adapter item match the id,
                // so a change for an unknown or duplicated match is dropped without any emit.
                val betChangeMatchItem  = adapterItemDataList.singleOrNull { it.matchItem?.idMatch== betChange.idMatch
                || it.interactiveStreamDisplayItem?.matchId == betChange.idMatch
                }?:return

                val betChangeMatchObject  = betChangeMatchItem.matchItem?:betChangeMatchItem.interactiveStreamDisplayItem?.matchItem
                betChangeMatchObject?.let { matchItem->
                    matchItem.active = betChange.active
                    matchItem.activeBets = betChange.activeBets


                    val betChangeMatchBetMap : HashMap<String, MatchBet> = hashMapOf()
                    val betChangeMatchOutcomeMap : HashMap<String, MbOutcome> = hashMapOf()

                    betChange.bets.forEach { matchBet->
                        val betDb = betsMap[matchBet.idBet]
                        if(betDb!=null){
                            matchBet.isBetGroupingEnabled = betDb.betGroupingEnabled
                            matchBet.rawBetName = betDb.betName

                            matchBet.betName = getRealName(betDb.betName, betDb.betShortName)

                            // Grouped bets share the bet id up to its last "/" as the group id.
                            // Ungrouped bets put the special value into their name and get an
                            // empty group id.
                            if(!matchBet.isBetGroupingEnabled){
                                matchBet.betName = matchBet.betName.formatToMainBetName(matchBet.mbSpecialValue)
                                matchBet.groupBetId = ""

                            }else{
                                matchBet.groupBetId = matchBet.idBet.removeAfterLastSpecialKey("/")
                            }


                        }else{
                            // "-" marks a bet missing from the local bet table so it still has a
                            // displayable name.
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
                            // The fallback chain ends at mboType, so an outcome missing from the
                            // local table is still named.
                            matchOutcome.outcomeName = getRealName(outcomeName, matchOutcome.mboType)


                            matchOutcome.outcomeNameEvent = getRealName(matchOutcome.mboShortDisplayName, matchOutcome.mboDisplayName, matchOutcome.outcomeName)

                            // Keyed by idMbo so the merge below can find the incoming outcome for
                            // each stored one.
                            betChangeMatchOutcomeMap[matchOutcome.idMbo] = matchOutcome

                        }

                        betChangeMatchBetMap[matchBet.idMb] = matchBet


                    }


                    //Set CustomBetData
                    val eventSelection = eventSelectionsMap[matchItem.idMatch]
                    val matchCustomMarketList = arrayListOf<String>()
                    val matchOutcomeIdList = arrayListOf<String>()

                    // Market ids are later matched against idMb and outcome ids against idMbo.
                    eventSelection?.markets?.let { marketList->
                        marketList.forEach { market ->
                            matchCustomMarketList.add(market.id)
                            market.outcomes.forEach { marketOutcome ->
                                matchOutcomeIdList.add(marketOutcome.id)
                            }
                        }
                    }

                    val updatedOutcomeList : MutableSet<String> = mutableSetOf()


                    // This pass only appends bets that are new to the match. Existing bets are
                    // merged in the next loop, which also reaches the bets just added; their
                    // outcomes are then compared against themselves and count as unchanged.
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
                                    // New odd lower than the stored one gives 1, higher gives 2,
                                    // equal gives 0. The old value must still be in OutcomeInDB
                                    // here, so this comparison has to run before mboOddValue is
                                    // overwritten below.
                                    matchOutcome.mboOddValue < OutcomeInDB.mboOddValue -> 1
                                    matchOutcome.mboOddValue > OutcomeInDB.mboOddValue -> 2
                                    else -> 0
                                }

                                var isUpdated = false

                                if(OutcomeInDB.oddUpdateStatus != upDown){
                                    OutcomeInDB.oddUpdateStatus = upDown
                                    isUpdated = true
                                }

                                // Each field is copied only when it differs, so isUpdated reflects
                                // a real change.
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


                        betChangeMatchBetMap[matchBetInDB.idMb]?.let {betChangeMatchBet->
                            betChangeMatchBet.mbOutcomes?.let { mbOutcomes->
                                mbOutcomes.forEach { outcome->
                                    val matchBetOutcome = matchBetInDB.mbOutcomes.singleOrNull { it.idMbo ==  outcome.idMbo}
                                    // Outcomes new to an existing bet are appended and always
                                    // reported as updated.
                                    if(matchBetOutcome == null){
                                        matchBetInDB.mbOutcomes.add(outcome)
                                        updatedOutcomeList.add(outcome.idMbo)
                                    }
                                }
                            }
                        }

                        matchBetInDB.mbOutcomes.sortWith(compareBy { it.mboPosition })

                        // Dynamic player or competitor outcomes can share a position, so ties are
                        // broken by odd value and then by name to keep the order stable across
                        // updates.
                        if(matchBetInDB.mbOutcomes.any { it.mboType == "player dynamic" || it.mboType == "competitor dynamic" }){
                            matchBetInDB.mbOutcomes.sortWith(compareBy<MbOutcome> { it.mboPosition }.thenBy { it.mboOddValue }.thenBy { it.outcomeName })
                        }
                    }

                    //Remove MatchBets InActive
                    matchItem.matchBets = matchItem.matchBets.filter { it.mbActive }.toMutableList()

                    // Bets are sorted before custom bet data is set, and both happen before the
                    // match is emitted, so subscribers see the final order and flags.
                    matchItem.matchBets.sortWith(SortMatchBetsByPositionOrSValueOrBalance())

                    //Set CustomBetData
                    matchItem.matchBets.forEach { setCustomBetData(matchItem, it, matchCustomMarketList, matchOutcomeIdList) }

                    // The full match is emitted only for the match currently subscribed to; other
                    // matches get payload updates only.
                    if(matchItem.idMatch == matchSubscribedTo){
                        emitMatch(matchItem)
                    }


                    // Only outcomes that were added or had a field change are sent as button
                    // updates, so unchanged buttons are not redrawn.
                    if(updatedOutcomeList.isNotEmpty()){
                        emitEventPayloads(mapOf<String, Set<String>>().toMutableMap().apply {
                            updatedOutcomeList.forEach {
                                put(it, setOf("button_updated"))
                            }
                        })
                    }

                    // The main bet payload is emitted for every processed change, even when no
                    // outcome changed.
                    emitMatchPayload(matchItem.idMatch, setOf("match_main_bet"))

                }

            }

        }catch (t : Throwable){
            // Any failure, including a malformed change or an uninitialized list or map, is only
            // logged, and that change is skipped.
            Timber.e(t,"handleBetChangeActor: ERROR")
        }
    }

    private fun setCustomBetData(matchItem : MatchItem, betItem : MatchBet, matchCustomMarketList : ArrayList<String>, matchOutcomeIdList : ArrayList<String>) {
        // Sports without a bet builder keep whatever custom flags the bet already had.
        if(sportsWithBetBuilder.contains(matchItem.idSport)){

            betItem.customBet = matchCustomMarketList.contains(betItem.idMb)

            betItem.mbOutcomes.forEach { outcome ->
                outcome.customOutcome = matchOutcomeIdList.contains(outcome.idMbo)

                // A failed custom bet calculation disables every custom outcome, except that
                // outcomes already in the betslip as custom bets are re-enabled below.
                outcome.customOutcomeEnabled = if(!errorOnCustomBetCalculation){

                    // The checks run in a fixed priority: the betslip contents first, then active
                    // selections, then the event's selectable outcomes; when none of them apply,
                    // the outcome is disabled.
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

                // A betslip entry decides which selection flag is set. A custom bet entry is
                // always enabled so it can still be deselected.
                betslipMap[outcome.idMbo]?.let {
                    outcome.selected = !it.isCustomBet
                    outcome.customBetSelected = it.isCustomBet

                    if(it.isCustomBet){
                        outcome.customOutcomeEnabled = true
                    }
                }
            }
        }
    }



}
