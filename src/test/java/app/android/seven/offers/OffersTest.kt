/*
 * Tests the offers repository with the bonus view models and the loyalty presenter against a
 * ShellBackend. The backend uses queued replies in order unless a dispatcher is set. Each test
 * instance builds its own repository, where a stored user supplies the player uuid that appears in
 * request paths and bodies. Results arrive asynchronously, so the tests wait with awaitMain for
 * the expected state before checking requests and values.
 */
package app.android.seven.offers

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Room
import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.SettingDataBase
import app.android.seven.data.di.UserSettingsDataSourceModule
import app.android.seven.data.entity.User
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.TokenRepositoryImpl
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.offers.di.OfferServiceModule
import app.android.seven.offers.presenter.LoyaltyPresenterImpl_Factory
import app.android.seven.offers.repositories.OffersRepositoryImpl_Factory
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.LoyaltyView
import app.android.seven.offers.viewModel.BonusDetailsState
import app.android.seven.offers.viewModel.BonusDetailsViewModel_Factory
import app.android.seven.offers.viewModel.BonusState
import app.android.seven.offers.viewModel.BonusViewModel_Factory
import app.android.seven.ui.ShellBackend
import app.android.seven.ui.awaitMain
import com.google.gson.JsonParser
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 12 (bonus activation and details) and 13 (loyalty race), for a player whose uuid is stored. */
@RunWith(RobolectricTestRunner::class)
class OffersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = ShellBackend()
    private val schedulers = AppModule.provideRxSchedulers()
    private val companyInfo = CompanyInfo()

    /**
     * The repository is built once per test instance, and JUnit makes a fresh instance for each
     * test method.
     */
    private val repository = run {
        val mainDb = DatabaseModule.provideDatabase(context)
        // Room refuses the main thread, which the test runs on.
        Executors.newSingleThreadExecutor().run {
            // get() blocks until the insert is done, so the player uuid is stored before any test
            // uses it. The executor is then shut down so its thread does not outlive the setup.
            submit { mainDb.userDao().addUser(User(id = companyInfo.dbId, uuid = "player-1")) }.get()
            shutdown()
        }
        // DatabaseModule.provideSettingsDatabase can't run on this JVM (see DatabasesTest); the
        // token store isn't read by these jobs.
        val settingsDb = Room.databaseBuilder(context, SettingDataBase::class.java, "settings").build()
        // This is handed to the offers repository, which reads the stored player uuid through it.
        // Its data source points at the backend's root URL.
        val userSettings = UserSettingsRepositoryImpl(
            UserSettingsDataSourceModule.provideUserDataSource(backend.client, backend.server.url("/").toString()),
            mainDb, TokenRepositoryImpl(settingsDb, schedulers, companyInfo), schedulers, companyInfo
        )
        // The language is fixed here for these tests. The company info supplies the id sent in
        // activation bodies and race query paths.
        OffersRepositoryImpl_Factory.newInstance(
            OfferServiceModule.provideOfferService(backend.retrofit), OfferServiceModule.provideLoyaltyService(backend.retrofit),
            "en", schedulers, userSettings, companyInfo
        )
    }

    @After
    fun stop() = backend.close()

    @Test
    fun codeActivatesABonusAndItsGoalsShow() {
        val bonuses = BonusViewModel_Factory.newInstance(schedulers, AppModule.provideCompositeDisposable(), repository)
        // Two replies are queued: an empty body for the activation, then the bonus list that the
        // view model loads after it.
        backend.reply("{}")
        backend.reply("""[{"bonusUuid": "b-1", "playerBonusUuid": "pb-1", "bonusName": "Welcome", "status": {"id": "1", "title": "Active"}, "options": ["firstGoal"]}]""")
        val states = mutableListOf<BonusState>()
        // Every emitted state is kept, so the order of states can be checked, not just the last
        // one.
        bonuses.bonusState.observeForever { states += it }
        bonuses.activateBonus("WELCOME10")
        awaitMain { states.last() is BonusState.Bonuses }
        val activation = backend.server.takeRequest()
        assertEquals("/bonus/activate.json", activation.path)
        assertEquals(
            JsonParser.parseString("""{"code": "WELCOME10", "playerUuid": "player-1", "uuid": "${companyInfo.id}"}"""),
            JsonParser.parseString(activation.body.readUtf8())
        )
        // Counted from the end, the activation success sits third from last, so exactly one state
        // comes between it and the loaded list.
        assertEquals(BonusState.BonusActivationSuccess, states[states.size - 3])
        // path() reads the next recorded request, here the list load that followed the activation.
        assertEquals("/bonus/player/player-1.json", backend.path())
        val bonus = (states.last() as BonusState.Bonuses).selectedBonuses.single()
        assertEquals("Welcome", bonus.bonusName)

        val details = BonusDetailsViewModel_Factory.newInstance(schedulers, AppModule.provideCompositeDisposable(), repository)
        backend.reply("""{"firstGoal": {"bonusValue": 10, "currentStakeProgress": 25, "stakeRequiredLeft": 75},
            "secondGoal": {"bonusValue": 20, "currentStakeProgress": 0, "stakeRequiredLeft": 200}}""")
        // The rollover answer holds two goals, and the key passed here picks which one the state
        // carries. The values checked below are therefore the first goal's 10, 25 and 75, not the
        // second goal's 20, 0 and 200.
        details.getActivatedBonusDetails(bonus.playerBonusUuid, "firstGoal")
        awaitMain { details.bonusDetailsState.value is BonusDetailsState.Success }
        assertEquals("/bonus/rollover/player-1/pb-1.json", backend.path())
        val goal = (details.bonusDetailsState.value as BonusDetailsState.Success).activatedBonusGoal
        assertEquals(listOf(10.0, 25.0, 75.0), listOf(goal.bonusValue, goal.currentStakeProgress, goal.stakeRequiredLeft))

        // A code the server refuses shows the server's message.
        backend.reply("""{"message": "Invalid code"}""", code = 400)
        // A 400 answer with a message ends in an activation error carrying that message, with no
        // exception thrown.
        bonuses.activateBonus("NOPE")
        awaitMain { states.last() is BonusState.BonusActivationError }
        assertEquals(BonusState.BonusActivationError("Invalid code"), states.last())
    }

    @Test
    fun loyaltyRacesCarryThePlayersCurrentRound() {
        val shown = mutableListOf<List<Data>>()
        val view = object : LoyaltyView {
            override fun noInternet() = Unit
            // Any error reported to the view fails the test at once with its message.
            override fun onError(message: String) = throw AssertionError(message)
            override fun showLoading(show: Boolean) = Unit
            override fun setEmptyListView(show: Boolean) = Unit
            override fun notifyPagesDataChanged(diffResult: DiffUtil.DiffResult?) = Unit
            override fun setLoyaltyList(loyaltyList: ArrayList<Data>) { shown += loyaltyList }
        }
        val presenter = LoyaltyPresenterImpl_Factory.newInstance(schedulers, AppModule.provideCompositeDisposable(), repository)
        presenter.attachView(view)
        // The two calls run side by side, so each reply is chosen by its path.
        backend.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = okhttp3.mockwebserver.MockResponse().setBody(
                if (request.path!!.endsWith("/money-point-race")) {
                    """{"data": [{"id": "race-1", "displayId": "R1", "status": "active", "currentRoundDisplayId": 2, "terms": "t", "points": 0},
                        {"id": "race-2", "displayId": "R2", "status": "finished", "currentRoundDisplayId": 5, "terms": "t", "points": 3}],
                        "metadata": {}}"""
                } else {
                    """{"competitionId": "race-1", "round": 2, "roundDisplayId": 2, "points": 41.5,
                        "dateTimeFrom": "2026-12-01T12:00:00+01:00", "dateTimeUntil": "2026-12-31T00:00:00+01:00"}"""
                }
            )
        }
        presenter.getLoyaltyData()
        awaitMain { shown.isNotEmpty() }
        val paths = setOf(backend.path(), backend.path())
        assertEquals(
            setOf("/api/query/usergroups/${companyInfo.id}/money-point-race", "/api/query/profiles/player-1/rankings/moneypointrace/current"),
            paths
        )
        // Exactly one list is shown. The ranking's competitionId matches the first race, so that
        // race takes the ranking's 41.5 points in place of its own 0 and gets the current
        // competition. The second race keeps its own 3.
        val (current, other) = shown.single()
        assertEquals(41.5, current.points, 0.0)
        assertEquals(3.0, other.points, 0.0)
        // The round's start time is shown as day, month and year separated by dots.
        assertEquals("01.12.2026", current.currentCompetition!!.let { it.getDate(it.dateTimeFrom) })
    }
}
