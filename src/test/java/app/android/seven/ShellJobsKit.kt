/*
 * Builds the app's data-layer singletons from its DI modules' own provider functions inside the
 * Robolectric application. All of their HTTP traffic is sent to one MockWebServer. Members that
 * depend on each other are lazy, so first use builds them in order: tokenRepo needs settingsDb,
 * and userSettingsRepo needs tokenRepo, the client and mainDb. Tests seed the databases through
 * storeLoggedInPlayer, which writes through offMain, and wait for asynchronous results with await.
 * firebase and frameworkDrawables patch process-wide state, the way StartedApp does before it
 * opens a screen.
 */
package app.android.seven

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.DrawableInflater
import android.os.Looper
import app.android.seven.base.inject.CompanyInfoModule
import app.android.seven.data.SettingDataBase
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.TokenRepositoryImpl
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import app.android.seven.data.di.UserSettingsDataSourceModule
import app.android.seven.di.AppModule
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionLifecycleService
import org.robolectric.Robolectric
import app.android.seven.base_user.di.UserServiceModule
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.TokenSettings
import app.android.seven.data.entity.User
import app.android.seven.network.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Constructor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The app's singletons that the shell jobs' view models and presenters are built from, as its DI module providers make them. */
class ShellJobsKit(val server: MockWebServer = MockWebServer()) {
    /**
     * The application of the current test's sandbox, so each test gets a fresh one.
     */
    val context = RuntimeEnvironment.getApplication()
    val schedulers = AppModule.provideRxSchedulers()
    val companyInfo = CompanyInfoModule.provideInfo()
    /**
     * Built when the kit is constructed, unlike settingsDb, which waits for first use.
     */
    val mainDb = DatabaseModule.provideDatabase(context)

    // DatabaseModule.provideSettingsDatabase needs SQLCipher's Android-only native library (see
    // DatabasesTest); this is the plain database its fallback builds.
    val settingsDb: SettingDataBase by lazy {
        // The name is fixed, so every kit in the same sandbox opens the same database file.
        Room.databaseBuilder(context, SettingDataBase::class.java, "piramida_settings_db_pro").build()
    }
    /**
     * The app's hosts can't be reached: every call, including those to the absolute URLs some
     * APIs name, goes to the mock back end.
     */
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
        // Only the scheme, host and port change: a call over https to any host, with path /v1/user
        // and query id=3, goes to the server over http with that path and query kept.
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()

    /**
     * Its first use also builds settingsDb through the lazy delegate.
     */
    val tokenRepo by lazy { TokenRepositoryImpl(settingsDb, schedulers, companyInfo) }
    val userSettingsRepo by lazy {
        // The server's root URL is the base, so relative API paths resolve there, and the client's
        // interceptor rewrites absolute ones.
        UserSettingsRepositoryImpl(
            UserSettingsDataSourceModule.provideUserDataSource(client, server.url("/").toString()),
            mainDb, tokenRepo, schedulers, companyInfo
        )
    }

    /**
     * Firebase as a device's init provider sets it up (see AppStartTest), once per sandbox, as its
     * apps outlive each test's application. Crashlytics hands uncaught exceptions on to the
     * platform's handler (PlatformUncaughtHandler).
     */
    fun firebase() {
        // FirebaseApp's list of apps lives for the whole JVM, and initializing the default app a
        // second time throws, hence the guard.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // The service that Firebase sessions binds, which Robolectric doesn't run by itself.
        val sessions = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
        // Registered on every call, since the binding belongs to this test's application while the
        // Firebase app lives on.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, SessionLifecycleService::class.java), sessions.onBind(Intent())
        )
    }

    /** A logged-in player as login and the bootstrap store them: client, user and tokens. */
    fun storeLoggedInPlayer() = offMain {
        // The client row uses id 1, and the user and token rows are keyed by companyInfo.dbId, the
        // same value the repositories here are given.
        runBlocking { mainDb.clientDao().addNewClient(BootClient(id = 1, name = "examplebet", currency = "EUR", uuid = "client-1")) }
        mainDb.userDao().addUser(User(id = companyInfo.dbId, uuid = "player-1", email = "ana@mail.example", username = "ana"))
        settingsDb.tokenSettingsDao().addTokenData(TokenSettings(companyInfo.dbId, "access-1", "refresh-1", rememberMe = false))
    }

    /** The balance calls' API as the app builds it on its authorised Retrofit, here on the mock back end. */
    val userApi by lazy {
        // Built on the same rewriting client, so its calls reach the server too.
        UserServiceModule.provideUserDataSource(NetworkModule.provideRestAdapter(client, server.url("/").toString()))
    }

    /**
     * Lets screens with a framework ProgressBar inflate here. The over-the-air translations SDK
     * wraps every activity's Resources through the public Resources constructor, whose class
     * loader is the system one: on a device that holds the framework, but under Robolectric it
     * gives uninstrumented framework classes, so the progress drawable's class (which Android
     * inflates by name) is not a Drawable to the instrumented framework. DrawableInflater caches
     * each such class's constructor by name; this puts the instrumented one there first.
     */
    fun frameworkDrawables() {
        @Suppress("UNCHECKED_CAST")
        val constructors = DrawableInflater::class.java.getDeclaredField("CONSTRUCTOR_MAP")
            .apply { isAccessible = true }.get(null) as MutableMap<String, Constructor<*>>
        // Class.forName uses this class's loader, which is the instrumented one; the class needs a
        // public no-argument constructor, or getConstructor throws.
        val name = "com.android.internal.graphics.drawable.AnimationScaleListDrawable"
        // Locking on the map keeps this write from interleaving with any other thread that holds
        // the same lock.
        synchronized(constructors) { constructors[name] = Class.forName(name).getConstructor() }
    }

    /** Room refuses queries on the main thread, which the test runs on. */
    fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
        try {
            // get blocks the calling thread until the block ends, and rethrows the block's
            // exception wrapped in an ExecutionException.
            executor.submit(block).get()
        } finally {
            // Shut down so each call's thread ends once its single task is done.
            executor.shutdown()
        }
    }

    /** Runs the main looper while the app's background work goes on, until [done] or 10 s. */
    fun await(what: String, done: () -> Boolean) {
        // 500 rounds of 20 ms of looper time make the 10 s; with the real 20 ms sleeps, the wait
        // also takes at least 10 s of clock time.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            // Checked right after the looper runs, so a condition that the looper's tasks meet
            // ends the wait without another sleep.
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
