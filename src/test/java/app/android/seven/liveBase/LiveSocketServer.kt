/*
 * Plays the live distribution server for the app's socket.io client. The init block sends every
 * client connection to the MockWebServer. upgrade answers the socket request and runs the server
 * side of the handshake. Each opened socket is handed to awaitConnection. Sends go to the last
 * socket connected, and the app's event messages are queued for awaitReceived. close must run
 * before the server shuts down, both to end open sockets and to clear the client-wide defaults for
 * the next test.
 */
package app.android.seven.liveBase

import android.os.Looper
import app.android.seven.backend.LiveRoutes
import io.socket.client.IO
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * The live distribution server on a MockWebServer: socket.io 2 (Engine.IO 3) over a WebSocket,
 * which is what the app's socket.io client speaks. The app's socket URLs are fixed, so the
 * client's default OkHttp factory is pointed at the test server (reset by [close]).
 */
class LiveSocketServer(private val server: MockWebServer) {

    /**
     * Sockets are handed from OkHttp's thread to awaitConnection through this queue.
     */
    private val sockets = LinkedBlockingQueue<WebSocket>()
    /**
     * All sockets ever opened are kept here, because close has to end every one.
     */
    private val opened = mutableListOf<WebSocket>()
    private var socket: WebSocket? = null

    /** What the app emitted, as `[event, payload]` arrays. */
    val received = LinkedBlockingQueue<JSONArray>()

    init {
        val toServer = Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        val client = OkHttpClient.Builder().addInterceptor(toServer).build()
        IO.setDefaultOkHttpWebSocketFactory(client)
        // Both the WebSocket factory and the HTTP call factory are set, so the client reaches the
        // test server whichever transport it uses.
        IO.setDefaultOkHttpCallFactory(client)
    }

    /** The answer to the socket's upgrade request (its path starts with /socket.io/). */
    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // In socket.io's protocol this is the Engine.IO open packet, with an empty upgrades
            // list, followed by the connect packet for the default namespace.
            webSocket.send("""0{"sid":"s-1","upgrades":[],"pingInterval":25000,"pingTimeout":60000}""")
            webSocket.send("40")
            // onOpen runs on an OkHttp thread while close runs on the test thread, so access to
            // the list is synchronized.
            synchronized(opened) { opened += webSocket }
            sockets += webSocket
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when {
                // A "2" ping gets a "3" pong, so the client does not drop the connection. Other
                // packets without the "42" event prefix are ignored.
                text == "2" -> webSocket.send("3")
                text.startsWith("42") -> received += JSONArray(text.removePrefix("42"))
            }
        }
    })

    /** Waits for the app's socket to connect. */
    fun awaitConnection() {
        // Only the next socket in line becomes the target of send, and the wait fails after ten
        // seconds.
        socket = sockets.poll(10, TimeUnit.SECONDS) ?: error("the app's socket did not connect")
    }

    /** Sends a distribution message: its data deflated and base64-encoded, as the server does. */
    fun send(type: String, data: String) {
        val message = JSONObject().put("type", type).put("data", LiveRoutes.deflate64(data))
        // The message goes out as a socket.io event named "message" whose payload holds the type
        // and the encoded data.
        socket!!.send("42" + JSONArray().put("message").put(message))
    }

    /** The next message the app emitted whose event or payload type is [type] (the main looper runs meanwhile). */
    fun awaitReceived(type: String): JSONObject {
        // Up to 200 rounds of 50 ms each, about ten seconds. Each round idles the main looper so
        // that emits posted to it can run. Messages without an object payload, or of another type,
        // are consumed and dropped.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = received.poll(50, TimeUnit.MILLISECONDS) ?: return@repeat
            val payload = next.optJSONObject(1) ?: return@repeat
            // A match is accepted by event name or by the payload's type field, so "subscribe" is
            // found either way.
            if (next.getString(0) == type || payload.optString("type") == type) return payload
        }
        error("the app sent no $type")
    }

    /** Drops the server's sockets (so that the server can shut down) and the client defaults. */
    fun close() {
        // Closing the sockets from the server side lets the server shut down, and the nulls undo
        // the defaults set in init.
        synchronized(opened) { opened.forEach { it.close(1000, null) } }
        IO.setDefaultOkHttpWebSocketFactory(null)
        IO.setDefaultOkHttpCallFactory(null)
    }
}
