/*
 * Keeps one socket.io connection to the live feed and sends it subscribe, login/logout, match and
 * bet subscription messages. executeSocketReSubscription loads cache keys from the local database
 * and then sends the "subscribe" message. That message carries the language and personalized-offer
 * settings. Incoming "message" events have their "data" string decoded and are then routed.
 * Control messages (config, ticket status, keep-alive, reconnect, info) are handled here, and
 * every other type goes to the messages flow. Match and bet ids are recorded as they are
 * subscribed, so a later "state" message can send them again. killSocketConnection drops the
 * socket, the pending Rx work and the recorded ids.
 */
package app.android.seven.liveBase.sockets

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.DataDecoder
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.liveBase.repositories.ConfigRepoView
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.LiveTicketStatusData
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.LiveInfo

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
Connect
subscribe
Re subscribe
unsubscribe
resubscribe
Kill socket
emit keep alive message on serviceAlive message
catch and map all udated data into output object and emit
catch ticket status update message
catch info messages
catch new configuration status update
restart socket
 */

private const val CONNECT = "CONNECT"
/**
 * Status codes pushed through socketStatusNotifier, together with CONNECT above.
 */
private const val RECONNECT_FAILED = "RECONNECT_FAILED"
private const val SUBSCRIBED = "SUBSCRIBED"
private const val TICKET_UPDATE_STATUS = "TICKET_UPDATE_STATUS"

