/*
 * Keeps one socket.io connection to the cash-out service and turns its events into notifier
 * emissions. Callers go through CashOutView: connectToSocket or connectSocketIfNotConnected builds
 * the socket lazily and registers every listener once when it is created. subscribeMTSTickets or
 * subscribeSMTickets then emit subscriptions on that socket. Incoming calculations are parsed with
 * Gson, checked against the disallowed codes and published from IO-dispatcher coroutines owned by
 * this class's job, while reconnect outcomes and list refreshes go through the ticket status
 * notifier. The cSocket reference and the auto cash-out queue are shared by the listeners and the
 * public methods.
 */
package app.android.seven.history.socket

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.response.CashOutCalculation
import app.android.seven.base.response.CashOutTicketNotifierData
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier

import com.google.gson.Gson

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.transports.WebSocket

import java.util.LinkedList
import java.util.Queue

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

class CashOutSocket @Inject constructor(
    private val cashOutSocketNotifier: CashOutSocketNotifier,
    private val cashOutTicketStatusNotifier: CashOutTicketStatusNotifier,
    private val companyInfo: CompanyInfo,

) : CoroutineScope, CashOutView {

    /**
     * Null until the first connect, and null again after killSocketConnection closes a connected
     * socket; every emit uses a safe call, so emitting while it is null sends nothing.
     */
    private var cSocket: Socket? = null
    private val job: CompletableJob = Job()
    /**
     * Launches run on the IO dispatcher under job; killSocketConnection cancels only the children,
     * so the scope still accepts later launches.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * Holds hashes of tickets reported as successfully auto cashed out; a calculation with a
     * disallowed code removes its hash.
     */
    private val ticketAutoCashOutedQueue: Queue<String> = LinkedList()

    /**
     * Returns the cached socket when one exists and ignores the token, URL and path passed in, so
     * new credentials take effect only after the reference is cleared. Listeners are attached only
     * when a socket is built, which keeps them from being registered twice.
     */
    private fun getOrCreateSocket(token: String, baseUrl: String, socketPathParams: String): Socket {
        cSocket?.let { return it } ?: run {
            val newSocket = IO.socket(baseUrl, setSocketParams(token, socketPathParams))
            cSocket = newSocket
            initializeSocketListeners()
            return newSocket
        }
    }

    private fun initializeSocketListeners() {
        cSocket?.apply {
            on(Socket.EVENT_CONNECT) {
                Timber.d("CashOutSocket EVENT_CONNECT")
            }
            on(Socket.EVENT_CONNECTING) {
                Timber.d("CashOutSocket EVENT_CONNECTING")
            }
            on(Socket.EVENT_CONNECT_ERROR) {
                Timber.d("CashOutSocket EVENT_CONNECT_ERROR")
            }
            on(Socket.EVENT_MESSAGE) {
                Timber.d("CashOutSocket EVENT_MESSAGE")
            }
            on(Socket.EVENT_RECONNECT) {
                Timber.d("CashOutSocket EVENT_RECONNECT")
                // Publishes RECONNECT_SUCCESS on the ticket status notifier.
                emitReconnectionStatus(true)
            }

            on(Socket.EVENT_ERROR) {
                Timber.e("CashOutSocket EVENT_ERROR")
            }

            on(Socket.EVENT_CONNECT_TIMEOUT) {
                Timber.e("CashOutSocket EVENT_CONNECT_TIMEOUT")
            }



            // Fired once all reconnection attempts are used up
            on(Socket.EVENT_RECONNECT_FAILED) {
                Timber.e("CashOutSocket EVENT_RECONNECT_FAILED")
                // With 10 attempts at a base delay of 1000 ms, this runs after the tenth failed
                // try and publishes RECONNECT_FAILED.
                emitReconnectionStatus(false)
            }



            // Each server event gets a fresh listener instance, and each listener reads its
            // payload from data[0].
            on(CashOutConstants.CASHOUT_CALCULATION, onCashOutCalculationReceived())
            on(CashOutConstants.AUTO_CASHOUT_START, onAutoCashOutStartReceived())
            on(CashOutConstants.AUTO_CASHOUT_RESULT, onAutoCashOutResultReceived())
            on(CashOutConstants.CONTROL, onControlReceived())
            on(CashOutConstants.ERROR, onErrorReceived())
        }
    }

    private fun connect(token: String, baseUrl: String, socketPathParams: String) {
        getOrCreateSocket(token, baseUrl, socketPathParams).connect()
        Timber.e("SOCKET CONNECT")
    }

    /**
     * forceNew gives each IO.socket call its own manager instead of one shared for the same URL.
     * The query carries the company id and the token as a Bearer value, with %20 encoding the
     * space, so token abc becomes authorization=Bearer%20abc.
     */
    private fun setSocketParams(token: String, socketPathParams: String): IO.Options {
        val socketParams = IO.Options()
        with(socketParams) {
            forceNew = true
            reconnection = true
            reconnectionAttempts = 10
            reconnectionDelay = 1000
            transports = arrayOf(WebSocket.NAME)
            path = socketPathParams
            query =
                "companyUuid=${companyInfo.id}" +
                        "&authorization=Bearer%20$token"
        }
        return socketParams
    }

    /**
     * The ticket status is checked before publishing, so any unsubscribe goes out first; the
     * calculation is still published even when its code is disallowed.
     */
    private fun onCashOutCalculationReceived(): Emitter.Listener = Emitter.Listener { data ->
        val cashOutCalculation = Gson().fromJson(data[0].toString(), CashOutCalculation::class.java)

        checkTicketStatus(cashOutCalculation)

        onCashOutCalculationReceived(cashOutCalculation)

    }

    /**
     * Publishes from a coroutine in this class's scope rather than on the socket's event thread.
     */
    private fun onCashOutCalculationReceived(cashOutCalculation: CashOutCalculation) {
        launch {
            cashOutSocketNotifier.emitCashOutSocketEvent(cashOutCalculation)
        }
    }

    private fun onAutoCashOutStartReceived() = Emitter.Listener { data ->
        Timber.i("onAutoCashOutStartReceived: ${data[0]}")
    }

    private fun onAutoCashOutResultReceived() = Emitter.Listener { data ->
        Timber.d("onAutoCashOutResultReceived: ${data[0]}")

        val dataObj = JSONObject(data[0].toString())
        // Acts only when the payload has both keys: for successful true and ticketHash h1, h1 is
        // queued, while successful false or a missing key leaves the queue unchanged.
        if (dataObj.has("successful") && dataObj.has("ticketHash")) {

            val isSuccessful = dataObj.getBoolean("successful")

            if (isSuccessful) {
                dataObj.getString("ticketHash").let { ticketAutoCashOutedQueue.add(it) }
            }

        }


    }

    /**
     * Publishes REFRESH_MAIN_LIST with the ticket hash on the status notifier.
     */
    private fun notifyCashOutListFlow(ticketHash: String) {
        launch {
            cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
                CashOutTicketNotifierData(
                    "REFRESH_MAIN_LIST",
                    ticketHash
                )
            )
        }
    }

    private fun emitReconnectionStatus(isSuccessfullyReconnected: Boolean) {
        launch {
            val result = if (isSuccessfullyReconnected) {
                "RECONNECT_SUCCESS"
            } else {
                "RECONNECT_FAILED"
            }
            cashOutTicketStatusNotifier.emitCashOutTicketStatusEvent(
                CashOutTicketNotifierData(
                    result
                )
            )
        }
    }

    /**
     * A code in DISALLOWED_CODE_LIST, such as ticket_not_open, ends tracking of that ticket in
     * this order: unsubscribe, drop it from the queue, then publish the refresh. Any other code
     * leaves everything as it is.
     */
    private fun checkTicketStatus(cData: CashOutCalculation) {

        if (CashOutConstants.DISALLOWED_CODE_LIST.contains(cData.cashoutDisallowedCode)) {
            unsubscribeTickets(cData.ticketHash)
            ticketAutoCashOutedQueue.remove(cData.ticketHash)
            notifyCashOutListFlow(cData.ticketHash)
        }
    }

    /**
     * Sends a one-element array, so hash h1 goes out as [{"ticketHash":"h1"}], the same shape
     * subscribeMTSTickets uses.
     */
    private fun unsubscribeTickets(tHash: String) {

        val arrayTickets = JSONArray()
        val ticketHashObj = JSONObject().apply {
            put("ticketHash", tHash)
        }
        arrayTickets.put(ticketHashObj)
        Timber.i("unsubscribeTickets: $arrayTickets")
        cSocket?.emit(CashOutConstants.UNSUBSCRIBE_TICKETS, arrayTickets)
    }

    private fun onControlReceived() = Emitter.Listener { data ->
        Timber.d("onControlReceived: ${data[0]}")
    }

    private fun onErrorReceived() = Emitter.Listener { data ->
        Timber.e("onErrorReceived: ${data[0]}")
    }

    /**
     * CashOutView
     * */
    override fun connectToSocket(token: String, socketBaseUrl: String, params: String) {
        connect(token, socketBaseUrl, params)
    }

    override fun connectSocketIfNotConnected(
        token: String?,
        socketBaseUrl: String,
        params: String
    ) {
        Timber.i("connectSocketIfNotConnected")

        // Without a token no connection is attempted; RECONNECT_FAILED is published instead.
        if (token == null) {
            emitReconnectionStatus(false)
            return
        }

        // A connected socket is left alone; otherwise connect reuses a disconnected cached socket
        // or builds a new one.
        if (cSocket?.connected() == true) {
            return
        } else {
            Timber.e("Starting new or reconnecting socket")
            connect(token, socketBaseUrl, params)
        }

    }

    override fun killSocketConnection() {

        Timber.i("killSocketConnection")

        // The reference is cleared only when the socket was connected, so a disconnected socket
        // stays cached and is reused by the next connect.
        cSocket?.apply {
            if (connected()) {
                Timber.w("Closing socket")
                close()
                cSocket = null
            }
        }

        // Cancels pending notifier launches but keeps job alive for later connections.
        coroutineContext.cancelChildren()
    }

    /**
     * Each hash becomes its own object, so ["a","b"] goes out as
     * [{"ticketHash":"a"},{"ticketHash":"b"}]; an empty list still emits an empty array.
     */
    override fun subscribeMTSTickets(ticketList: List<String>) {

        val arrayTickets = JSONArray()
        for (tHash: String in ticketList) {
            val ticketHashObj = JSONObject().apply {
                put("ticketHash", tHash)
            }
            arrayTickets.put(ticketHashObj)
        }

        Timber.i("subscribeTickets: $arrayTickets")
        cSocket?.emit(CashOutConstants.SUBSCRIBE_TICKETS, arrayTickets)
    }

    /**
     * Sends an empty array with subscribeAllTickets, carrying no ticket hashes.
     */
    override fun subscribeSMTickets() {

        val arrayTickets = JSONArray()

        Timber.i("subscribeAllTickets: $arrayTickets")
        cSocket?.emit(CashOutConstants.SUBSCRIBE_ALL_TICKETS, arrayTickets)
    }


}
