/*
 * Keeps a single socket.io connection that receives balance notifications for a user and passes
 * them to a BalanceEventListener. setEventListener must run before connect, because every socket
 * handler reads the lateinit listener. connect builds the socket with credentials in its query,
 * registers the handlers and subscribes to the user's channel. The subscription is sent again on
 * every connect and reconnect. mSocket is the shared state: disconnect and a failed reconnect both
 * clear it, so the next connect builds a new socket.
 */
package app.android.seven.base_user.eventservices

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URISyntaxException

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class BalanceEventServiceImpl @Inject constructor() : BalanceEventService {
    private lateinit var mEventListener: BalanceEventListener
    private lateinit var userUUID: String
    private var mSocket: Socket? = null

    @Throws(URISyntaxException::class)
    override fun connect(
        userUUID: String, url: String,
        authUsername: String, token: String
    ) {
        // If a socket exists, calling connect() on it returns that socket and setup is skipped.
        // Only a null mSocket leads to building a new socket.
        if (mSocket?.connect() == null) {
            setupSocketAndInitConnection(userUUID, url, authUsername, token)
        }
    }

    override fun disconnect() {
        // mSocket is cleared only when there was a socket to disconnect.
        if (mSocket?.disconnect() != null) {
            mSocket = null
        }
    }

    override fun setEventListener(eventListener: BalanceEventListener) {
        mEventListener = eventListener
    }

    @Throws(URISyntaxException::class)
    private fun setupSocketAndInitConnection(
        userUUID: String, url: String,
        authUsername: String, token: String
    ) {
        this.userUUID = userUUID
        mSocket = IO.socket(url, setSocketParams(authUsername, token))
        mSocket?.let { socket ->
            socket.emit("subscribe", getSubscribeObject(userUUID))
            // Error Events
            socket.on(Socket.EVENT_ERROR) { Timber.e("BalanceEventService EVENT_ERROR!") }
            socket.on(Socket.EVENT_CONNECT_ERROR) { Timber.e("BalanceEventService EVENT_CONNECT_ERROR!") }
            socket.on(Socket.EVENT_CONNECT_TIMEOUT) { Timber.e("BalanceEventService EVENT_CONNECT_TIMEOUT!") }
            socket.on(Socket.EVENT_RECONNECT, onReconnect())
            // Once every reconnection attempt has failed, the listener is told, and the socket is
            // closed and cleared so that a later connect starts fresh.
            socket.on(Socket.EVENT_RECONNECT_FAILED) {
                Timber.e("BalanceEventService EVENT_RECONNECT_FAILED!")
                mEventListener.onReconnectFailed(true)
                if (mSocket?.close() != null) {
                    mSocket = null
                }
            }
            // Connect events
            socket.on(Socket.EVENT_CONNECT) {
                // Runs the onConnect() listener, which notifies mEventListener and resubscribes.
                onConnect().call()
                Timber.i("Socket connected!")
            }
            socket.on(Socket.EVENT_DISCONNECT, onDisconnect())
            socket.on("system") {
                Timber.i("BalanceEventService KeepAlive!")
                // The keepAlive reply is sent only while the socket reports itself connected.
                if (mSocket != null && mSocket!!.connected()) {
                    val `object` = JSONObject()
                    `object`.put("type", "keepAlive")
                    socket.emit("message", `object`)
                }
            }
            socket.on("unsubscribe") {
                Timber.i("BalanceEventService UNSUBSCRIBE_EVENT!")
                mEventListener.onUnusbscribeEvent()
            }
            // Balance notifications arrive on an event whose name is the user's UUID.
            socket.on(userUUID, onBalanceNotification())
        }
        mSocket?.connect()
    }

    private fun onReconnect(): Emitter.Listener {
        return Emitter.Listener {
            mSocket?.emit("subscribe", getSubscribeObject(userUUID))
            mSocket?.connect()
        }
    }

    private fun setSocketParams(companyUUID: String, token: String): IO.Options {
        val options = IO.Options()
        // forceNew gives each socket its own manager. Reconnection is tried up to 10 times, 2500
        // ms apart, over websocket only.
        options.forceNew = true
        options.reconnection = true
        options.reconnectionAttempts = 10
        options.reconnectionDelay = 2500L
        options.transports = arrayOf("websocket")
        // The authUsername passed in arrives here as companyUUID. For example, token "t" and name
        // "u" give the query "token=t&username=u&clientType=user&clientSubType=Player".
        options.query = "token=" + token +
                "&username=" + companyUUID +
                "&clientType=" + "user" +
                "&clientSubType=" + "Player"
        return options
    }

    private fun onConnect(): Emitter.Listener {
        return Emitter.Listener {
            Timber.i("Socket connected!")
            mEventListener.onConnect()
            mSocket?.emit("subscribe", getSubscribeObject(userUUID))
        }
    }

    private fun onDisconnect(): Emitter.Listener {
        return Emitter.Listener {
            Timber.i("Socket disconnected!")
            mEventListener.onDisconnect()
        }
    }


    private fun onBalanceNotification(): Emitter.Listener {
        return Emitter.Listener { args: Array<out Any>? ->
            Timber.i("Balance update ...")
            val `obj`: Any = JSONObject.NULL
            // The first argument is parsed as JSON text. getString and getLong throw JSONException
            // when "type" or "sentTime" is missing.
            val mArgs = args!!.firstOrNull().toString()
            val `object` = JSONObject(mArgs)
            Timber.i("onBalanceNotification: Data " + args[0])
            val data = `object`.getString("type")
            Timber.i(data)
            // Only "state" and "balanceUpdate" (which forward sentTime as a Long) and
            // "passwordResetForced" reach the listener; any other type is ignored.
            when (data) {
                "state", "balanceUpdate" -> {
                    mEventListener.onNewMessage(`object`.getLong("sentTime"))
                }

                "passwordResetForced" -> {
                    mEventListener.onForcePasswordMessage()
                }
            }
        }
    }

    /**
     * Builds {"channel": userUUI, "subChannels": {"language": "bs", "deliveryPlatform": "Web"}},
     * the payload of every subscribe emit.
     */
    private fun getSubscribeObject(userUUI: String): JSONObject {
        val objectEvent = JSONObject()
        objectEvent.put("channel", userUUI)
        val subChannelsObject = JSONObject()
        subChannelsObject.put("language", "bs")
        subChannelsObject.put("deliveryPlatform", "Web")
        objectEvent.put("subChannels", subChannelsObject)
        return objectEvent
    }


}
