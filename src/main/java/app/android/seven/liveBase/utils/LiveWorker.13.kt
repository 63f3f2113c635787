package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.livedata.entity.BetslipItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class LiveWorker(private val dao: LiveDao, private val liveSocket: LiveDistributionView): LiveWorkerView {
    private lateinit var aMainList: List<AdapterItemData>
    private lateinit var aMatchList: List<MatchItem>

    private var matchSubscribedTo = FifketLibGlobals.NO_VALUE_INT

    private val _matchEmitter = MutableSharedFlow<MatchItem>(extraBufferCapacity = 1)
    /**
     * Emits a MatchItem after handleSelectOutcome mutates it, only for the currently subscribed match.
     */

    private val workerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Scope owned by this LiveWorker instance, used for fire-and-forget payload emissions.
     */
    private var betslipIdMboSet = mutableSetOf<String>()
    private val selectedByMatch  = mutableMapOf<Int, String>()

    // Subscribed State Object

    private val subscribedBetByMatch      = mutableMapOf<Int, String>()
    /** Bet id currently subscribed on the socket, per match. */

    // Emits the match from the cached lists, looking in the match list first and then in the main list
    internal fun emitMatchSnapshotIfAvailable(matchId: Int) {
        // The match list is searched first, and a main list row's embedded match is used only if
        // the match list has none. Both lateinit lists must be set before this call.
        val item = aMatchList.find { it.idMatch == matchId }
            ?: aMainList.find { it.matchItem?.idMatch == matchId }?.matchItem
        if (item != null) {
            emitMatch(item)
        }
    }

    /**
     * This runs fire-and-forget on workerScope. Because of SupervisorJob, a failed emission does
     * not cancel the other launches.
     */
    private fun emitEventPayload(key: String, payload: Set<String>) {
        workerScope.launch { emitEventPayloadJob(key, payload) }
    }

    /**
     * An empty map returns before a coroutine is started.
     */
    private fun emitEventPayloads(map: Map<String, Set<String>>) {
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
            isMatchActive = match.matchActive,
            bettingStatus = match.bettingStatus,
            idMb = idMb,
            idBet = bet.idBet,
            isMbActive = bet.mbActive,
            betName = bet.betName,
            idBo = outcome.idBo,
            mboType = outcome.mboType,
            mboOddValue = outcome.mboOddValue,
            outcomeName = outcome.outcomeNameEvent,
            outcomeNameEvent = outcome.mboOddValue,
            isMboActive = outcome.mboActive,
            timestamp = System.currentTimeMillis() / 1000,
            isMatchSubscribed = false,
        )
    }

    internal suspend fun handleSelectOutcome(msg: Message.SelectOutcome) {
        val matchId = msg.matchId
        val idMb = msg.idMb
        val idMbo = msg.idMbo

        // The match is looked up in the main list rows, then in interactive stream rows, then in
        // the match list. If none has it, the main bet row is still refreshed before returning.
        val match = aMainList.find { it.matchItem?.idMatch == matchId }?.matchItem
            ?: aMainList.find { it.interactiveStreamDisplayItem?.matchId == matchId }?.interactiveStreamDisplayItem?.matchItem
            ?: aMatchList.find { it.idMatch == matchId}
            ?: run {
                notifyAdapter(
                    mapOf(LiveEntityKey.Match(matchId) to setOf("match_main_bet"))
                )
                return
            }

            // An unknown bet or outcome id ends the call with no state change and no UI
            // notification.
            val bet =  match.matchBets.find { it.idMb == idMb } ?: return
            val outcome = bet.mbOutcomes.find { it.idMbo == idMbo} ?: return

            // selectedByMatch holds at most one outcome per match, so choosing the outcome that is
            // already stored acts as a toggle and runs the deselect branch below.
            val prevIdMbo = selectedByMatch[matchId]
            if(prevIdMbo != idMbo) {

                // ── Deselect all outcomes, select exactly this one ────────
                val dirtyMbos = mutableListOf<String>()
                // Every outcome of the match is visited, so a pick in one bet also clears any pick
                // in another bet of the same match. Only outcomes whose flag actually changed are
                // collected, which keeps the payload small.
                match.matchBets.forEach { mb ->
                    mb.mbOutcomes.forEach { o ->
                        val shouldBeSelected = o.idMbo == idMbo
                        if(o.isSelected != shouldBeSelected) {
                            o.isSelected = shouldBeSelected
                            dirtyMbos.add(o.idMbo)
                        }
                    }
                }

                // The match's previous outcome leaves the shared betslip set before the new one
                // joins, so the set keeps one entry per match.
                prevIdMbo?.let { betslipIdMboSet.remove(it) }
                betslipIdMboSet.add(idMbo)
                selectedByMatch[matchId] = idMbo

                // ── Emit payloads so the UI button updates instantly ──────
                if(dirtyMbos.isNotEmpty()) {
                    // Each changed outcome id gets its own "button_selected" payload in a single
                    // launch on workerScope, so this suspend call does not wait for the emission.
                    emitEventPayloads(dirtyMbos.associateWith { setOf("button_selected") })
                }

                // ── Notify main list ──────────────────────────────────────
                notifyAdapter(
                    mapOf(LiveEntityKey.Match(matchId) to setOf("match_main_bet"))
                )

                // Only the match currently subscribed to is re-emitted. With extraBufferCapacity =
                // 1, emit suspends only when the buffer is full and a collector is still busy.
                if (matchSubscribedTo == matchId) {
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
                // The deselect is persisted on IO after the UI has been updated, and the early
                // return skips both the betslip insert and the bet subscription change.
                withContext(Dispatchers.IO) { persistDeselect(idMbo) }
                return
            }
            val betslipItem = buildBetslipItem(
                match = match,
                bet = bet,
                outcome = outcome,
                idMb = bet.idMb
            )
            withContext(Dispatchers.IO) { addToBetslip(matchId, betslipItem) }

        // Each match keeps at most one bet subscription. The old bet id is removed and
        // unsubscribed before the new one is subscribed, so switching bets within a match swaps
        // the socket subscription.
        val prevBetId = subscribedBetByMatch.remove(matchId)
        if (prevBetId != null) {
            liveSocket.unsubscribeThisBets(listOf(prevBetId))
        }

        subscribedBetByMatch[matchId] = bet.idBet
        liveSocket.subscribeThisBets(listOf(bet.idBet))

        }

}