class LiveDistributionSocket @Inject constructor(
    private val appLanguage: String,
    @Named("live_socket_status_notifier")private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
   private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val liveDataBase: LiveDataBase,
    private val configRepo: ConfigRepoView,
    private val gameSettings: GameSettingsRepository,
) : LiveDistributionView {

    private var lSocket: Socket? = null
    private var showPersonalizedOffer = false
    /**
     * Up to 256 messages can wait for slow collectors before emit suspends. With no collector and
     * no replay, an emitted message is simply dropped.
     */
    internal val _messages = MutableSharedFlow<JSONObject>(extraBufferCapacity = 256, onBufferOverflow = BufferOverflow.SUSPEND)
    override val messages: SharedFlow<JSONObject> = _messages
    /**
     * The cache keys and dataLanguage come from the stored LiveInfo in getBetsCacheKeys. The keys
     * are sent only while dataLanguage still matches appLanguage.
     */
    private var betsCacheKey = ""
    private var betGroupsCacheKey = ""
    private var dataLanguage = ""
    /**
     * Replaced whole on each subscribeThisMatch call, so only the latest match list is re-sent
     * after a "state" message.
     */
    private var subscribedMatch: List<Int> = listOf()
    /**
     * Accumulates bet ids across calls without duplicates; ids leave it only through
     * unsubscribeThisBets or killSocketConnection.
     */
    private val subscribedBets = arrayListOf<String>()
    /**
     * A blank value makes subscribeToIt send "logout" instead of "login".
     */
    private var playerUuid = ""
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        Timber.d("LIVE SOCKET INITIALIZED")
    }

    /**
     * If a socket already exists, it is only reconnected when disconnected; liveCVP is then
     * ignored and the existing listeners stay. A new socket is created only after
     * killSocketConnection has set lSocket to null.
     */
    override fun connect(liveCVP: String) {
        lSocket?.apply {
            if (!connected()) {
                connect()
            }
        } ?: run {
            lSocket = IO.socket(
                "https://live-socket.example/",
                setSocketParams(liveCVP)
            )
            lSocket?.apply {
                // Clears any handlers before attaching new ones, so each event has exactly one
                // listener from this class.
                removeListeners(this)
                on(Socket.EVENT_CONNECT) {
                    Timber.e("LiveDistributionSocket EVENT_CONNECT")
                    socketStatusNotifier.onNext(LiveSocketNotificationData(CONNECT))
                }
                on(Socket.EVENT_RECONNECT) {
                    Timber.e("LiveDistributionSocket EVENT_RECONNECT")

                }
                on(Socket.EVENT_ERROR) {
                    Timber.e("LiveDistributionSocket EVENT_ERROR")

                }
                on(Socket.EVENT_CONNECT_TIMEOUT) {
                    Timber.e("LiveDistributionSocket EVENT_CONNECT_TIMEOUT")
                }
                on(Socket.EVENT_RECONNECT_FAILED) {
                    Timber.e("LiveDistributionSocket EVENT_RECONNECT_FAILED")
                    socketStatusNotifier.onNext(LiveSocketNotificationData(RECONNECT_FAILED))
                }
                // Connecting does not subscribe by itself; the subscribe message is sent via
                // executeSocketReSubscription or a "serviceReconnect" message.
                on("message", onMessageReceived())
                connect()
            }
        }
    }

    override val isSocketConnected get() = this.lSocket?.connected() ?: false

    private fun setSocketParams(uProductUuid: String): IO.Options {
        val options = IO.Options()
        options.forceNew = true
        options.reconnection = true
        // After 10 failed attempts spaced 1000 ms apart, the client raises EVENT_RECONNECT_FAILED,
        // which is reported as RECONNECT_FAILED above.
        options.reconnectionAttempts = 10
        options.reconnectionDelay = 1000
        options.transports = arrayOf("websocket")
        options.query =
            "cpv=" + uProductUuid + "&product=live&protocol=sio1&contentEncoding=deflate64"
        return options
    }

    /**
     * SUBSCRIBED is reported as soon as the emit call returns, without waiting for any reply. A
     * login or logout message is then sent, depending on playerUuid.
     */
    private fun subscribeToIt() {
        lSocket?.emit("subscribe", createSubscribeObject())
        socketStatusNotifier.onNext(LiveSocketNotificationData(SUBSCRIBED))
        if (playerUuid.isBlank()) {
            unsubscribeUser()
        } else {
            subscribeUser(playerUuid)
        }


    }

    private fun createSubscribeObject():JSONObject = JSONObject().apply {
        put("deliveryPlatform", "Mobile")
        put("subscribeMode", "topSportBets")
        put("playerUuid", playerUuid)
        put("usePersonalizedOffer", showPersonalizedOffer)
        put("subscribeOptions", prepareSubscribeOptionObject())
        put("language", prepareLanguageObject())
    }

    /**
     * The uuid must be stored before getBetsCacheKeys runs, because createSubscribeObject reads it
     * when the chain finishes.
     */
    override fun executeSocketReSubscription(userUuid: String) {
        playerUuid = userUuid
        getBetsCacheKeys()
    }

    private fun prepareSubscribeOptionObject(): JSONObject {
        return JSONObject().apply {
            put("betCount", 5)
            put("autoSubscribe", true)
            // Example: keys cached while dataLanguage was "en" are sent as empty strings once
            // appLanguage is "sr".
            if (dataLanguage == appLanguage) {
                put("betsCacheKey", betsCacheKey)
                put("betGroupsCacheKey", betGroupsCacheKey)
            } else {
                put("betsCacheKey", "")
                put("betGroupsCacheKey", "")
            }
        }
    }

    /**
     * First reads the settings flag, defaulting to false when there is none, into
     * showPersonalizedOffer. Then it loads the stored LiveInfo on the io scheduler and applies it
     * on main.
     */
    private fun getBetsCacheKeys() {
        disposableManager.add(
            gameSettings.getVaixSettingsMaybe().defaultIfEmpty(false)
                .flatMap { vaixStatus ->
                    showPersonalizedOffer = vaixStatus
                    liveDataBase.liveInfoDao().getAllLiveInfoMaybe()
                        .defaultIfEmpty(LiveInfo())
                }

                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .doFinally {
                    // Runs on success, on error and on disposal, so the subscribe message goes out
                    // even when the database read fails.
                    subscribeToIt()
                }
                .subscribe({ info ->
                    if (!info.betGroupsCacheKey.isBlank()) {
                        betGroupsCacheKey = info.betGroupsCacheKey
                        betsCacheKey = info.betsCacheKey
                        dataLanguage = info.dataLanguage
                    }
                }, {
                    Timber.e("getBetsCacheKeys ERROR")
                    Timber.e(it)
                })
        )
    }

    private fun prepareLanguageObject(): JSONObject {
        return JSONObject().apply {
            // Examples: "sr-Latn" gives default "sr-Latn" with team and tournaments "en"; "de"
            // gives default "de" only; blank gives {"language":"en"}.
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

    private fun reSubscribeToMatch() {        //this function is used to re subscribe to any match if the connection got lost
        Timber.i("reSubscribeToMatch: ${subscribedMatch.isNotEmpty()}")
        if (subscribedMatch.isNotEmpty()) {
            subscribeThisMatch(subscribedMatch)
        }
    }

    private fun reSubscribeToThisBets() {        //this function is used to re subscribe to any bets if the connection got lost
        Timber.i("reSubscribeToThisBets: ${subscribedBets.isNotEmpty()}")
        if (subscribedBets.isNotEmpty()) {
            subscribeThisBets(subscribedBets)
        }
    }

    override fun subscribeThisMatch(matchList: List<Int>) {

        // Sends {"type":"subscribeMatches","data":{"matches":[ids],"requireState":true}}, then
        // remembers the list for reSubscribeToMatch.
        lSocket?.emit("message", matchSubscriptionObj(matchList))
        Timber.d("subscribeMatches ${matchSubscriptionObj(matchList)}")
        subscribedMatch = matchList
    }

    private fun matchSubscriptionObj(matchList: List<Int>): JSONObject = JSONObject().apply {
        put("type", "subscribeMatches")
        put("data", matchSubscriptionData(matchList))
    }

    private fun matchSubscriptionData(matchList: List<Int>): JSONObject = JSONObject().apply {
        val idArray = JSONArray()
        matchList.forEach {
            idArray.put(it)
        }
        put("matches", idArray)
        put("requireState", true)
    }

    override fun resetMatchSubscription() {
        lSocket?.emit("message", resetMatchSubscriptionObj())
        subscribedMatch = listOf()
    }

    private fun resetMatchSubscriptionObj(): JSONObject = JSONObject().apply {
        put("type", "resetMatchSubscription")
        put("data", JSONObject()) // Empty objet
    }

    /**
     * The ids are recorded even when lSocket is null and nothing was sent, so a later "state"
     * message will send them.
     */
    override fun subscribeThisBets(betsList: List<String>) {
        lSocket?.emit("message", subscribeBetsObj(betsList))
        Timber.d("subscribeBets ${subscribeBetsObj(betsList)}")
        betsList.forEach {
            if (!subscribedBets.contains(it)) {
                subscribedBets.add(it)
            }
        }
    }

    private fun subscribeBetsObj(betsList: List<String>): JSONObject = JSONObject().apply {
        put("type", "subscribeBets")
        put("data", subscribeBetsData(betsList))
    }

    private fun subscribeBetsData(betsList: List<String>): JSONObject = JSONObject().apply {
        val idArray = JSONArray()
        betsList.forEach {
            idArray.put(it)
        }
        put("bets", idArray)
        put("requireState", false)
    }

    /**
     * Removes each id from the recorded list so that a later "state" message does not subscribe it
     * again.
     */
    override fun unsubscribeThisBets(betsList: List<String>) {
        lSocket?.emit("message", unsubscribeBetsObj(betsList))
        Timber.d("unsubscribeBets ${unsubscribeBetsObj(betsList)}")
        betsList.forEach {
            if (subscribedBets.contains(it)) {
                subscribedBets.remove(it)
            }
        }
    }

    private fun unsubscribeBetsObj(betsList: List<String>): JSONObject = JSONObject().apply {
        put("type", "unsubscribeBets")
        put("data", unsubscribeBetsData(betsList))
    }

    private fun unsubscribeBetsData(betsList: List<String>): JSONObject = JSONObject().apply {
        val idArray = JSONArray()
        betsList.forEach {
            idArray.put(it)
        }
        put("bets", idArray)
    }

    /**
     * Only sends "resetBetSubscription"; the ids recorded in subscribedBets are kept.
     */
    override fun unsubscribeAllBets() {
        lSocket?.emit("message", unsubscribeAllBetsObj())
    }

    private fun unsubscribeAllBetsObj(): JSONObject = JSONObject().apply {
        put("type", "resetBetSubscription")
        put("data", JSONObject()) // Empty objet
    }

    /**
     * Returns early when there is no socket. Otherwise it detaches handlers before closing, so the
     * close raises no callbacks into this class. Clearing the ids keeps a new connection from
     * re-subscribing to old matches or bets.
     */
    override fun killSocketConnection() {
        Timber.i("killSocketConnection")
        val socket = lSocket ?: return
        removeListeners(socket)
        if (socket.connected())socket.close()
        lSocket?.disconnect()
        lSocket = null
        // clear() disposes the pending database, config and ticket chains but leaves the
        // CompositeDisposable usable for later calls.
        disposableManager.clear()
        subscribedBets.clear()
        subscribedMatch = listOf()
    }

    private fun removeListeners(socket: Socket) {
        socket.off(Socket.EVENT_CONNECT)
        socket.off(Socket.EVENT_RECONNECT)
        socket.off(Socket.EVENT_ERROR)
        socket.off(Socket.EVENT_CONNECT_TIMEOUT)
        socket.off(Socket.EVENT_RECONNECT_FAILED)
        socket.off("message")
    }

    /**
     * Sent in reply to each incoming "serviceAlive" message.
     */
    private fun emmitKeepAlive() {
        lSocket?.apply {
            emit("message", JSONObject().apply {
                put("type", "serviceAlive")
            })
            Timber.d("emitted serviceAlive message")
        }
    }

    override fun subscribeUser(uuid: String) {
        lSocket?.emit("message", setPlayerObj(uuid))
    }

    /**
     * Produces {"type":"login","data":{"uuid":uuid}}.
     */
    private fun setPlayerObj(uuid: String): JSONObject {
        val playerObject = JSONObject()
        val playerData = JSONObject()
        playerData.apply {
            putOpt("uuid", uuid)
        }
        playerObject.apply {
            putOpt("type", "login")
            putOpt("data", playerData)
        }
        Timber.e("subscribeUser: USER LOG IN DATA ---> $playerObject")
        return playerObject
    }

    /**
     * Clears playerUuid first, so a later subscribeToIt keeps the user logged out.
     */
    override fun unsubscribeUser() {
        playerUuid = ""
        val logoutObject = JSONObject()
        logoutObject.apply {
            putOpt("type", "logout")
            putOpt("data", JSONObject())
        }
        lSocket?.apply {
            emit("message", logoutObject)
            Timber.e("subscribeUser: ")
        }
    }

    private fun onMessageReceived(): Emitter.Listener =
        Emitter.Listener { args ->
            try {
                // Reads only the first event argument. A missing argument, a missing "type" or
                // "data", or a decode failure throws, and the whole message is dropped in the
                // catch below.
                val ob = JSONObject(args[0].toString())
                val type = ob.getString("type")
                // Re-subscription happens before "data" is decoded, so it still runs if decoding
                // this message fails. The "state" message itself then continues to the messages
                // flow.
                if ("state" == type) {             //if connections got lost then
                    reSubscribeToMatch()
                    reSubscribeToThisBets()
                }
                // "currentMatches" is the only type decoded as a JSONArray; every other type is
                // decoded as a JSONObject.
                val data = if ("currentMatches" == type) {
                    DataDecoder.decodeAndInflateToJSONArray(ob.getString("data"))
                } else {
                    DataDecoder.decodeAndInflate(ob.getString("data"))
                }

                // Replaces the encoded string, so both the handlers and collectors of messages
                // receive the decoded structure.
                ob.put("data", data)
                when (type) {
                    "newConfig" -> {
                        handleNewConfig()
                    }
                    "ticketUpdate" -> {
                        handleTicketUpdate(ob.getJSONObject("data"))
                    }
                    "serviceAlive" -> {
                        handleServiceAlive()
                    }
                    "serviceReconnect" -> {
                        handleServiceReconnect()
                    }
                    "info" -> {
                        handleInfo(ob.getJSONObject("data"))
                    }
                    else -> {
                        // UNDISPATCHED starts emit on the socket callback thread. Only if the
                        // 256-slot buffer is full does the coroutine suspend and resume on the IO
                        // dispatcher, so the socket thread is not blocked.
                        scope.launch(start = CoroutineStart.UNDISPATCHED) {
                            _messages.emit(ob)
                        }
                    }
                }

            } catch (error: Exception) {
                // Parse or handler errors are logged and never reach the socket client.
                Timber.e(error, "onMessageReceived: ERROR")
            }

        }

    private fun handleServiceAlive() {
        emmitKeepAlive()
    }

    private fun handleServiceReconnect() {
        getBetsCacheKeys()
    }

    private fun handleInfo(info:JSONObject) {
        Timber.i("handleInfo: $info")
    }

    /**
     * Fetches configuration through configRepo on the io scheduler and logs the result on main.
     */
    private fun handleNewConfig() {
        disposableManager.add(
            configRepo.getConfiguration().subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({
                    Timber.w("New Config stored $it")
                }, {
                    Timber.e(it, "handleNewConfig: ERROR")
                })
        )
    }

    /**
     * Parses the decoded ticket JSON with Gson on the io scheduler. It then reports
     * TICKET_UPDATE_STATUS with the parsed data on main; a parse error is only logged.
     */
    private fun handleTicketUpdate(ticketStatusObject: JSONObject) {
        disposableManager.add(
            Single.just(ticketStatusObject.toString())
                .map {
                    Gson().fromJson(it, LiveTicketStatusData::class.java)
                }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({
                    socketStatusNotifier.onNext(LiveSocketNotificationData(TICKET_UPDATE_STATUS,ticketData = it))
                }, {
                    Timber.e(it, "handleTicketUpdate: ERROR")
                })
        )
    }

    override fun disposeIt() {
        disposableManager.clear()
    }

    /**
     * Reuses the same socket instance with its listeners and recorded ids, so a following "state"
     * message can re-subscribe matches and bets.
     */
    override fun restartSocket() {
        Timber.i("connectSocketIfNotConnected")
        lSocket?.disconnect()
        lSocket?.connect()
    }
}
