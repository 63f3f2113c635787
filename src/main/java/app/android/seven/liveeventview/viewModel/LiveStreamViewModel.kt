/*
 * Backs a live match screen that plays a video stream and shows one bet for the match.
 * getStreamUrl publishes a StreamState after one request, or after two when the first answer is of
 * type "frame". initMatchData takes match data from lWorker, sorts its bets and loads the sport's
 * main bet from liveDataBase, then publishes the match name and bet data as MatchState; later
 * match emissions republish only the bet data. A socket status listener re-subscribes with the
 * user's uuid on every CONNECT, and connectSocket relies on the CPV that init loads. All Rx
 * subscriptions go into disposableManager, which onCleared clears together with matchJob.
 */
package app.android.seven.liveeventview.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.liveBase.repositories.StreamRepository
import app.android.seven.liveBase.response.ImgArenaStreamResponseData
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.StreamResponseData
import app.android.seven.liveBase.response.StreamUrl
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveHelper
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.liveBase.utils.SortMatchBetsByPositionOrSValueOrBalance
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.liveeventview.utils.MatchState
import app.android.seven.liveeventview.utils.StreamState

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.Collections

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

class LiveStreamViewModel @Inject constructor(
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val productRepository: ProductRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val streamRepository: StreamRepository,
    private val resourceManager: ResourceManager,
    private val lSocket: LiveDistributionView,
    private val lWorker: LiveWorkerView,
    @Named("live_socket_status_notifier") private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
    private val liveDataBase: LiveDataBase,
) : ViewModel() {

    /**
     * Carries stream URL results and also the betting rule outcomes posted by prepareBetSelection.
     */
    private val _streamState = MutableLiveData<StreamState>()
    val streamState: LiveData<StreamState>
        get() = _streamState

    private val _matchState = MutableLiveData<MatchState>()
    val matchState: LiveData<MatchState>
        get() = _matchState

    /**
     * Stays null until getLiveCPV succeeds; until then connectSocket does nothing.
     */
    private var liveCPV: String? = null
    /**
     * Holds the match collector so that a later initMatchData call can cancel and replace it.
     */
    private var matchJob: Job? = null

    private var matchItem: MatchItem? = null
    /**
     * Stays null until the database lookup finishes; prepareSmBetslipSettings dereferences it, so
     * it runs only after mainBet is set.
     */
    private var mainBet: BetsItem? = null
    /**
     * Fallback name shown when no matching bet is found among the match bets.
     */
    private var betName: String = ""

    /**
     * The socket listener is subscribed before the CPV request starts, so a CONNECT arriving early
     * is still handled.
     */
    init {
        setSocketStatusListener()
        getLiveCPV()
    }

    fun getStreamUrl(matchId: String) {

        disposableManager.add(streamRepository.getStreamURL(matchId).subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main).subscribe({ response: Response<StreamResponseData> ->

                if (response.isSuccessful) {
                    val data: StreamResponseData? = response.body()

                    if (data != null) {
                        // For "frame" the url is cast to a String and used as the address of a
                        // second request; a null url publishes nothing.
                        if (data.type == "frame") {
                            data.url?.let {
                                getImgArenaStreamUrl(it as String)
                            }
                        } else {
                            // Here url is an object, so it is serialised back to JSON and read as
                            // StreamUrl to get the mobile address; a null url gives an empty
                            // string.
                            val url = if (data.url != null) Gson().fromJson(
                                Gson().toJson(data.url),
                                StreamUrl::class.java
                            ).mobile else ""

                            // The body's success flag decides the state; a null body publishes no
                            // state at all.
                            if (data.success) {
                                _streamState.value = StreamState.Success(url ?: "")
                            } else {
                                _streamState.value = StreamState.Error(data.message)
                            }
                        }
                    }
                } else {
                    _streamState.value = StreamState.Error(
                        resourceManager.getStringFromResource(app.android.seven.base.R.string.something_went_wrong_message)
                    )
                }
            }, { throwable: Throwable ->
                Timber.e(throwable, "getStreamUrl: ERROR")
                _streamState.value = StreamState.Error(
                    resourceManager.getStringFromResource(app.android.seven.base.R.string.something_went_wrong_message)
                )
            })
        )
    }

    private fun getImgArenaStreamUrl(requestUrl: String) {

        disposableManager.add(streamRepository.getImgArenaStreamURL(requestUrl).subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main).subscribe({ response: Response<ImgArenaStreamResponseData> ->

                if (response.isSuccessful) {
                    val data: ImgArenaStreamResponseData? = response.body()

                    if (data != null) {
                        // An empty or missing HLS address becomes an error that uses the server
                        // message, or the stream_error text when there is none.
                        if (data.hlsUrl.isNullOrEmpty()) {
                            _streamState.value = StreamState.Error(
                                data.message ?: resourceManager.getStringFromResource(
                                    app.android.seven.base.R.string.stream_error
                                )
                            )
                        } else {
                            _streamState.value = StreamState.Success(data.hlsUrl!!)
                        }
                    }
                } else {
                    // A failed response is read as JSON and its "message" field is used; if
                    // parsing fails the raw body is the error, and with no error body nothing is
                    // published.
                    response.errorBody()?.string()?.let { errorJson ->
                        try {
                            val jsonObject = JSONObject(errorJson)
                            val error = jsonObject.getString("message")
                            _streamState.value = StreamState.Error(error)
                        } catch (ex: Exception) {
                            _streamState.value = StreamState.Error(errorJson)
                        }
                    }
                }
            }, { throwable: Throwable ->
                Timber.e(throwable, "getImgArenaStreamUrl: ERROR")
                _streamState.value = StreamState.Error(
                    resourceManager.getStringFromResource(app.android.seven.base.R.string.something_went_wrong_message)
                )
            })
        )
    }

    fun initMatchData(matchId: Int) {

        // Only the first call reads the cached match; if lWorker has none, data arrives later
        // through the match emitter.
        when (matchItem == null) {
            true -> {
                lWorker.getMatchDataForStreamedMatchId(matchId)?.let {

                    matchItem = it
                    // Sorting in place matters because prepareSmBetslipSettings takes the first
                    // bet that matches in this order.
                    Collections.sort(it.matchBets, SortMatchBetsByPositionOrSValueOrBalance())
                    getMainBetFromDb()
                }
            }

            false -> {}
        }

        setMatchEmitterListener(matchId)
    }

    /*
    This method loads the main bet for the match's sport from db
    * */
    private fun getMainBetFromDb() {

        // Looks up the bet for the match's sport id; success goes on to prepareMatchData on the
        // main thread.
        disposableManager.add(liveDataBase.liveBetsDao().getBetBySportIdAndPosition(matchItem!!.idSport.toString())
            .subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main).subscribe({

                prepareMatchData(it)

            }, {
                Timber.e(it, "getMainBetFromDb: ERROR")
            })
        )
    }

    /*
    This listener listens for updates of the currently opened match
    - and refreshes its bet data, loading the main bet first if it isn't loaded yet
    * */
    private fun setMatchEmitterListener(matchId: Int) {

        // Cancelling first ensures only one collector runs, even when initMatchData is called
        // again with another id.
        matchJob?.cancel()
        matchJob = viewModelScope.launch {

            // Only emissions for the requested match id pass; each one replaces matchItem and is
            // re-sorted like the cached copy.
            lWorker.matchEmitter.filter { it.idMatch == matchId }.collect { match ->

                matchItem = match
                Collections.sort(match.matchBets, SortMatchBetsByPositionOrSValueOrBalance())

                // LiveData value assignment must happen on the main thread.
                withContext(Dispatchers.Main) {

                    // Each emission that arrives before the main bet is known starts another
                    // database lookup instead of publishing bet data.
                    when(mainBet != null) {
                        true -> prepareSmBetslipSettings()
                        false -> getMainBetFromDb()
                    }
                }
            }
        }
    }

    /**
     * if (socket in connected state) -> check is user logged in and execute user re-subscription
     * if(user is not logged in) -> do not execute socket re-subscription
     */
    private fun setSocketStatusListener() {

        disposableManager.add(
            socketStatusNotifier.observeOn(rxSchedulers.io).subscribe({
                if (it.type == "CONNECT") {
                    checkIsUserLoggedIn()
                }
            }, {
                Timber.e(it, "setSocketStatusListener: ERROR")
            })

        )
    }

    /**
     * Checks user login status and if user is not logged in set uuid to empty string and send it to socket for subscription
     */
    private fun checkIsUserLoggedIn() {
        disposableManager.add(
            userSettingsRepository.getLocalUserData().subscribeOn(rxSchedulers.io).observeOn(rxSchedulers.main)
                .subscribe({
                    // A missing user or a null uuid both become an empty string, which still
                    // triggers the re-subscription.
                    val uuId = if (it != null) it.uuid else ""
                    lSocket.executeSocketReSubscription(uuId ?: "")
                }, {
                    Timber.e(it, "checkIsUserLoggedIn: ERROR - User Is Not Logged In")
                })
        )
    }

    private fun getLiveCPV() {
        // Loads the "LiveBetting" product to get the CPV used when connecting the socket.
        disposableManager.add(productRepository.getProductByNameSingle("LiveBetting").subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main).subscribe({ product ->
                liveCPV = product.cpvUuid
            }, { throwable: Throwable ->
                Timber.e(throwable, "getLiveCPV ERROR")
            })
        )
    }

    private fun prepareMatchData(mainBetItem: BetsItem) {
        mainBet = mainBetItem
        betName = mainBetItem.betName

        // Both team names come from LiveHelper.getRealName with "-" as its third argument.
        val team1Name = LiveHelper.getRealName(matchItem!!.team1ShortName, matchItem!!.team1Name, "-")
        val team2Name = LiveHelper.getRealName(matchItem!!.team2ShortName, matchItem!!.team2Name, "-")

        // The tournament prefix is put before each team, e.g. prefix "U21 " with teams A and B
        // gives "U21 A - U21 B"; without a prefix the result is "A - B".
        _matchState.value = MatchState.MatchData(
            matchName = if (matchItem!!.tournamentPrefix.isNullOrBlank()) {
                "$team1Name - $team2Name"
            } else {
                "${matchItem!!.tournamentPrefix}$team1Name" + " - " + "${matchItem!!.tournamentPrefix}$team2Name"
            }
        )

        prepareSmBetslipSettings()
    }

    /*
    This method picks the main bet among the match bets when the main bet is active,
    - otherwise the first active match bet, and publishes the bet data
    * */
    private fun prepareSmBetslipSettings() {

        // With an active main bet (betActive 1) the match bet with the same idBet is chosen;
        // otherwise the first bet with mbActive set, in sorted order, e.g. the lowest position.
        val selectedBet = matchItem!!.matchBets.find {
            when (mainBet!!.betActive == 1) {
                true -> it.idBet == mainBet!!.idBet
                false -> it.mbActive
            }
        }

        if (selectedBet != null) {
            betName = selectedBet.betName
        }

        // Betting counts as active only when active, matchActive and bettingStatus are all true;
        // with no selected bet the outcome limit comes from mainBet, otherwise from the match.
        _matchState.value = MatchState.BetData(
            betName = betName,
            selectedBet = selectedBet,
            active = matchItem!!.active && matchItem!!.matchActive && matchItem!!.bettingStatus,
            maxOutcomeOrderId = if (selectedBet == null) mainBet!!.outcomeCount else matchItem!!.outcomeCount,
            activeBets = matchItem!!.activeBets
        )
    }

    fun onMatchBetClick(matchId: Int, idMb: String, idMbo: String) {
        // Clicks are ignored until match data has been loaded.
        when (matchItem != null) {
            true -> prepareBetSelection(matchId, idMb, idMbo)
            false -> return
        }
    }

    private fun prepareBetSelection(idMatch: Int, idMb: String, idMbo: String) {
        disposableManager.add(
            lWorker.checkBetslipMaxBetRule(idMatch, false).observeOn(rxSchedulers.io).subscribe({ state ->
                if (state is LiveRuleState.Success) {
                    // The outcome is selected only when the max bet rule check returns Success.
                    lWorker.selectOutcome(idMatch, idMb, idMbo)
                }

                // Every rule state, Success included, is posted as RuleError, so the screen
                // receives each check result.
                _streamState.postValue(StreamState.RuleError(state))
            }, { throwable ->
                Timber.e(throwable, "prepareBetSelection ERROR")
            })
        )
    }

    fun killSocketConnection() {

        lSocket.killSocketConnection()
    }

    fun connectSocket() {

        // Connects only when the socket is down and the CPV is already known; otherwise the call
        // has no effect.
        if (!lSocket.isSocketConnected) {

            liveCPV?.let {
                lSocket.connect(it)
            }
        }
    }

    override fun onCleared() {
        // Clearing drops every Rx subscription made by this class, and cancelling the job stops
        // match collection.
        disposableManager.clear()
        matchJob?.cancel()
        super.onCleared()
    }
}
