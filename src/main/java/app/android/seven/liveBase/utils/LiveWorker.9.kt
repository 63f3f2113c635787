package app.android.seven.liveBase.utils

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.formatToMainBetName
import app.android.seven.base.util.removeAfterLastSpecialKey
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.Market
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MatchBettingStatus
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.utils.LiveHelper.Companion.getRealName
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class LiveWorker : LiveWorkerView {

    /**
     * Must be initialised before any update method runs, since every one of them reads it.
     */
    private lateinit var aMainList : MutableList<AdapterItemData>

    private var activeSelections : MutableList<Market> = mutableListOf()

    var matchSubscribedTo = 0

    private val rxSchedulers = AppRxSchedulers

    private val disposableManager = CompositeDisposable()

    private lateinit var betOutcomeMap : HashMap<String, BetOutcomeItem>

    private lateinit var betsMap : HashMap<String, BetsItem>

    private var betslipMap: HashMap<String, BetslipItem> = HashMap()

    private val gson = Gson()

    private fun enrichBetAndOutcomes(bet: MatchBet, match: MatchItem) {
        betsMap[bet.idBet]?.let {
            bet.isBetGroupingEnabled = it.betGroupingEnabled
            bet.rawBetName = it.betName
            bet.betName = getRealName(it.betName, it.betShortName)
            if(!bet.isBetGroupingEnabled) {
                bet.betName = bet.betName.formatToMainBetName(bet.mbSpecialValue)
                // Grouping off: the name is built from the special value and the group id stays
                // empty; grouping on: the group id is the bet id with the part after the last "/"
                // removed.
                bet.groupBetId = ""
            } else {
                bet.groupBetId = bet.idBet.removeAfterLastSpecialKey("/")
            }
        } ?: run {
            // A bet with no entry in betsMap keeps its grouping flag and group id, and shows "-"
            // as its name.
            bet.betName = "-"
            bet.rawBetName = "-"
        }

        bet.mbOutcomes.sortBy { it.idMbo }

        // Dynamic outcomes get a multi-key ordering
        if(bet.mbOutcomes.any { it.mboType == "player dynamic" || it.mboType == "competitor dynamic" }) {
            bet.mbOutcomes.sortWith(
                compareBy<MbOutcome> { it.mboType }
                    .thenBy { it.mboDisplayName }
                    .thenBy { it.idMbo }
            )

        }

        // real name setup and selection selector
        bet.mbOutcomes.forEach { mboOutcome: MbOutcome ->
            val betOutcomeData = betOutcomeMap[mboOutcome.idBo]
            // Falls back to mboType when the outcome has no entry in betOutcomeMap.
            val outcomeName = betOutcomeData?.let { getRealName(it.betOutcomeShortName, it.betOutcomeName, mboOutcome.mboType) } ?: mboOutcome.mboType
            mboOutcome.outcomeName = getRealName(outcomeName, mboOutcome.mboType)
            mboOutcome.outcomeNameEvent = getRealName(mboOutcome.mboShortDisplayName, mboOutcome.mboDisplayName, mboOutcome.outcomeName)
            // Both flags are cleared first, so an outcome no longer in the betslip is shown as
            // unselected.
            mboOutcome.isSelected = false
            mboOutcome.isCustomBetSelected = false

            // Keyed by outcome id: a betslip entry marks the outcome as selected or custom-bet
            // selected, never both, and refreshes that entry from the match.
            val selectedIndex =  betslipMap[mboOutcome.idMbo]

            selectedIndex?.let {
                mboOutcome.isSelected = !it.isCustomBet
                mboOutcome.isCustomBetSelected = it.isCustomBet
                updateBetslipItem(it, match)
            }
        }
    }

    /**
     * True only when activeSelections holds a market whose id equals the bet's idMb and which
     * contains an outcome with this idMbo; a null outcomes list counts as false.
     */
    private fun customOutcomeIsEnabledCheck(betItem: MatchBet, outcomeItem: MbOutcome) : Boolean {
        var isEnabled = false
        activeSelections.find {
            it.id == betItem.idMb
        }?.let {
            it.outcomes?.find {
                it.id == outcomeItem.idMbo
            }?.let { _ ->
                isEnabled = true
            }
        }
        return isEnabled
    }

    override fun updateBetsStateFromTicketResponse(matchId: Int, matchBetId: String) {
        disposableManager.add(
            Single.fromCallable<MutableList<AdapterItemData>> { ArrayList(aMainList) }.subscribeOn(rxSchedulers.io)
                .map { mList: MutableList<AdapterItemData> ->
                    mList.singleOrNull { it.matchItem?.idMatch == matchId }?.let { item ->
                        item.matchItem?.let { match ->
                            match.matchBets.forEach { bet ->
                                if(bet.idMb == matchBetId) {
                                    bet.mbActive = false

                                    bet.mbOutcomes.forEach { outcome ->
                                        val selectedIndex =  betslipMap[outcome.idMbo]

                                        selectedIndex?.let {
                                            updateBetslipItem(it, match)
                                        }
                                    }
                                }
                            }
                            // Drops the bet just deactivated along with any other inactive bets,
                            // then restores outcome and bet order so the list stays sorted the
                            // same way as after an odd update.
                            match.matchBets = match.matchBets.filter { it.mbActive }.toMutableList()
                            match.matchBets.forEach {
                                it.mbOutcomes.sortBy { it.idMbo }
                            }
                            Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                        }
                    }

                    emitMatchPayload(matchId, setOf("match_main_bet"))
                    true
                }.subscribe({


                }) {
                    Timber.e(it, "updateBetsStateFromTicketResponse: ERROR")
                }
        )
    }

    override fun updateBetsOddFromTicketResponse(matchId: Int, matchBetId: String, matchBetOutcomeId: String, newOddValue: Double) {
        disposableManager.add(
            Single.fromCallable<MutableList<AdapterItemData>> { ArrayList(aMainList) }.subscribeOn(rxSchedulers.io)
                .map { mList: MutableList<AdapterItemData> ->
                    mList.singleOrNull { it.matchItem?.idMatch == matchId }?.let { item ->
                        item.matchItem?.let { match ->
                            match.matchBets.forEach { bet ->
                                if(bet.idMb == matchBetId) {
                                    bet.mbOutcomes.forEach { outcome ->

                                        if(outcome.idMbo == matchBetOutcomeId) {
                                            // Double.compareTo is declared only as negative, zero
                                            // or positive, not exactly -1, 0 or 1; a value outside
                                            // those three falls through to else and leaves the
                                            // status at 0.
                                            when (newOddValue.compareTo(outcome.mboOddValue)) {
                                                -1 -> outcome.oddUpdateStatus = 1
                                                1 -> outcome.oddUpdateStatus = 2
                                                0 -> outcome.oddUpdateStatus = 0
                                                else -> outcome.oddUpdateStatus = 0
                                            }
                                            outcome.mboOddValue = newOddValue
                                        }

                                        val selectedIndex =  betslipMap[outcome.idMbo]

                                        selectedIndex?.let {
                                            updateBetslipItem(it, match)
                                        }
                                    }

                                }
                            }
                            match.matchBets.forEach {
                                it.mbOutcomes.sortBy { it.idMbo }
                            }
                            Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                        }

                    }

                    emitMatchPayload(matchId, setOf("match_main_bet"))
                    true
                }.subscribe({


                }) {
                    Timber.e(it, "updateBetsOddFromTicketResponse: ERROR")
                }
        )
    }

    internal suspend fun handleMatchBettingStatusActor(matchBettingStatusObject: JSONObject?) {
        // A null status object is ignored; any parse or update failure below is logged rather than
        // thrown.
        if (matchBettingStatusObject == null) return
        try {
            val matchBettingStatus = gson.fromJson(matchBettingStatusObject.toString(), MatchBettingStatus::class.java)

                val targetMatchId = matchBettingStatus.idMatch

                // Iterates a copy of aMainList, and the first row matching either the match id or
                // the interactive stream's match id is the one updated.
                ArrayList(aMainList).firstOrNull { data ->
                    data.matchItem?.idMatch == targetMatchId || data.interactiveStreamDisplayItem?.matchId == targetMatchId
                }?.let { data ->
                    // Prefer updating an existing MatchItem if present, otherwise operate on interactive item
                    val matchItem: MatchItem? = data.matchItem ?: data.interactiveStreamDisplayItem?.matchItem

                    matchItem?.let { match ->
                        match.bettingStatus = matchBettingStatus.bettingStatus

                        // Emit the match if it is the subscribed one
                        if (match.idMatch == matchSubscribedTo) {
                            // The betting status is set before this emit, so the subscribed match
                            // goes out with the new status.
                            emitMatch(match)
                        }

                        // Snapshot of betslipMap for the IO work
                        val betslipSnapshot = betslipMap.toMap()

                        // Process the betting status on the IO dispatcher
                        withContext(Dispatchers.IO) {
                            try {
                                // Lock and close events fire only when at least one betslip entry
                                // belongs to this match; market suspensions below are emitted
                                // whatever the betslip holds.
                                betslipSnapshot.values.firstOrNull { it.idMatch == targetMatchId }?.let {
                                    if (matchBettingStatus.isLocked()) {
                                        emitData(Pair("match_betting_status_locked", targetMatchId))
                                    }
                                    if(matchBettingStatus.isClosed()) {
                                        emitData(Pair("match_betting_status_closed", targetMatchId))
                                    }
                                }
                                matchBettingStatus.bettingSuspensions?.map { SuspendedTemplate().mapToBetSuspension(it) }?.let {
                                    emitData(Pair("match_betting_status_market_suspensions", it))
                                }
                            } catch (e: Exception) {
                                Timber.e(e, "handleMatchBettingStatusActor: ERROR during IO processing")
                            }
                        }

                        // Emitted for any match that was found, whether or not the IO block
                        // failed.
                        emitMatchPayload(match.idMatch, setOf("match_main_bet"))
                    }
                }

        } catch (e: Throwable) {
            Timber.e(e, "handleMatchBettingStatusActor: ERROR")
        }
    }
}
