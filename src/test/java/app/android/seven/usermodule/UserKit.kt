/*
 * Builds the user module's network and data graph for tests, from the same DI providers the app
 * uses, with every back-end call answered by one MockWebServer. Each request passes the app's own
 * interceptors and then a host-rewriting interceptor that sends it to the mock server. The server
 * answers from a queue filled by answer, or by path once route has installed a dispatcher. The
 * settings database is in memory and holds the token pair stored at construction, which the auth
 * interceptors read. The free functions let tests run Room calls off the main thread, record calls
 * to an interface, and drive Robolectric's main looper until a condition holds.
 */
package app.android.seven.usermodule

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.SettingDataBase
import app.android.seven.data.di.UserSettingsDataSourceModule
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.entity.CustomData
import app.android.seven.data.entity.TokenSettings
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.data.repositorie.ProductRepositoryImpl
import app.android.seven.data.repositorie.TokenRepositoryImpl
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.network.NetworkModule
import app.android.seven.network.interceptors.AuthTokenInterceptor_Factory
import app.android.seven.network.interceptors.ConnectionInterceptor_Factory
import app.android.seven.network.interceptors.RefreshAuthTokenInterceptor_Factory
import app.android.seven.network.monitor.LiveNetworkMonitor
import app.android.seven.usermodule.di.UserDataSourceModule
import app.android.seven.usermodule.repositories.UserRepositoryImpl_Factory
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The user part's graph as the app's DI modules build it, with the back end answered by a
 * [MockWebServer]. The settings database is an in-memory one (its provider needs SQLCipher's
 * Android-only native library, see DatabasesTest).
 */
class UserKit(online: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    /**
     * The server is started here, so baseUrl below names its real port.
     */
    val server = MockWebServer().apply { start() }
    val baseUrl = server.url("/").toString()
    val language = "en"
    val company = CompanyInfo()
    val schedulers = AppModule.provideRxSchedulers()
    val mainDb = DatabaseModule.provideDatabase(app)
    /**
     * Each kit gets a fresh in-memory database, so stored tokens and users don't carry over
     * between kits.
     */
    val settingsDb: SettingDataBase = Room.inMemoryDatabaseBuilder(app, SettingDataBase::class.java).build()
    /**
     * Kotlin initializes properties and init blocks in textual order, so tokens exists before the
     * init block below stores the token pair.
     */
    val tokens = TokenRepositoryImpl(settingsDb, schedulers, company)

    init {
        // This gives the active network the internet capability; a kit built offline skips it and
        // keeps Robolectric's default capabilities.
        if (online) {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
        // The token pair is stored under company.dbId with rememberMe; "access-1" is the token
        // that tests later expect in Bearer headers.
        offMain { tokens.addTokenData(TokenSettings(company.dbId, "access-1", "refresh-1", rememberMe = true)) }
    }

    private val logging = NetworkModule.provideHttpLoggingInterceptor()
    private val connection = ConnectionInterceptor_Factory.newInstance(LiveNetworkMonitor(app))
    /**
     * The app's hosts (*.example) resolve to the mock server, as a test network's DNS would; the
     * host asked for goes along as X-Asked-Host.
     */
    private val hosts = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().header("X-Asked-Host", request.url.host)
            .url(request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
    }
    /**
     * addInterceptor on the provider's client appends hosts after the app's own interceptors, so
     * those still see the original host and scheme.
     */
    val client = NetworkModule.provideOkHttpClient(logging, connection).newBuilder().addInterceptor(hosts).build()
    /**
     * This client also carries the token and refresh interceptors over the same token repository,
     * so its requests are authorized with the stored pair.
     */
    val authClient = NetworkModule.provideAuthOkHttpClient(
        logging, connection,
        AuthTokenInterceptor_Factory.newInstance(tokens, language, company),
        RefreshAuthTokenInterceptor_Factory.newInstance(mainDb, tokens, language, company)
    ).newBuilder().addInterceptor(hosts).build()
    val retrofit = NetworkModule.provideRestAdapter(client, baseUrl)
    val lazyRetrofit = NetworkModule.provideRestAdapter2(client, baseUrl)
    val authRetrofit = NetworkModule.provideAuthReqRestAdapter(authClient, baseUrl)
    /**
     * The user settings data source talks through authClient, so its calls carry the stored token.
     */
    val userSettings = UserSettingsRepositoryImpl(
        UserSettingsDataSourceModule.provideUserDataSource(authClient, baseUrl), mainDb, tokens, schedulers, company
    )

    /**
     * The cached client and the repository are built only on first use, so tests that don't use
     * the repository never create the cache directory under app.cacheDir.
     */
    val userRepository by lazy {
        val cacheClient = NetworkModule.provideOkHttpClientWithCache(logging, File(app.cacheDir, "http"), connection)
            .newBuilder().addInterceptor(hosts).build()
        UserRepositoryImpl_Factory.newInstance(
            UserDataSourceModule.provideUserDataSource(client, baseUrl),
            UserDataSourceModule.provideWebContentDataSource(cacheClient, UserDataSourceModule.provideWebContentBaseUrl()),
            ProductRepositoryImpl(mainDb), userSettings, tokens, MenuRepositoryImpl(mainDb), language, company
        )
    }

    /**
     * The DAO call runs inside runBlocking on the executor's thread, and the test thread waits for
     * it through offMain.
     */
    fun addClient(client: BootClient) = offMain { runBlocking { mainDb.clientDao().addNewClient(client) } }

    /**
     * Queued answers go out one per request, in queue order. The JSON content type lets the app's
     * converters parse the body.
     */
    fun answer(code: Int, json: String = "{}") =
        server.enqueue(MockResponse().setResponseCode(code).setBody(json).setHeader("Content-Type", "application/json"))

    /** Answers by path, for calls that the app makes at once; a status can lead the body as "404 {...}". */
    fun route(vararg answers: Pair<String, String>) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The first pair whose path prefix matches wins, so a longer prefix must come
                // before a shorter one that also matches. A request that matches nothing gets a
                // 404 with an empty body.
                val answer = answers.firstOrNull { request.path!!.startsWith(it.first) }?.second ?: return MockResponse().setResponseCode(404)
                // "404 {...}" gives status 404 and drop(4) removes "404 " to leave the body; text
                // without a leading three-digit status and a space is sent whole with 200.
                val code = Regex("^(\\d{3}) ").find(answer)?.groupValues?.get(1)
                return MockResponse().setResponseCode(code?.toInt() ?: 200).setBody(if (code != null) answer.drop(4) else answer)
                    .setHeader("Content-Type", "application/json")
            }
        }
    }

    fun close() = server.shutdown()
}

