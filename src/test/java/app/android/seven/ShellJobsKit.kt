package app.android.seven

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
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The app's singletons that the shell jobs' view models and presenters are built from, as its DI module providers make them. */
class ShellJobsKit(val server: MockWebServer = MockWebServer()) {
    val context = RuntimeEnvironment.getApplication()
    val schedulers = AppModule.provideRxSchedulers()
    val companyInfo = CompanyInfoModule.provideInfo()
    val mainDb = DatabaseModule.provideDatabase(context)

    // DatabaseModule.provideSettingsDatabase needs SQLCipher's Android-only native library (see
    // DatabasesTest); this is the plain database its fallback builds.
    val settingsDb: SettingDataBase by lazy {
        Room.databaseBuilder(context, SettingDataBase::class.java, "piramida_settings_db_pro").build()
    }
    val tokenRepo by lazy { TokenRepositoryImpl(settingsDb, schedulers, companyInfo) }
    val userSettingsRepo by lazy {
        UserSettingsRepositoryImpl(
            UserSettingsDataSourceModule.provideUserDataSource(OkHttpClient(), server.url("/").toString()),
            mainDb, tokenRepo, schedulers, companyInfo
        )
    }

    /**
     * Firebase as a device's init provider sets it up (see AppStartTest); once per JVM, as its
     * apps outlive each test's application. Crashlytics' handler, which would end the JVM on an
     * uncaught exception, is put back to the JVM's.
     */
    fun firebase() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /** Room refuses queries on the main thread, which the test runs on. */
    fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
        try {
            executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /** Runs the main looper while the app's background work goes on, until [done] or 10 s. */
    fun await(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
