package app.android.seven.liveBase.utils

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.liveBase.response.BetslipSyncDiff
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetslipItem
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

class LiveWorker(
    private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val liveDataBase: LiveDataBase,
    private val mailbox: Channel<Message>,
    private val selectedByMatch: MutableMap<Int, String>,
) : LiveWorkerView {

    lateinit var aMatchList: List<MatchItem>

    // Betslip items keyed by idMbo.
    private var betslipMap: HashMap<String, BetslipItem> = HashMap()
    private var betslipIdMbSet: MutableSet<String> = mutableSetOf()
    private var betslipIdMboSet: MutableSet<String> = mutableSetOf()
    private var betslipIdMatchSet: MutableSet<Int> = mutableSetOf()

    private fun setBetslipData(data: List<BetslipItem>) {
        val single = Single.fromCallable {

            // matchId → idMbo (non-custom bet)
            val oldRegular = LinkedHashMap<Int, String>()

            // (matchId) -> set(idMbo)  (custom bet)
            val oldCustom = betslipMap.values
                .filter { it.isCustomBet() }
                .groupBy { it.idMatch }
                .mapValues { (_, items) -> items.map { it.idMbo }.toSet() }

            // ---------- build old map ----------
            for (item in betslipMap.values) {
                // Only one regular outcome per match is kept here; if several regular items share
                // a match, the last one iterated wins.
                if (!item.isCustomBet()) {
                    oldRegular[item.idMatch] = item.idMbo
                }
            }

            // ---------- update state ----------
            betslipMap.clear()
            // Items with the same idMbo collapse into one entry, the later one in the list
            // replacing the earlier.
            for (item in data) betslipMap[item.idMbo] = item

            betslipIdMbSet = data.map { it.idMb }.toMutableSet()
            betslipIdMboSet = data.map { it.idMbo }.toMutableSet()
            betslipIdMatchSet = data.map { it.idMatch }.toMutableSet()

            // ---------- rebuild regular selection ----------
            selectedByMatch.clear()
            for (item in data) {
                if (!item.isCustomBet()) {
                    selectedByMatch[item.idMatch] = item.idMbo
                }
            }

            // Copied before the diff is built, so later writes to selectedByMatch do not change
            // newRegular.
            val newRegular = selectedByMatch.toMap()

            // ---------- build new custom ----------
            val newCustom = data
                .filter { it.isCustomBet() }
                .groupBy { it.idMatch }
                .mapValues { (_, items) -> items.map { it.idMbo }.toSet() }

            // ---------- affected match ids ----------
            val allMatchIds =
                (oldRegular.keys + newRegular.keys + oldCustom.keys + newCustom.keys)
                    .toSet()

            // A match counts as affected when its regular pick changed or its set of custom picks
            // differs; a missing entry is treated as an empty set, so a match with no custom bets
            // before or after never counts.
            val affectedMatchIds = allMatchIds.filter { matchId ->
                oldRegular[matchId] != newRegular[matchId] ||
                        (oldCustom[matchId] ?: emptySet()) != (newCustom[matchId] ?: emptySet())
            }.toSet()

            // ---------- changed regular ----------
            val changedRegularMatches =
                allMatchIds.filter { oldRegular[it] != newRegular[it] }.toSet()

            // Both the previous and the new outcome id of a changed match are collected, so the
            // old one can be cleared and the new one marked.
            val changedRegularMboIds = buildSet {
                for (matchId in changedRegularMatches) {
                    oldRegular[matchId]?.let { add(it) }
                    newRegular[matchId]?.let { add(it) }
                }
            }

            // ---------- changed custom ----------
            val changedCustomMboIds = buildSet {
                for (matchId in allMatchIds) {
                    val oldSet = oldCustom[matchId] ?: emptySet()
                    val newSet = newCustom[matchId] ?: emptySet()

                    // xor (فقط تغییر واقعی)
                    val changed = (oldSet.toMutableSet().apply { addAll(newSet) }
                        .filterNot { it in oldSet && it in newSet })

                    addAll(changed)
                }
            }


            BetslipSyncDiff(
                affectedMatchIds = affectedMatchIds,
                changedRegularMboIds = changedRegularMboIds,
                changedCustomMboIds = changedCustomMboIds,
                customBetSelections = newCustom
            )

        }
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
        // An empty diff is dropped rather than sent, so the actor only receives messages that
        // change something. trySend does not suspend; its result is not checked.
        disposableManager.add(
            single.subscribe(
                { diff: BetslipSyncDiff ->
                    if (
                        diff.affectedMatchIds.isEmpty() &&
                        diff.changedRegularMboIds.isEmpty() &&
                        diff.changedCustomMboIds.isEmpty()
                    ) return@subscribe

                    // Hand the diff to the actor.
                    mailbox.trySend(Message.ApplyBetslipSelectionDiff(diff))
                },
                { e: Throwable ->
                    Timber.e(e, "setBetslipData: ERROR")
                }
            )
        )
    }

    override fun checkBetslipMaxBetRule(matchId: Int, isCustomBet: Boolean, isSelected: Boolean): Single<LiveRuleState> {
        // The count is taken when this method is called, not when the chain runs on the io
        // scheduler.
        return Single.just(betslipMap.size)
            .subscribeOn(rxSchedulers.io)
            .flatMap { betslipBetCount ->
                val response = if (!isCustomBet) {
                    val ruleData = liveDataBase.liveConfigRuleDao()
                        .getRuleByID(12)
                    // Throws if the rule has no conditions or its value is not an integer, which
                    // ends the Single with an error.
                    val maxValue = ruleData.conditions.first().value.toInt()

                    val hasActiveCustomBet = betslipMap.values
                        .filter { betslipItem -> betslipItem.isCustomBet() }
                    // True when the betslip has nothing on this match; the max count only blocks a
                    // bet on a new match, so another pick on a match already present still passes
                    // at the limit.
                    val hasRegularBetOnTheSameMatch = betslipMap.values
                        .none { betslipItem -> betslipItem.idMatch == matchId }
                    // Regular and custom bets may not be mixed, and this check runs before the
                    // count limit.
                    if (hasActiveCustomBet.isNotEmpty()) {
                        LiveRuleState.RegularAndCustomBetCombineError
                    } else if (betslipBetCount >= maxValue && hasRegularBetOnTheSameMatch) {
                        LiveRuleState.RegularBetMaxBetCountError(ruleData.message)
                    } else {
                        LiveRuleState.Success
                    }
                } else {
                    val maxValue = 10
                    val hasActiveRegularBet =
                        betslipMap.values
                            .filter { betslipItem -> !betslipItem.isCustomBet() }
                    if (hasActiveRegularBet.isNotEmpty()) {
                        LiveRuleState.RegularAndCustomBetCombineError
                    } else if (betslipBetCount >= maxValue && isSelected) {
                        LiveRuleState.CustomBetMaxBetCountError
                    } else {
                        LiveRuleState.Success
                    }
                }
                Single.just(response)
            }
    }

	override fun unSelectAllBets() {
        disposableManager.add(Single.fromCallable {
            // Snapshot the betslip and the match list.
            Pair(HashMap(betslipMap), ArrayList(aMatchList) as List<MatchItem>)
        }.subscribeOn(rxSchedulers.io).map { (betslipSnapshot, matchesSnapshot) ->
            var anyCustom = 0
            for (match in matchesSnapshot) {
                for (slip in betslipSnapshot.values) {
                    if (slip.idMatch != match.idMatch) continue
                    if (slip.isCustomBet()) {
                        // Holds the match id of the last custom bet seen; zero means none was
                        // found, so a match id of zero cannot be told apart from no custom bet.
                        anyCustom = slip.idMatch
                    }
                    // Slips whose market or outcome is not in the match list are skipped without
                    // error.
                    val bet = match.matchBets.firstOrNull { it.idMb == slip.idMb }
                        ?: continue
                    bet.mbOutcomes
                        ?.firstOrNull { it.idMbo == slip.idMbo }
                        ?.apply {
                            setSelected(false)
                            setCustomBetSelected(false)
                        }
                }
            }
            anyCustom
        }
            .subscribe(
                { anyCustomMatchId ->
                    Timber.e("POINT - unSelectAllBets: matchId ${anyCustomMatchId}")
                    // The stored items are deleted only after the in-memory outcomes have been
                    // unselected; betslipMap itself is not cleared here.
                    liveDataBase.liveBetslipDao().deleteAllBetslipItems()
                    socketStatusNotifier.onNext(LiveSocketNotificationData("NOTIFY_ALL"))
                    // The custom bet calculation is started again for one match only, even if
                    // custom bets were found on several.
                    if (anyCustomMatchId != 0) {
                        subscribeToCustomBetCalculation(anyCustomMatchId)
                    }
                },
                { e: Throwable ->
                    Timber.e(e, "unSelectAllBets: ERROR")
                }
            ))

    }

}
