/*
 * Stand-in of the app's back end, for runs under Robolectric (test sources only): a plain server
 * that lets the app's code run. It is not the real back end. The app is pointed at it by the JVM's
 * proxy setting, as a device's Wi-Fi proxy would point it: every host that the app names is
 * tunnelled here, each with a certificate made for it by a local CA that the JVM trusts.
 */
package app.android.seven.backend

import java.io.Closeable
import java.io.File
import java.net.Socket
import java.security.KeyStore
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509ExtendedKeyManager
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HeldCertificate
import okio.Buffer
import okio.GzipSource
import org.json.JSONObject

/**
 * The back end: [start] it before the app's first activity, [close] it after the run. It answers
 * the hosts and paths that the app's APIs name from [data] (the JSON files beside it, which also
 * keep what the app sends), and holds the player of `players.json`.
 */
class BackEnd private constructor() : Closeable {

    private val server = MockWebServer()
    private val routes = Router()

    /** The stand-in's state: the JSON files of `data/`, changed by what the app sends. */
    val data = Data()

    /** The socket.io servers of the app's sockets (balance, live, cash-out). */
    val sockets = Sockets()

    /** Every request the app made, in order. */
    val requests: MutableList<Call> = Collections.synchronizedList(mutableListOf())

    /** The player named in the README, as `players.json` holds them. */
    val player: JSONObject get() = data.list("players").getJSONObject(0)

    /** The port on 127.0.0.1 that the app's proxy setting names. */
    val port: Int get() = server.port

    init {
        listOf(StartRoutes, PlayerRoutes, ShellRoutes, UserRoutes, WithdrawalRoutes, BankRoutes, DepositRoutes, BettingRoutes, LiveRoutes)
            .forEach { it.register(routes, this) }
    }

    /** The last request to [host] whose path starts with [path], or null. */
    fun request(method: String, host: String, path: String): Call? = synchronized(requests) {
        requests.lastOrNull { it.method == method && it.host == host && it.path.startsWith(path) }
    }

    override fun close() {
        sockets.close()
        server.shutdown()
        SETTINGS.forEach { System.clearProperty(it) }
    }

    private fun serve(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") return MockResponse().clearHeaders().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        val raw = request.body.clone()
        val body = if (request.getHeader("Content-Encoding") == "gzip") Buffer().also { it.writeAll(GzipSource(raw)) } else raw
        val call = Call(request, (request.getHeader("Host") ?: "").substringBefore(':'), body.readUtf8(), this)
        requests += call
        val reply = when {
            request.getHeader("Upgrade").equals("websocket", ignoreCase = true) -> sockets.upgrade(call)
            else -> runCatching { routes.answer(call) }
                .getOrElse { error -> error.printStackTrace(); Reply.json(500, JSONObject().put("message", error.toString())) }
                .response()
        }
        return reply.setSocketPolicy(SocketPolicy.KEEP_OPEN)
    }

    companion object {
        private val SETTINGS = listOf("http.keepAlive", "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")

        /**
         * One CA for every run in this JVM: clients that outlive a run (engine.io's shared
         * OkHttpClient keeps the trust manager it first built) still trust the next run's server.
         */
        private val ca: HeldCertificate by lazy {
            HeldCertificate.Builder().certificateAuthority(0).commonName("Back-end stand-in CA").build()
        }
        private val store: File by lazy {
            val file = File.createTempFile("backend-ca", ".p12").apply { deleteOnExit() }
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("backend-ca", ca.certificate)
                file.outputStream().use { store(it, "changeit".toCharArray()) }
            }
            file
        }

        /**
         * Starts the back end and points the JVM at it: the proxy properties (127.0.0.1 and its port)
         * and a trust store that holds its CA. Call it before the app's first activity: the app
         * builds its HTTP clients when the splash is injected. The JDK's HttpURLConnection (Firebase's
         * transport) keeps no connection alive: its socket cleaner thread could fail on a tunnelled
         * connection after the run. The JDK reads this once, at its first connection.
         */
        fun start(): BackEnd = BackEnd().apply {
            System.setProperty("http.keepAlive", "false")
            System.setProperty("javax.net.ssl.trustStore", store.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            server.protocols = listOf(Protocol.HTTP_1_1)
            // The TLS of the first provider, which Robolectric makes Conscrypt, as the app's clients use.
            val tls = SSLContext.getInstance("TLS").apply { init(arrayOf<KeyManager>(HostKeys(ca)), null, null) }
            server.useHttps(tls.socketFactory, tunnelProxy = true)
            server.dispatcher = object : Dispatcher() {
                override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
            }
            server.start()
            for (scheme in listOf("http", "https")) {
                System.setProperty("$scheme.proxyHost", "127.0.0.1")
                System.setProperty("$scheme.proxyPort", server.port.toString())
            }
        }
    }

    /** A certificate for each host that the client names (SNI), signed by the CA. */
    private class HostKeys(private val ca: HeldCertificate) : X509ExtendedKeyManager() {
        private val leaves = ConcurrentHashMap<String, HeldCertificate>()

        private fun leaf(host: String) = leaves.computeIfAbsent(host) {
            HeldCertificate.Builder().commonName(host).addSubjectAlternativeName(host).signedBy(ca).build()
        }

        /** Conscrypt's session has getRequestedServerName, though not getRequestedServerNames. */
        private fun host(session: SSLSession?): String = runCatching {
            session!!.javaClass.getMethod("getRequestedServerName").apply { isAccessible = true }.invoke(session) as String?
        }.getOrNull() ?: "localhost"

        override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?): String? =
            if (keyType != "EC") null else host((socket as? SSLSocket)?.handshakeSession).also { leaf(it) }

        override fun chooseEngineServerAlias(keyType: String?, issuers: Array<out Principal>?, engine: SSLEngine?): String? =
            if (keyType != "EC") null else host(engine?.handshakeSession).also { leaf(it) }

        override fun getCertificateChain(alias: String): Array<X509Certificate> = arrayOf(leaf(alias).certificate, ca.certificate)
        override fun getPrivateKey(alias: String): PrivateKey = leaf(alias).keyPair.private
        override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? = null
        override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? = null
        override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String? = null
    }
}
