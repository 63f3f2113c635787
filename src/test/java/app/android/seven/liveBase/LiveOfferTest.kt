/*
 * Checks that a live offer sent over the distribution socket ends up in the live offer view
 * model's rows. The test stubs the socket.io path with the LiveSocketServer upgrade, builds a
 * LiveGraph with boot data, and wires a LiveOfferViewModel from the graph's shared instances. It
 * then connects and checks the subscription's language. Next it sends LIVE_STATE and waits until a
 * match row appears, and finally checks the row kinds, teams, tournament and odds.
 */
package app.android.seven.liveBase

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.seven.base.api.MarketingSlotsApi
import app.android.seven.base.repositories.SlotsRepoImpl
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.data.repositorie.LiveSettingsRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_Factory
import app.android.seven.ticket.answer
import app.android.seven.ticket.awaitUntil
import app.android.seven.ticket.mapper.SMTCtoSMTicket
import app.android.seven.ticketcheck.di.TicketCheckServiceModule
import app.android.seven.ticketcheck.repository.TicketCheckRepositoryImpl_Factory
import app.android.seven.ticketcheck.util.TicketCheckHelper_Factory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 45: the live offer arrives over the live distribution socket and is listed by sport, tournament and match. */
@RunWith(RobolectricTestRunner::class)
class LiveOfferTest {

    /**
     * The server, the socket server and the store are made per test. live is set inside the test,
     * after the upgrade stub is in place.
     */
    private val server = MockWebServer()
    private val sockets = LiveSocketServer(server)
    private val store = ViewModelStore()
    private lateinit var live: LiveGraph

    @After
    fun stop() {
        // Teardown runs in order: the view model first, then the app's socket and worker, then the
        // server-side sockets. The server can only shut down once its sockets are closed.
        store.clear()
        live.close()
        sockets.close()
        server.shutdown()
    }

    @Test
    fun offerFromTheSocketIsListed() {
        // The upgrade answer must be queued before LiveGraph connects, or the socket's request
        // gets no WebSocket.
        server.answer("/socket.io/" to sockets.upgrade())
        live = LiveGraph(server).apply { addBootData() }
        // The same preferences object is passed both as itself and as the source of its editor.
        val prefs = AppModule.provideAppPreferences(live.context)
        // Most arguments come from live, so the view model shares the socket, worker, notifier and
        // repositories that the test drives.
        val viewModel = ViewModelProvider(store, viewModelFactory {
            initializer {
                LiveOfferViewModel_Factory.newInstance(
                    CompositeDisposable(), live.schedulers, live.statusNotifier, AppModule.provideLiveBetMsgNotifier(), live.worker,
                    live.socket, live.appSettings, live.resources, live.gameSettings, live.configRepo,
                    SlotsRepoImpl(live.retrofit.create(MarketingSlotsApi::class.java), live.language, live.company), live.streams,
                    prefs, AppModule.provideAppPreferenceEditor(prefs), live.userSettings, FabStateNotifier(),
                    LiveSettingsRepositoryImpl(live.db), DestinationChangeNotifier(),
                    TicketCheckRepositoryImpl_Factory.newInstance(
                        live.schedulers, TicketCheckServiceModule().provideTicketCheckService(live.retrofit), live.language, live.db, live.company
                    ),
                    TicketCheckHelper_Factory.newInstance(Provider { SMTCtoSMTicket() })
                )
            }
        })[LiveOfferViewModel::class.java]

        // The subscription carries the graph's language, which defaults to "en".
        val subscribe = live.connect(sockets)
        assertEquals("en", subscribe.getJSONObject("language").getString("default"))
        sockets.send("state", LIVE_STATE)

        // The offer arrives asynchronously, so the test waits for a row with a match rather than
        // for the first non-null frame.
        awaitUntil("the offer") { viewModel.frameData.value?.list.orEmpty().any { it.matchItem != null } }
        val rows = viewModel.frameData.value!!.list
        // single() fails if a row has no item or more than one. The expected list therefore also
        // checks that each row has exactly one kind, in the order sport, tournament, match.
        assertEquals(listOf("sport", "tournament", "match"), rows.map { row ->
            listOfNotNull(row.sportItem?.let { "sport" }, row.tournamentItem?.let { "tournament" }, row.matchItem?.let { "match" }).single()
        })
        val match = rows.single { it.matchItem != null }.matchItem!!
        assertEquals(listOf("Ajax", "PSV", "Eredivisie"), listOf(match.team1Name, match.team2Name, match.tournamentName))
        val bet = match.matchBets.single()
        assertEquals("Final result", bet.betName)
        // The odds must stay paired with their outcome names in the positions LIVE_STATE gives
        // them.
        assertEquals(listOf("1" to 1.8, "X" to 3.4, "2" to 4.5), bet.mbOutcomes.map { it.outcomeName to it.mboOddValue })
    }
}