/** Room refuses queries on the main thread, which the test runs on. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
    try {
        // The lambda runs on the executor as a Callable; get blocks the calling thread and
        // rethrows the block's exception wrapped in an ExecutionException.
        executor.submit(block).get()
    } finally {
        // Each call makes its own single-thread executor and shuts it down, so no thread outlives
        // the call.
        executor.shutdown()
    }
}

/** A view that records each call as "name(arg, ...)". */
class Recorder<V : Any>(type: Class<V>) {
    /**
     * The proxy can be called from any thread; await locks the list while scanning it, because
     * iterating a synchronized list needs the caller to hold its lock.
     */
    val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** The arguments of the last call of each method. */
    val last: MutableMap<String, List<Any?>> = Collections.synchronizedMap(mutableMapOf())
    @Suppress("UNCHECKED_CAST")
    val view: V = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") false else 0
        // The entry is keyed by method name only, so overloads of one name overwrite each other's
        // arguments.
        last[method.name] = args.orEmpty().toList()
        // For example, loadEvent("a", "b") is recorded as "loadEvent(a, b)", and a call without
        // arguments as "name()".
        calls += "${method.name}(${args.orEmpty().joinToString()})"
        // Methods returning a boolean get false and methods returning an int get 0; every other
        // return type gets null.
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            else -> null
        }
    } as V

    /** Waits up to 5 s for a call that starts with [prefix], and returns it. */
    fun await(prefix: String): String {
        // 500 rounds of 10 ms give about 5 s; the main looper is idled each round so that posted
        // work can make the call.
        repeat(500) {
            synchronized(calls) { calls.firstOrNull { it.startsWith(prefix) } }?.let { return it }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        fail("no $prefix in $calls")
        // fail always throws; this line only gives the function a value of type String.
        error("")
    }
}

/** Runs the main looper until [done] holds for what [read] gives, for 5 s at most, and returns that. */
fun <T> until(read: () -> T, done: (T) -> Boolean): T {
    repeat(500) {
        // Posted main-thread work runs before each read, so a value set from a posted task is seen
        // in the same round.
        ShadowLooper.idleMainLooper()
        read().let { if (done(it)) return it }
        Thread.sleep(10)
    }
    // On timeout this throws with the last value read, to show how far the state got.
    error("timed out at ${read()}")
}

inline fun <reified V : Any> recorder() = Recorder(V::class.java)

/** An entry of the app's main menu, for a product [tag]. */
fun mainMenu(title: String, tag: String, priority: Int, hasLimits: Boolean = true) = BootMenuItem(
    null, null, false, title, null, null,
    CustomData(0, customUrl = null, logoColor = null, logoBackgroundColor = null, depositUrlParams = null,
        withdrawalUrlParams = null, imageUrl = null, tag = tag, hasLimits = hasLimits), "main", priority
)

/** A do-nothing stand-in of an interface (analytics and the like). */
inline fun <reified T : Any> noOp(): T = recorder<T>().view
