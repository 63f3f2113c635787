package app.android.seven.liveBase.utils

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetslipItem
import app.android.seven.livedata.entity.LiveFavoriteMatchItem
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class LiveWorker @Inject constructor(
    internal val liveDataBase: LiveDataBase,
    private val rxSchedulers: AppRxSchedulers,
) : LiveWorkerView {


    private lateinit var aMainList: List<AdapterItemData>

    internal lateinit var aMatchList: List<MatchItem>

    private var stateReceived = false

    private val customBetTransmitter: PublishSubject<JSONObject> = PublishSubject.create()

    private val favoriteMatchIds: MutableSet<Int> = mutableSetOf()
    private var socketJob: Job? = null

    private val workerScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val disposableManager = CompositeDisposable()

    private var betslipMap: HashMap<String, BetslipItem> = HashMap()


    override fun unSelectBet(idMbo: String) {
        // Runs on the io scheduler because it deletes from the database, then delivers the result
        // on the main scheduler for the adapter update.
        val single = Single.fromCallable {
            val betslipItem = betslipMap[idMbo]
            if (betslipItem != null) {
                // The main list is searched when it has been built, otherwise the plain match list
                val match = if (::aMainList.isInitialized) {
                    aMainList.firstOrNull {
                        it.matchItem?.idMatch == betslipItem.idMatch
                    }?.matchItem
                        ?: aMainList.firstOrNull {
                            it.interactiveStreamDisplayItem?.matchId == betslipItem.idMatch
                        }?.interactiveStreamDisplayItem?.matchItem
                } else if (::aMatchList.isInitialized) {
                    aMatchList.firstOrNull {
                        it.idMatch == betslipItem.idMatch
                    }
                } else {
                    null
                }
                val selectedBetOdd = match?.matchBets?.firstOrNull {
                    it.idMb == betslipItem.idMb
                }?.mbOutcomes?.firstOrNull {
                    it.idMbo == betslipItem.idMbo
                }
                selectedBetOdd?.apply {
                    isSelected = false
                    isCustomBetSelected = false
                }
            }
            // The stored row is deleted even when the in-memory betslip has no entry, so a stale
            // row for this idMbo is still removed.
            liveDataBase.liveBetslipDao().deleteBetslipItemWithIdMbo(idMbo)
            // Pairs the match id (0 when unknown) with whether the bet was a custom bet, for the
            // main-thread callback.
            Pair(betslipItem?.idMatch ?: 0, betslipItem?.isCustomBet == true)
        }.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main)
        disposableManager.add(single.subscribe({
            val (matchId, isCustomBet) = it
            if (matchId == 0) {
                // A zero id means no betslip entry was found for this idMbo, so nothing on screen
                // changed and no refresh is sent.
                return@subscribe
            }
            notifyAdapter(
                mapOf(
                    LiveEntityKey.Match(matchId) to setOf("match_main_bet")
                )
            )
            if (isCustomBet) {
                subscribeToCustomBetCalculation(matchId)
            }
        }, {
            Timber.e(it, "unSelectBet: ERROR")
        }))
    }

    override fun unSelectBetList(idMboList: List<String>) {
        val single = Single.fromCallable {
            val matchIdSet = mutableSetOf<Int>()
            // Ids without a betslip entry are skipped for unselecting but still included in the
            // bulk delete below.
            idMboList.forEach { idMbo ->
                val betslipItem = betslipMap[idMbo] ?: return@forEach
                matchIdSet.add(betslipItem.idMatch)

                val selectedBetOdd = aMatchList.firstOrNull {
                    it.idMatch == betslipItem.idMatch
                }?.matchBets.firstOrNull {
                    it.idMb == betslipItem.idMb
                }?.mbOutcomes.firstOrNull {
                    it.idMbo == betslipItem.idMbo
                }
                selectedBetOdd?.apply {
                    isSelected = false
                    isCustomBetSelected = false
                }
            }

            // One bulk delete covers the whole id list instead of a delete per item.
            liveDataBase.liveBetslipDao().deleteBetslipItemWithInIdMboList(idMboList)

            // A set keeps each match refreshed once even when several removed bets belong to it.
            matchIdSet
        }.subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main)

        disposableManager.add(
            single.subscribe({ matchIdSet ->
                if (matchIdSet.isNotEmpty()) {
                    notifyAdapter(
                        matchIdSet.map {
                            LiveEntityKey.Match(it) to setOf("match_main_bet")
                        }.toMap()
                    )
                    // Only the first match in the set has its custom bet calculation re-requested,
                    // even when bets from several matches were removed.
                    matchIdSet.firstOrNull()?.let {
                        subscribeToCustomBetCalculation(it)
                    }
                }
            }, {
                Timber.e(it, "unSelectBetList: ERROR")
            })
        )
    }

    private fun setSocketDataTransmitter() {
        // Cancelling the previous job first keeps only one transmitter reading socket data at a
        // time.
        socketJob?.cancel()
        socketJob = workerScope.launch(Dispatchers.IO) {
            socketDataTransmitter(this@LiveWorker)
        }
    }


    private fun setMessageDispatcher() {
        workerScope.launch {
            messageDispatcher(this@LiveWorker)
        }
    }

    internal fun toggleMatchFavorite(msg: Message.ToggleFavorite) {
        // Favorites toggle: an id already in the set is removed, any other id is added, and the
        // result drives both lists and the stored row.
        val isNowFavorite = if (favoriteMatchIds.contains(msg.matchId)) {
            favoriteMatchIds.remove(msg.matchId)
            false
        } else {
            favoriteMatchIds.add(msg.matchId)
            true
        }

        aMatchList.firstOrNull { it.idMatch == msg.matchId }?.isFavorite = isNowFavorite

        // The main list entry is updated as well, since it holds its own match item alongside the
        // plain match list.
        aMainList.firstOrNull { it.matchItem?.idMatch == msg.matchId }?.matchItem?.isFavorite =
            isNowFavorite

        val favoriteMatchItem = LiveFavoriteMatchItem(msg.matchId)
        if (isNowFavorite) {
            liveDataBase.liveFavoriteMatchDao().addFavoriteMatch(favoriteMatchItem)
        } else {
            liveDataBase.liveFavoriteMatchDao().deleteFavoriteMatch(favoriteMatchItem)
        }

        emitMatchPayload(msg.matchId, setOf("match_fav"))

        // The main adapter list is rebuilt after the flag change so its contents reflect the new
        // favorite state.
        populateMainAdapterList()
    }

    private fun setCustomBetTransmitter() {
        // Custom bet messages are handled on the io scheduler; an error ends this subscription
        // after logging.
        disposableManager.add(customBetTransmitter.subscribeOn(rxSchedulers.io).subscribe({
            setCustomBetsData(it)
        }, {
            Timber.e(it, "setCustomBetTransmitter: ERROR")
        }))
    }


    internal suspend fun socketDataHandlerActor(socketMessage: Message.Socket) {
        // Every message except "state" is dropped until a state message has been handled, so
        // updates are never applied to lists that are not yet built.
        when (socketMessage.name) {
            "currentMatches" -> if (stateReceived) handleCurrentMatchesActor(socketMessage.json.getJSONArray("data"))
            "matchBettingStatus" -> if (stateReceived) handleMatchBettingStatusActor(socketMessage.json.getJSONObject("data"))
            "addMatches" -> if (stateReceived) handleAddMatchesActor(socketMessage.json.getJSONObject("data"))
            "removeMatches" -> if (stateReceived) handlerRemoveMatchesActor(socketMessage.json.getJSONObject("data"))
            "removeTournament" -> if (stateReceived) handleRemoveTournamentActor(socketMessage.json.getJSONObject("data"))
            "betchange" -> if (stateReceived) handleBetChangeActor(socketMessage.json.getJSONObject("data"))
            "matchState" -> if (stateReceived) handleMatchStateActor(socketMessage.json.getJSONObject("data"))
            "state" -> handleStateActor(socketMessage.json.getJSONObject("data"))
        }
    }

    private fun setCustomBetsData(rawData: JSONObject) {
        // Message types other than the three listed are ignored.
        when (rawData.getString("type")) {
            "event_selections" -> handleEventSelection(rawData.getJSONObject("data"))
            "current_selections" -> handleCurrentSelections(rawData.getJSONObject("data"))
            "event_calculation" -> handleCustomBetCalculation(rawData.getJSONObject("data"))
        }
    }

}
