/*
 * Builds the live main page and betslip view models from a LiveGraph, whose HTTP calls and socket
 * traffic both go to one MockWebServer through LiveSocketServer. pickOnTheBetslip registers the
 * pay-in reply, adds the player, creates both view models, connects the sockets, and sends the
 * live state. It then waits for the offer and picks the match's "1". The tests then set a stake
 * and check either the recorded pay-in request or the error that the betslip shows.
 */
package app.android.seven.livebetslip

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.seven.base.api.XtremePushApi
import app.android.seven.base.repositories.XtremePushRepository
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.DeviceInfoRepositoryImpl
import app.android.seven.data.repositorie.LiveSettingsRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.liveBase.LIVE_STATE
import app.android.seven.liveBase.LiveGraph
import app.android.seven.liveBase.LiveSocketServer
import app.android.seven.liveBase.di.LiveSocketSubjectModule
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_Factory
import app.android.seven.livebetslip.utils.TicketPayInState
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_Factory
import app.android.seven.ticket.answer
import app.android.seven.ticket.awaitUntil
import app.android.seven.util.AnalyticsManagerImpl
import com.google.firebase.FirebaseApp
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 48: a live pick goes to the betslip, the ticket is paid in, and the socket's ticket update confirms it. */
@RunWith(RobolectricTestRunner::class)
class LiveBetslipPayInTest {

    private val server = MockWebServer()
    /**
     * The socket server answers over the same MockWebServer, so socket and HTTP traffic share one
     * port.
     */
    private val sockets = LiveSocketServer(server)
    private val store = ViewModelStore()
    /**
     * It is only set inside pickOnTheBetslip, so each test has to call that method before stop
     * reads it.
     */
    private lateinit var live: LiveGraph

    @After
    fun stop() {
        // The view models are cleared first, then the graph and the sockets are closed, and only
        // then does the server stop.
        store.clear()
        live.close()
        sockets.close()
        server.shutdown()
    }

    /** The main page's and the betslip's view models, with the match's "1" picked; the ticket service answers [payIn]. */
    private fun pickOnTheBetslip(payIn: Any): Pair<LiveMainViewModel, LiveBetslipViewModel> {
        // payIn can be a plain body such as "{}" or a complete MockResponse, as the refusal test
        // uses to send status 400.
        server.answer("/socket.io/" to sockets.upgrade(), "/web/tickets/add.json" to payIn)
        live = LiveGraph(server).apply { addBootData() }
        // The uuid player-1 is what the pay-in sends as its first source.
        runBlocking(Dispatchers.IO) { live.db.userDao().addUser(User(id = live.company.dbId, uuid = "player-1")) }
        FirebaseApp.initializeApp(live.context) // the analytics manager's Firebase
        // The same preferences object backs the main page's editor and the betslip.
        val prefs = AppModule.provideAppPreferences(live.context)
        val liveBetMessages = AppModule.provideLiveBetMsgNotifier()
        // Both view models come from one factory and one store. Among the objects they share are
        // live.worker, live.statusNotifier and live.customBetErrorNotifier.
        val factory = viewModelFactory {
            initializer {
                LiveMainViewModel_Factory.newInstance(
                    live.products, CompositeDisposable(), live.schedulers, Dispatchers.IO, live.statusNotifier,
                    live.customBetErrorNotifier, live.liveDb, live.userSettings, live.gameSettings, live.configRepo, live.worker,
                    AppModule.provideMenuPublishSubject(), AnalyticsManagerImpl(live.context),
                    LiveSocketSubjectModule.provideLiveNavigationSubject(), FabStateNotifier(), AppModule.provideAppPreferenceEditor(prefs),
                    AppModule.provideBetAssistNotifier(), AppModule.provideSportFilterNotifier()
                )
            }
            initializer {
                LiveBetslipViewModel_Factory.newInstance(
                    Dispatchers.IO, CompositeDisposable(), live.schedulers, live.liveDb, LiveSettingsRepositoryImpl(live.db),
                    AppModule.provideBalanceBehaviorSubject(), live.worker, live.socket, live.betslipMatchEmitter, live.userSettings,
                    live.products, DeviceInfoRepositoryImpl(live.settingsDb, live.schedulers), live.resources, live.statusNotifier,
                    live.customBetErrorNotifier, prefs, liveBetMessages, live.appSettings,
                    XtremePushRepository(live.retrofit.create(XtremePushApi::class.java), live.company), live.gameSettings,
                    DestinationChangeNotifier(), live.company
                )
            }
        }
        val main = ViewModelProvider(store, factory)[LiveMainViewModel::class.java]
        val betslip = ViewModelProvider(store, factory)[LiveBetslipViewModel::class.java]
        live.connect(sockets)
        sockets.send("state", LIVE_STATE)
        // orEmpty turns an empty replay cache into an empty list, so the wait keeps polling until
        // a frame with a match has been replayed.
        awaitUntil("the offer") { live.worker.socketFrames.replayCache.lastOrNull().orEmpty().any { it.matchItem != null } }

        // A tap on the match's "1"
        live.worker.selectOutcome(9, "mb-1", "mbo-1")
        awaitUntil("the pick in the betslip") { betslip.betCount.value == 1 }
        return main to betslip
    }

