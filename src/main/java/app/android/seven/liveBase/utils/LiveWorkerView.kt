/*
 * Contract for the worker behind a live-offer screen: it publishes match and adapter updates as
 * shared flows, keeps adapter data and bet selections, and applies ticket responses, favorites and
 * outcome selection. The betslip rule check returns an RxJava Single, and the check for whether a
 * match is still active suspends.
 */
package app.android.seven.liveBase.utils

import androidx.lifecycle.LifecycleOwner

import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.liveBase.response.MatchItem

import io.reactivex.Single

import kotlinx.coroutines.flow.SharedFlow

interface LiveWorkerView {
    fun setAdapterData(data: List<AdapterItemData>)
    fun getAdapterData(): List<AdapterItemData>
    /**
     * Subscribers receive only values emitted while they are collecting, plus any replay the
     * implementation configures.
     */
    val socketFrames: SharedFlow<List<AdapterItemData>>
    val matchEmitter: SharedFlow<MatchItem>
    val eventAdapterEvents: SharedFlow<Map<String, Set<String>>>
    val adapterEvents: SharedFlow<Map<LiveEntityKey, Set<String>>>

    fun getBetslipMatchStatusData(): List<BetslipMatchData>
    /**
     * Regular and custom bet selections are kept as separate id sets.
     */
    val selectedRegularMboIds: Set<String>
    val selectedCustomMboIds: Set<String>

    fun updateBetsStateFromTicketResponse(matchId: Int, matchBetId: String)
    fun updateBetsOddFromTicketResponse(
        matchId: Int, matchBetId: String, matchBetOutcomeId: String, newOddValue: Double
    )

    fun disposeItAll()

    fun setEventMatch(matchId: Int)
    fun getMatchDataForStreamedMatchId(matchId: Int): MatchItem?

    fun startBetslipDbSync(owner: LifecycleOwner)

    fun resetMatchSubscriber()
    fun setMatchAsFavorite(matchId: Int)
    fun toggleFavorite(matchId: Int)
    fun setSportsWithBetBuilder(sportIdList: List<Int>)
    fun setSportMainBet(sportId: Int, mainBetKey: String)
    fun selectOutcome(matchId: Int, idMb: String, idMbo: String)
    fun unSelectBet(idMbo: String)
    fun unSelectBetList(idMboList: List<String>)
    fun unSelectAllBets()
    suspend fun checkIsMatchStillActive(matchId: Int): Boolean
    fun getEventSportName(sportId: Int): String?
    fun subscribeToCustomBetCalculation(matchId: Int)

    /**
     * isSelected defaults to false, so callers can omit it; the result is a LiveRuleState such as
     * Success or a max-count error.
     */
    fun checkBetslipMaxBetRule(
        matchId: Int,
        isCustomBet: Boolean,
        isSelected: Boolean = false
    ): Single<LiveRuleState>
}
