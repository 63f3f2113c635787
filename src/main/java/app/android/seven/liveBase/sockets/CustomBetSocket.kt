/*
 * Keeps one Socket.IO connection for custom bet calculations, and its query carries the company
 * id, app language and content encoding. connect creates the socket and attaches its listeners
 * only the first time, then connects on every call; each connect event sends subscribe_selections.
 * Selection and calculation payloads are passed through DataDecoder.decodeAndInflate, wrapped with
 * a type and data and pushed into the shared PublishSubject. Subscribe and unsubscribe calls emit
 * nothing until connect has created the socket. killSocketConnection closes the socket but keeps
 * the instance for a later connect.
 */
package app.android.seven.liveBase.sockets

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.DataDecoder
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class CustomBetSocket @Inject constructor(
    private val appLanguage: String,
    @Named("custom_bet_transmitter") private val customBetTransmitter: PublishSubject<JSONObject>,
    private val companyInfo: CompanyInfo
) : CustomBetView {

    /**
     * Created on the first connect; every other method checks isInitialized before touching it.
     */
    private lateinit var cSocket: Socket

    @Throws(URISyntaxException::class)
    override fun connect() {
        // Guards listener setup so repeated connect calls, including those after
        // killSocketConnection, don't register each handler twice.
        if (!::cSocket.isInitialized) {
            cSocket = IO.socket("https://sports-api.example/", setSocketParams())

            cSocket.run {

                on("connect") {
                    Timber.e("CustomBetSocket EVENT_CONNECT")
                    // Sent from the connect handler so the request goes out only once the link is
                    // up, and again each time this event fires.
                    subscribeToAllMatchSelections()
                }
                on("reconnect") { Timber.e("CustomBetSocket EVENT_RECONNECT") }
                on("error") { Timber.e("CustomBetSocket EVENT_ERROR") }
                on("connect_timeout") { Timber.e("CustomBetSocket EVENT_CONNECT_TIMEOUT") }
                on("reconnect_failed") { Timber.e("CustomBetSocket EVENT_RECONNECT_FAILED") }

                on(EVENT_CURRENT_SELECTIONS, onCurrentSelectionsReceived())
                on(EVENT_EVENT_SELECTIONS, onEventSelectionsReceived())
                on(EVENT_EVENT_CALCULATION, onEventCalculationReceived())
                on(SUBSCRIBE_ERROR, onSubscribeErrorReceived())
            }
        }

        cSocket.connect()
    }

    private fun setSocketParams(): IO.Options = IO.Options().apply {
        // forceNew asks for a fresh manager instead of a shared one, and the transports list
        // allows websocket only, with no polling fallback.
        forceNew = true
        reconnection = true
        reconnectionAttempts = 10
        reconnectionDelay = 10
        transports = arrayOf("websocket")

        val socketPath = "/custombet/live/api/v1/calculation/client/distribution/sio2"
        path = socketPath


        // Example: id 7 and language en give
        // companyUuid=7&feedId=0&language=en&contentEncoding=deflate64.
        query = "companyUuid=" + companyInfo.id +
                "&feedId=0" +
                "&language=$appLanguage" +
                "&contentEncoding=deflate64"
    }

    /**
     * Reads the first event argument as a string and tags the decoded data with its event name, so
     * subscribers of the shared subject can tell the three streams apart by type.
     */
    private fun onCurrentSelectionsReceived() = Emitter.Listener { os ->
        val json = JSONObject()
            .put("type", EVENT_CURRENT_SELECTIONS)
            .put("data", DataDecoder.decodeAndInflate(os[0].toString()))

        customBetTransmitter.onNext(json)
    }

    private fun onEventSelectionsReceived() = Emitter.Listener { os ->
        val json = JSONObject()
            .put("type", EVENT_EVENT_SELECTIONS)
            .put("data", DataDecoder.decodeAndInflate(os[0].toString()))

        customBetTransmitter.onNext(json)
    }

    private fun onEventCalculationReceived() = Emitter.Listener { os ->
        val json = JSONObject()
            .put("type", EVENT_EVENT_CALCULATION)
            .put("data", DataDecoder.decodeAndInflate(os[0].toString()))

        customBetTransmitter.onNext(json)
    }

    private fun onSubscribeErrorReceived() = Emitter.Listener { os ->
        DataDecoder.decodeAndInflate(os[0].toString())
    }

    override fun killSocketConnection() {
        Timber.d("killSocketConnection")
        if (::cSocket.isInitialized) {
            Timber.w("Try to close sockets")
            // Close also runs while the socket is still connecting or reconnecting, so it stops
            // its attempts.
            Timber.w("Close socket")
            cSocket.close()
        }
    }


    private fun subscribeToAllMatchSelections() {
        Timber.d("subscribeToAllMatchSelections")

        if (::cSocket.isInitialized)
            cSocket.emit("subscribe_selections", JSONObject())
    }

    override fun subscribeOutcomesForCalculation(eventId: Int, outcomes: List<String>) {
        Timber.d("subscribeOutcomesForCalculation: ${outcomes.size}")

        val jsonArray = JSONArray()
        outcomes.forEach { jsonArray.put(it) }

        // Example: eventId 42 with outcomes a and b sends id "42-calculation", eventId 42 and
        // outcomes ["a","b"]; unsubscribe later refers to that id.
        val jEvent = JSONObject()
            .put("id", "$eventId-calculation")
            .put("eventId", eventId)
            .put("outcomes", jsonArray)


        if (::cSocket.isInitialized)
            cSocket.emit("subscribe_calculation", jEvent)
    }

    override fun unsubscribeOutcomesForCalculation(eventId: Int) {
        Timber.d("unsubscribeOutcomesForCalculation: $eventId")
        // Only the id is sent, built the same way as in subscribeOutcomesForCalculation so both
        // calls name the same subscription.
        val jEvent = JSONObject().put("id", "$eventId-calculation")


        if (::cSocket.isInitialized)
            cSocket.emit("unsubscribe_calculation", jEvent)

    }

    companion object {
        private const val EVENT_CURRENT_SELECTIONS = "current_selections"
        private const val EVENT_EVENT_SELECTIONS = "event_selections"
        private const val EVENT_EVENT_CALCULATION = "event_calculation"
        private const val SUBSCRIBE_ERROR = "subscribe_error"
    }
}
