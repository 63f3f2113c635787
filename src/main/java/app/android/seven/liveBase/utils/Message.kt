/*
 * Defines the closed set of messages as a sealed interface of data classes, each carrying only the
 * ids, JSON, diffs or payloads its case needs. A when over Message can cover every case with no
 * else branch.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BetslipSyncDiff
import app.android.seven.liveBase.response.MatchItem
import org.json.JSONObject

/**
 * Data classes give value equality, so two messages with equal fields compare equal.
 */
sealed interface Message {
    data class Socket(val name: String, val json: JSONObject) : Message
    data class SelectOutcome(val matchId: Int, val idMb: String, val idMbo: String) : Message
    data class SetSportMainBet(val sportId: Int, val mainBetKey: String) : Message
    data class SetEventMatch(val matchId: Int) : Message
    data class EnableAllCustomBets(val matchId: Int) : Message
    data class ToggleFavorite(val matchId: Int) : Message
    data class SelectionChanged(val affectedMatchIds: Set<Int>) : Message
    data class ApplyBetslipSelectionDiff(val diff: BetslipSyncDiff) : Message
    data class NotifyAdapter(val payload: Map<LiveEntityKey, Set<String>>) : Message
    data class EmitMatchPayload(val matchId: Int, val payload: Set<String>) : Message
    /**
     * Holds an ArrayList rather than a read-only List, so whoever holds the frame can still mutate
     * it.
     */
    data class EmitSocketFrameCompat(val frame: ArrayList<AdapterItemData>) : Message
    data class EmitMatch(val match: MatchItem) : Message
}
