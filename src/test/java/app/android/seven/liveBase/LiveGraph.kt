/*
 * Builds the live betting part's object graph by hand, for tests to use or to build view models
 * on. The graph holds the main, live and settings databases, the schedulers, the repositories,
 * ConfigRepo, the stream repository, the live distribution socket and, on first use, a LiveWorker.
 * Many objects share one instance: the socket and the worker share the status notifier, the live
 * database, the settings repositories and the ConfigRepo. Tests call addBootData before anything
 * reads products or settings. They call connect with a LiveSocketServer to open and subscribe the
 * socket, and call close in teardown.
 */
package app.android.seven.liveBase

import androidx.room.Room
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.SettingDataBase
import app.android.seven.data.entity.AppSettings
import app.android.seven.data.entity.LiveSettings
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.GameSettingsRepositoryImpl
import app.android.seven.data.repositorie.ProductRepositoryImpl
import app.android.seven.data.repositorie.TokenRepositoryImpl
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import app.android.seven.data.repositorie.api.UserSettingsApi
import app.android.seven.di.AppModule
import app.android.seven.liveBase.di.ConfigServiceModule
import app.android.seven.liveBase.di.LiveSocketSubjectModule
import app.android.seven.liveBase.repositories.ConfigRepo_Factory
import app.android.seven.liveBase.repositories.LmtRepo_Factory
import app.android.seven.liveBase.repositories.StreamRepositoryImpl_Factory
import app.android.seven.liveBase.sockets.CustomBetSocket
import app.android.seven.liveBase.sockets.LiveDistributionSocket
import app.android.seven.liveBase.utils.LiveWorker
import app.android.seven.livedata.module.LiveDatabaseModule
import app.android.seven.liveeventview.di.StreamServiceModule
import app.android.seven.ticket.retrofit
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * The live part's singletons wired as the app's Hilt component wires them (providers, factories,
 * constructors), with every back end on [server].
 */
class LiveGraph(server: MockWebServer, val language: String = "en") {
    val context = RuntimeEnvironment.getApplication()
    val db = DatabaseModule.provideDatabase(context)
    val liveDb = LiveDatabaseModule.provideLiveDatabase(context)

    // DatabaseModule.provideSettingsDatabase needs SQLCipher's native library: its plain fallback.
    val settingsDb = Room.databaseBuilder(context, SettingDataBase::class.java, "piramida_settings_db_pro").build()
    val schedulers = AppModule.provideRxSchedulers()
    val gson = AppModule.provideGson()
    val company = CompanyInfo(id = "company-1")
    val retrofit = server.retrofit()
    /**
     * The ConfigServiceModule providers take a dagger.Lazy, so the one Retrofit is wrapped rather
     * than a second one built.
     */
    private val lazyRetrofit = Lazy { retrofit }
    val resources = ResourceManager(context)

    val statusNotifier = LiveSocketSubjectModule.provideLiveSocketStatusNotifier()
    val customBetTransmitter = LiveSocketSubjectModule.provideCustomBetTransmitter()
    val customBetErrorNotifier = LiveSocketSubjectModule.provideCustomBetErrorNotifier()
    val betslipMatchEmitter = AppModule.provideLiveBetslipMatchEmitter()

    val products = ProductRepositoryImpl(db)
    val appSettings = AppSettingsRepositoryImpl(db)
    val gameSettings = GameSettingsRepositoryImpl(settingsDb)
    val tokens = TokenRepositoryImpl(settingsDb, schedulers, company)
    val userSettings = UserSettingsRepositoryImpl(retrofit.create(UserSettingsApi::class.java), db, tokens, schedulers, company)
    /**
     * ConfigRepo reads the live product from products and stores into liveDb, and the socket below
     * gets this same instance.
     */
    val configRepo = ConfigRepo_Factory.newInstance(
        products, language, ConfigServiceModule.provideConfigurationApi(lazyRetrofit),
        ConfigServiceModule.provideLiveAddTicketApi(lazyRetrofit), ConfigServiceModule.provideLiveTicketStatusCheckApi(lazyRetrofit),
        ConfigServiceModule.provideBonusApi(lazyRetrofit), liveDb, userSettings, gameSettings,
        ConfigServiceModule.provideVaixSettingsApi(lazyRetrofit), appSettings, company
    )
    val streams = StreamRepositoryImpl_Factory.newInstance(
        StreamServiceModule.provideStreamApi(retrofit), StreamServiceModule.provideImgArenaStream(retrofit), language, products
    )
    /**
     * The socket writes the offer into liveDb, which is the database the worker and view models
     * read from.
     */
    val socket = LiveDistributionSocket(language, statusNotifier, CompositeDisposable(), schedulers, liveDb, configRepo, gameSettings)
    /**
     * The worker is built only when first read, so a test that never uses it also never creates it
     * or its CustomBetSocket.
     */
    private val lazyWorker = lazy {
        LiveWorker(
            betslipMatchEmitter, statusNotifier, customBetTransmitter, customBetErrorNotifier, CompositeDisposable(), schedulers,
            CustomBetSocket(language, customBetTransmitter, company), gson, liveDb, appSettings, language, socket, userSettings,
            gameSettings, LmtRepo_Factory.newInstance(ConfigServiceModule.provideLmtIntegrationsApi(lazyRetrofit), company)
        )
    }
    /**
     * Reading worker is what builds it, through the lazy above.
     */
    val worker: LiveWorker by lazyWorker

    /** Ends what the app would end with its process: the socket and the worker's coroutines. */
    fun close() {
        socket.killSocketConnection()
        // The isInitialized check keeps close from building a worker that was never used, just to
        // dispose of it.
        if (lazyWorker.isInitialized()) worker.disposeItAll()
    }

    /**
     * What the live main screen does: connect with the live product, then subscribe once
     * connected. Returns the subscription the server got.
     */
    fun connect(sockets: LiveSocketServer): JSONObject {
        // The connect call uses the cpvUuid that addBootData gives the live product, so
        // addBootData has to run first.
        socket.connect("cpv-live")
        // The client connects on its own threads, so the resubscription waits until the server has
        // a socket.
        sockets.awaitConnection()
        socket.executeSocketReSubscription("")
        // Returns the payload of the first "subscribe" message, whether that is the event name or
        // the payload's type.
        return sockets.awaitReceived("subscribe")
    }

    /** The live product and the default settings, as the app's boot stores them. */
    fun addBootData() {
        // This is the same live product row the history tests insert, with cpvUuid cpv-live.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO products (name, title, cpvUuid, companyProductUuid, category, version, active, selected, excluded, companyProductId) " +
                "VALUES ('LiveBetting', 'Live', 'cpv-live', 'cp-live', 'Sports', '1', 1, 0, 0, 3)"
        )
        runBlocking {
            // The settings rows use each entity's default values.
            db.appSettingsDao().addNewAppSettings(AppSettings())
            db.liveSettingsDao().addNewLiveSettings(LiveSettings())
        }
    }
}
