/*
 * Stand-in of the app's back end (test sources only): its socket.io servers. socket.io 2
 * (Engine.IO 3) over a WebSocket, which is what the app's socket.io client speaks: the open
 * packet, the namespace's connect, ping and pong, events and their acknowledgements.
 */
package app.android.seven.backend

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray

class Sockets {

    /** A connected socket of the app: the host it asked for and the query of its URL. */
    class Connection(val host: String, val call: Call, internal val socket: WebSocket) {
        fun query(name: String): String? = call.query(name)

        fun emit(event: String, vararg args: Any) {
            socket.send("42" + JSONArray().put(event).apply { args.forEach { put(it) } })
        }
    }

    /** What the app emitted: the host, the event and its arguments. */
    class Emitted(val host: String, val event: String, val args: JSONArray)

    private val handlers = mutableMapOf<Pair<String, String>, (Connection, JSONArray) -> Any?>()
    private val opened = mutableMapOf<String, (Connection) -> Unit>()

    val connections: MutableList<Connection> = CopyOnWriteArrayList()
    val received: MutableList<Emitted> = Collections.synchronizedList(mutableListOf())

    /** Runs [handler] when the app emits [event] to [host]; what it gives back answers the app's acknowledgement. */
    fun on(host: String, event: String, handler: (Connection, JSONArray) -> Any?) {
        handlers[host to event] = handler
    }

    /** Runs [handler] when a socket of the app to [host] connects. */
    fun onConnect(host: String, handler: (Connection) -> Unit) {
        opened[host] = handler
    }

    /** Sends [event] to every socket of the app to [host]. */
    fun emit(host: String, event: String, vararg args: Any) = connections.filter { it.host == host }.forEach { it.emit(event, *args) }

    fun connected(host: String): Boolean = connections.any { it.host == host }

    internal fun upgrade(call: Call): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        private var connection: Connection? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            val connection = Connection(call.host, call, webSocket).also { connection = it }
            // Unlike a socket.io 2 server, this one never closes a socket whose client stops
            // pinging within pingInterval plus pingTimeout; the two values are only announced.
            webSocket.send("""0{"sid":"${call.host}-${connections.size}","upgrades":[],"pingInterval":25000,"pingTimeout":60000}""")
            webSocket.send("40")
            connections += connection
            opened[call.host]?.invoke(connection)
        }

        // Only pings and event packets of the default namespace are handled here; a socket.io 2
        // server also handles the client's acknowledgements (43), disconnects (41), other
        // namespaces and binary events, which this ignores.
        override fun onMessage(webSocket: WebSocket, text: String) {
            when {
                text == "2" -> webSocket.send("3")
                text.startsWith("42") -> {
                    val ack = text.drop(2).takeWhile { it.isDigit() }
                    val args = JSONArray(text.drop(2 + ack.length))
                    val event = args.getString(0)
                    args.remove(0)
                    received += Emitted(call.host, event, args)
                    val result = handlers[call.host to event]?.invoke(connection!!, args)
                    if (ack.isNotEmpty()) webSocket.send("43$ack" + JSONArray().apply { if (result != null) put(result) })
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            connection?.let { connections.remove(it) }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connection?.let { connections.remove(it) }
        }
    })

    internal fun close() = connections.forEach { it.socket.close(1000, null) }
}