    @Test
    fun pickedOutcomeIsPaidInAndConfirmed() {
        val (main, betslip) = pickOnTheBetslip("{}")
        // Both steps are given the same stake, "2", which is then sent as the ticket's payin of
        // 2.0.
        betslip.setNewStakeAndCheckRules("2")
        betslip.recheckStake("2")

        // Each takeRequest waits up to 10 seconds. The first pay-in request is the one examined.
        val payIn = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path!!.startsWith("/web/tickets/add.json") }
        assertEquals("LiveBetting", payIn.getHeader("HTTP-X-NAB-PRODUCTNAME"))
        val ticket = JSONObject(payIn.body.readUtf8())
        val metadata = ticket.getJSONObject("metadata")
        // The requestUuid in the query must match the one inside the body's metadata.
        assertEquals(payIn.requestUrl!!.queryParameter("requestUuid"), metadata.getString("requestUuid"))
        assertEquals("player-1", metadata.getJSONArray("sources").getJSONObject(0).getString("uuid"))
        val bet = ticket.getJSONObject("ticket").getJSONArray("bets").getJSONObject(0)
        assertEquals(2.0, ticket.getJSONObject("ticket").getDouble("payin"), 0.0)
        // The bet names the picked outcome and the odd it had when picked, 1.8.
        assertEquals("mbo-1" to 1.8, bet.getString("idMatchBetOutcome") to bet.getDouble("mboOddValue"))

        // The service answers the pay-in before it tells of the ticket's status
        awaitUntil("the pay-in's answer") { main.ticketStatus.value?.status?.value == "PROCESSING" }
        // This ticket update is sent only after PROCESSING is seen, so the OPEN status arrives
        // after the pay-in's reply.
        sockets.send("ticketUpdate", """{"id":"T-1","status":{"value":"OPEN"},"message":""}""")

        awaitUntil("the accepted ticket") { betslip.ticketState.value is TicketPayInState.Success }
        // The main page shows the status from the socket, OPEN, in place of PROCESSING.
        assertEquals("OPEN", main.ticketStatus.value!!.status.value)
    }

    @Test
    fun refusedPayInShowsTheServicesWholeMessage() {
        // The odd of the pick has moved: the refusal names its outcome, without the new odd
        val (_, betslip) = pickOnTheBetslip(MockResponse().setResponseCode(400).setBody(
            """{"message":"Ticket refused","details":[{"idMatch":9,"idMatchBet":"mb-1","idMatchBetOutcome":"mbo-1","message":"The odd has changed."}]}"""
        ))
        // The stake is set the same way as in the paid-in test, so only the service's 400 reply
        // differs.
        betslip.setNewStakeAndCheckRules("2")
        betslip.recheckStake("2")

        // The first line of the error is the outcome's own detail message, not the top-level
        // "Ticket refused".
        awaitUntil("the refusal on the betslip") { betslip.errorMessage.value?.lines()?.first() == "The odd has changed." }
    }
}
