/*
 * Builds the bank repository from the app's real DI providers, with one MockWebServer behind every
 * network call. An interceptor sends each request to that server, whatever its host. Tests choose
 * the replies through answer, read what was sent through requests, and run database work through
 * offMain. The top-level helpers serve presenter tests: settle pumps the main looper until a
 * condition holds, and ViewRecorder stands in for a screen's view interface, logging every call
 * the presenter makes on it.
 */
package app.android.seven.bank

import android.os.Looper
import androidx.room.Room
import app.android.seven.bank.di.BankServiceModule
import app.android.seven.bank.di.UserVerificationModule
import app.android.seven.bank.mapper.ProvidersListToDepositList
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList
import app.android.seven.bank.repositories.BankRepositoryImpl
import app.android.seven.bank.repositories.BankRepositoryImpl_Factory
import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.SettingDataBase
import app.android.seven.data.di.UserSettingsDataSourceModule
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.data.repositorie.PaymentProvidersRepoImpl
import app.android.seven.data.repositorie.TokenRepositoryImpl
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.network.NetworkModule
import com.google.firebase.FirebaseApp
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bank part's back end for the tests: the app's own repositories, databases and Retrofit APIs,
 * built through its DI providers, with every host answered by one MockWebServer (the provider
 * plugins call absolute URLs on their own hosts, so the client sends each request to the server,
 * keeping its path).
 */
class BankBackEnd : AutoCloseable {
    /**
     * The Robolectric application; the databases, Firebase and the DI providers all take it.
     */
    val context = RuntimeEnvironment.getApplication()

    init {
        // The analytics that the presenters report to need Firebase.
        FirebaseApp.initializeApp(context)
    }

    /**
     * start() binds the server to a free local port, which the interceptor reads on every request.
     */
    val server = MockWebServer().apply { start() }
    val schedulers = AppModule.provideRxSchedulers()
    val companyInfo = CompanyInfo()
    val db = DatabaseModule.provideDatabase(context)
    // DatabaseModule.provideSettingsDatabase needs SQLCipher's Android-only native library (see
    // DatabasesTest), so the token store is the plain database its fallback builds.
    private val settingsDb = Room.databaseBuilder(context, SettingDataBase::class.java, "piramida_settings_db_pro").build()

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val url = request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }.build()
    /**
     * The base URL is the server's root with a trailing slash, which Retrofit requires of a base
     * URL.
     */
    val retrofit = NetworkModule.provideRestAdapter(client, server.url("/").toString())
    val bankApi = BankServiceModule().provideBankApi(retrofit)
    val bankInfoApi = BankServiceModule().provideBankInfoApi(retrofit)
    /**
     * The settings API is built on the same rewriting client, so its calls also reach the mock
     * server.
     */
    val settingsApi = UserSettingsDataSourceModule.provideUserDataSource(client, server.url("/").toString())
    val tokenRepository = TokenRepositoryImpl(settingsDb, schedulers, companyInfo)
    val userSettingsRepository = UserSettingsRepositoryImpl(settingsApi, db, tokenRepository, schedulers, companyInfo)
    val providersRepo = PaymentProvidersRepoImpl(db, schedulers)
    /**
     * Built through the generated factory, with the arguments in constructor order; the two
     * lambdas create a fresh mapper on each call.
     */
    val repository: BankRepositoryImpl = BankRepositoryImpl_Factory.newInstance(
        schedulers, MenuRepositoryImpl(db), ClientRepo(db), providersRepo, userSettingsRepository,
        tokenRepository, bankApi, BankServiceModule().provideMonriApi(retrofit), bankInfoApi, settingsApi,
        UserVerificationModule.provideBlinkingApi(retrofit),
        { ProvidersListToDepositList() }, { ProvidersListToWithdrawalList() }, "en", companyInfo,
    )

    /**
     * Answers requests by path (without the query), or by "METHOD path" where one path takes two
     * methods, in any order, with the status that [code] gives for "METHOD path"; unknown paths
     * get a 404.
     */
    fun answer(vararg routes: Pair<String, String>, code: (String) -> Int = { 200 }) {
        // With toMap, a route given twice keeps its last body.
        val map = routes.toMap()
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath leaves out the query, so /a?x=1 matches the route /a.
                val path = request.requestUrl!!.encodedPath
                // "METHOD path" wins over the bare path: with routes "POST /a" and "/a", a POST
                // gets the first body and a GET gets the second; a path with neither gets a 404
                // with a JSON message.
                val body = map["${request.method} $path"] ?: map[path] ?: return MockResponse().setResponseCode(404).setBody("""{"message":"no $path"}""")
                // code always gets "METHOD path", even when the bare path matched, so a test can
                // fail one method of a path.
                return MockResponse().setResponseCode(code("${request.method} $path")).setHeader("Content-Type", "application/json").setBody(body)
            }
        }
    }

    /**
     * takeRequest removes each request from the server's queue, so the taken ones are kept here to
     * return them all on every call.
     */
    private val taken = mutableListOf<RecordedRequest>()

    /** The requests the server got so far, in order. */
    fun requests(): List<RecordedRequest> {
        // Takes requests until it has as many as the server counted, and stops early if one
        // doesn't arrive within a second.
        while (taken.size < server.requestCount) taken += server.takeRequest(1, TimeUnit.SECONDS) ?: break
        return taken.toList()
    }

    // Room refuses queries on the main thread, which the test runs on.
    fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
        try {
            executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /**
     * The server goes first, so no late request can reach a closed database.
     */
    override fun close() {
        server.shutdown()
        db.close()
        settingsDb.close()
    }
}

/** Runs the main looper (where the presenters deliver) until [done] holds, for [seconds] at most. */
fun settle(seconds: Int = 5, done: () -> Boolean) {
    repeat(seconds * 100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    // Reached only when done never held in all the tries.
    throw AssertionError("the awaited result did not come")
}

/** A screen's view interface that records each call the presenter makes on it, by name with its arguments. */
class ViewRecorder<V : Any>(type: Class<V>) {
    /**
     * Calls can be added from other threads, and args and names lock the list while reading, as a
     * synchronized list needs for iteration.
     */
    val calls = java.util.Collections.synchronizedList(mutableListOf<Pair<String, List<Any?>>>())
    @Suppress("UNCHECKED_CAST")
    val view: V = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "recorded ${type.simpleName}"
            else -> {
                calls += method.name to (args?.toList() ?: emptyList())
                // Primitive boolean methods get false, primitive int methods get 0, and every
                // other return type, including Unit, gets null.
                when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        }
    } as V

    /**
     * The arguments of the latest call with that name, or null when there was none.
     */
    fun args(name: String): List<Any?>? = synchronized(calls) { calls.lastOrNull { it.first == name }?.second }
    fun names(): List<String> = synchronized(calls) { calls.map { it.first } }
}

/**
 * Takes the view interface from the reified type, as in recorder<SomeView>().
 */
inline fun <reified V : Any> recorder() = ViewRecorder(V::class.java)
