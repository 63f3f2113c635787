/*
 * Keeps one socket.io connection to a live-results service, sends it match subscriptions, decodes
 * each incoming "message" payload and republishes per-match scores as LiveResultData on a shared
 * flow. connect creates the socket only once and registers its listeners. On every connect event,
 * the listener sends the subscribe payload and then a logout message. subscribeThisMatch records
 * the match list, so a "state" message can resend it, and currentMatches updates are filtered
 * against that list. Parsing runs in coroutines on the IO dispatcher in this object's own scope.
 * killSocketConnection closes the socket and cancels those coroutines but keeps the instance, so a
 * later connect reuses it.
 */
package app.android.seven.ticket.sockets

import app.android.seven.base.response.CurrentMatches
import app.android.seven.base.response.SetScoreDetail
import app.android.seven.base.util.DataDecoder
import app.android.seven.ticket.response.LiveResultData
import app.android.seven.ticket.response.ShortMatchItem

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * appLanguage only shapes the language block of the subscribe payload, and gson only parses match
 * payloads.
 */
class SimpleLiveDistributionSocket @Inject constructor(
    private val appLanguage: String, private val gson: Gson
) : SimpleLiveDistribution, CoroutineScope {
    /**
     * Created by the first connect call and never reset to null. Every emit in this class is
     * skipped while it is still null.
     */
    private var lSocket: Socket? = null
    /**
     * With a SupervisorJob, one failed parse coroutine does not cancel the others; the handler
     * below logs the failure.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext =
        job + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            Timber.e("LiveDistributionSocket parse: $e")
        }

    // currently subscribed matches
    private var subscribedMatch: List<Int> = listOf()
    /**
     * Uses the default settings, with no replay and no buffer. emit suspends until each current
     * collector takes the value, and values emitted while nobody collects are lost.
     */
    private val _matchResultEvent = MutableSharedFlow<LiveResultData>()
    val matchResultEvent: SharedFlow<LiveResultData> = _matchResultEvent.asSharedFlow()

    suspend fun emitLiveTicketMatchResultEvent(liveResultData: LiveResultData) {
        _matchResultEvent.emit(liveResultData)
    }

    /**
     * liveCVP is used only when the socket is first created. Later calls skip creation and just
     * call connect again on the same instance, even after killSocketConnection.
     */
    override fun connect(liveCVP: String) {
        if (lSocket == null) {
            lSocket = IO.socket("https://live-distribution.example/", setSocketParams(liveCVP))
            // Fires on the first connect and on each reconnect, so the subscribe payload is sent
            // again each time.
            lSocket?.on(Socket.EVENT_CONNECT) {
                Timber.e("LiveDistributionSocket EVENT_CONNECT")
                subscribeToIt()
            }
            lSocket?.on(Socket.EVENT_RECONNECT) {
                Timber.e("LiveDistributionSocket EVENT_RECONNECT")
            }
            lSocket?.on(Socket.EVENT_ERROR) {
                Timber.e("LiveDistributionSocket EVENT_ERROR")
            }
            lSocket?.on(Socket.EVENT_CONNECT_TIMEOUT) {
                Timber.e("LiveDistributionSocket EVENT_CONNECT_TIMEOUT")
            }
            lSocket?.on(Socket.EVENT_RECONNECT_FAILED) {
                Timber.e("LiveDistributionSocket EVENT_RECONNECT_FAILED")
            }
            // Every server payload arrives on this one event; onMessageReceived dispatches it by
            // its "type" field.
            lSocket?.on("message", onMessageReceived())
        }
        lSocket?.connect()
    }

    /**
     * forceNew stops socket.io from sharing a manager with other sockets. Reconnection stops after
     * 10 attempts spaced 1000 ms apart, the transport is websocket only, and the passed value goes
     * into the query as cpv.
     */
    private fun setSocketParams(uProductUuid: String): IO.Options {
        val lOptions = IO.Options()
        lOptions.forceNew = true
        lOptions.reconnection = true
        lOptions.reconnectionAttempts = 10
        lOptions.reconnectionDelay = 1000
        lOptions.transports = arrayOf("websocket")
        lOptions.query = "cpv=${uProductUuid}&product=live&protocol=sio1&contentEncoding=deflate64"
        return lOptions
    }

    /**
     * Does nothing before connect has created the socket, and does nothing while the socket is
     * already connected.
     */
    override fun connectSocketIfNotConnected() {
        Timber.i("connectSocketIfNotConnected")
        lSocket?.let {
            Timber.w("Are socket connected ${it.connected()}")
            if (!it.connected()) {
                Timber.d("Start socket")
                it.connect()
            }
        }
    }

    override fun isSocketConnected(): Boolean {
        return lSocket?.connected() ?: false
    }

    /**
     * cancelChildren cancels parse coroutines that are still pending but leaves the job active, so
     * later messages can still launch new ones.
     */
    override fun killSocketConnection() {
        Timber.i("killSocketConnection")
        lSocket?.let {
            Timber.w("Try to close sockets")
            Timber.w("Close socket")
            it.close()
        }
        coroutineContext.cancelChildren()
    }

    /**
     * The new list replaces the old one, and it is stored even when there is no socket to send it.
     * A later "state" message resends it, and handleCurrentMatches filters by it.
     */
    override fun subscribeThisMatch(matchList: List<Int>) {
        lSocket?.emit("message", matchSubscriptionObj(matchList))
        Timber.d("subscribeMatches ${matchSubscriptionObj(matchList)}")
        subscribedMatch = matchList
    }

    /**
     * Clearing the list also means later currentMatches updates emit nothing, and "state" messages
     * resend nothing.
     */
    override fun resetMatchSubscription() {
        lSocket?.emit("message", resetMatchSubscriptionObj())
        subscribedMatch = listOf()
    }

    /**
     * The first listener argument is parsed as JSON. Any missing "type" or string "data" field, or
     * any decode failure, throws; the exception is logged and the message is dropped before
     * dispatch, and that includes serviceAlive messages.
     */
    private fun onMessageReceived(): Emitter.Listener {
        return Emitter.Listener {
            try {
                val mResponse = JSONObject(it[0].toString())
                val type = mResponse.getString("type")
                // a state message means the server lost our subscription
                if (type == "state") {
                    reSubscribeToMatch()
                }
                // "data" is replaced before dispatch because getMessage reads it back as an object
                // (matchState) or an array (currentMatches).
                mResponse.put(
                    "data", if (type == "currentMatches") {
                        DataDecoder.decodeAndInflateToJSONArray(mResponse.getString("data"))
                    } else {
                        DataDecoder.decodeAndInflate(mResponse.getString("data"))
                    }
                )
                when (type) {
                    "serviceAlive" -> {
                        handleServiceAlive()
                    }

                    "serviceReconnect" -> {
                        subscribeToIt()
                    }

                    else -> {
                        getMessage(mResponse)
                    }
                }
            } catch (e: Exception) {
                Timber.e("onMessageReceived: $e")
            }
        }
    }

    /**
     * Each serviceAlive message from the server is answered with a serviceAlive message of our
     * own.
     */
    private fun handleServiceAlive() {
        emmitKeepAlive()
    }

    private fun emmitKeepAlive() {
        lSocket?.let {
            val lAliveMessage = JSONObject()
            lAliveMessage.put("type", "serviceAlive")
            it.emit("message", lAliveMessage)
            Timber.d("emitted serviceAlive message")
        }
    }

    /**
     * Called for every "state" message; an empty list means there is nothing to resend.
     */
    private fun reSubscribeToMatch() {
        Timber.i("reSubscribeToMatch: ${subscribedMatch.isNotEmpty()}")
        if (subscribedMatch.isNotEmpty()) subscribeThisMatch(subscribedMatch)
    }

    /**
     * Example: for [12, 34] it builds
     * {"type":"subscribeMatches","data":{"matches":[12,34],"requireState":true}}.
     */
    private fun matchSubscriptionObj(matchList: List<Int>): JSONObject {
        return JSONObject().put("type", "subscribeMatches")
            .put("data", matchSubscriptionData(matchList))
    }

    private fun matchSubscriptionData(matchList: List<Int>): JSONObject {
        val matches = JSONArray()
        matchList.forEach {
            matches.put(it)
        }
        return JSONObject().put("matches", matches)
            .put("requireState", true)
    }

    private fun resetMatchSubscriptionObj() =
        JSONObject().put("type", "resetMatchSubscription")
            .put("data", JSONObject())

    /**
     * Any type other than matchState or currentMatches is ignored without error.
     */
    private fun getMessage(rawData: JSONObject) {
        val lType = rawData.getString("type")
        if (lType == "matchState") {
            val mData = rawData.getJSONObject("data")
            handleMatchState(mData)
        } else if (lType == "currentMatches") {
            handleCurrentMatches(rawData.getJSONArray("data"))
        }
    }

    /**
     * The subscribe message always goes out before the logout message.
     */
    private fun subscribeToIt() {
        lSocket?.emit("subscribe", createSubscribeObject())
        unsubscribeUser()
    }

    private fun createSubscribeObject(): JSONObject {
        val jsonObject = JSONObject()

        jsonObject.put("deliveryPlatform", "Mobile")
            .put("subscribeMode", "topSportBets")
            .put("playerUuid", "")
            .put("usePersonalizedOffer", false)
            .put("subscribeOptions", prepareSubscribeOptionObject())
            .put("language", prepareLanguageObject())
        return jsonObject
    }

    private fun prepareSubscribeOptionObject(): JSONObject {
        return JSONObject()
            .put("betCount", 5)
            .put("autoSubscribe", true).apply {
                put("betsCacheKey", "")
                put("betGroupsCacheKey", "")
            }
    }

    /**
     * A value starting with "sr" gets a "default" entry plus "team" and "tournaments" set to "en".
     * Any other non-blank value such as "de" gets only "default". A blank value produces
     * {"language":"en"}.
     */
    private fun prepareLanguageObject(): JSONObject {
        return JSONObject().apply {
            if (appLanguage.isNotBlank()) {
                if (appLanguage.startsWith("sr")) {
                    put("default", appLanguage)
                    put("team", "en")
                    put("tournaments", "en")
                } else {
                    put("default", appLanguage)
                }
            } else {
                put("language", "en")
            }
        }
    }

    /**
     * Public, and also called from subscribeToIt. The message goes out with an empty data object,
     * and nothing is sent while there is no socket.
     */
    fun unsubscribeUser() {
        val options = JSONObject()
        options.put("type", "logout")
        options.put("data", JSONObject())
        lSocket?.let {
            it.emit("message", options)
            Timber.i("subscribeUser: ")
        }
    }

    /**
     * "matches" is parsed as a map of string keys to ShortMatchItem, and the keys are ignored.
     * Unlike currentMatches, entries are not filtered by subscribedMatch. A null score becomes
     * "-:-", which splits into "-" and "-".
     */
    private fun handleMatchState(matchStateData: JSONObject) {
        launch {
            val matches = matchStateData.get("matches").toString()

            val type = object : TypeToken<Map<String, ShortMatchItem>>() {}.type
            val matchesResponse = gson.fromJson<Map<String, ShortMatchItem>>(matches, type)

            matchesResponse.forEach { (_, v) ->
                v.let {
                    val mMatchUuid = v.currentStatus.idMatch
                    val mCurrentScore: String = v.currentStatus.score ?: "-:-"
                    val mHtDismissal = v.currentStatus.htDismissals
                    val mAtDismissal = v.currentStatus.atDismissals
                    val mPeriod = v.currentStatus.setScoreDetails
                    extractMatchScore(
                        mMatchUuid,
                        mCurrentScore,
                        mHtDismissal,
                        mAtDismissal,
                        mPeriod
                    )
                }
            }
        }
    }

    /**
     * Only matches whose idMatch is in subscribedMatch are emitted, so an empty subscription emits
     * nothing.
     */
    private fun handleCurrentMatches(currentMatchesArray: JSONArray) {
        launch {
            val currentMatches: Array<CurrentMatches> = gson.fromJson(
                currentMatchesArray.toString(),
                Array<CurrentMatches>::class.java
            )

            currentMatches.filter {
                subscribedMatch.contains(it.idMatch)
            }.forEach {
                val mMatchId = it.idMatch
                val mCurrentScore: String = it.score
                val mHtDismissal = it.htDismissals
                val mAtDismissal = it.atDismissals
                val mPeriod = it.setScoreDetails
                extractMatchScore(mMatchId, mCurrentScore, mHtDismissal, mAtDismissal, mPeriod)
            }
        }
    }

    /**
     * Suspends until the flow's collectors have received the result. Example: score "2:1" with
     * dismissals 3 and 0 gives "2/3" and "1/0". A score that does not split into exactly two
     * parts, such as "1:2:3", with no dismissals gives "-" for both teams.
     */
    private suspend fun extractMatchScore(
        mMatchId: Int,
        mCurrentScore: String,
        mHtDismissal: Int?,
        mAtDismissal: Int?,
        mPeriod: ArrayList<SetScoreDetail>?
    ) {
        val mScores = mCurrentScore.split(":")
        var mHostScore: String? = null
        var mAwayScore: String? = null
        if (mScores.size == 2) {
            mHostScore = mScores.first()
            mAwayScore = mScores.last()
        }
        if (mHtDismissal != null && mAtDismissal != null) {
            mHostScore = "$mHostScore/$mHtDismissal"
            mAwayScore = "$mAwayScore/$mAtDismissal"
        }
        // A null or empty period list leaves periodResults null rather than an empty list.
        val mPeriodScore = if (!mPeriod.isNullOrEmpty()) {
            getPeriodScore(mPeriod)
        } else null
        emitLiveTicketMatchResultEvent(
            LiveResultData(
                matchId = mMatchId,
                fullTimeResultTeam1 = mHostScore ?: "-",
                fullTimeResultTeam2 = mAwayScore ?: "-",
                periodResults = mPeriodScore
            )
        )
    }

    /**
     * Each set score is split onto two lines, so "6:4" becomes "6\n4". The output keeps the order
     * of the input.
     */
    private fun getPeriodScore(scoreDetails: ArrayList<SetScoreDetail>): List<String> {
        return ArrayList<String>().apply {
            scoreDetails.forEach {
                add(it.score.replace(":", "\n"))
            }
        }
    }
}
