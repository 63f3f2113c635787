/*
 * Checks LiveEventViewModel on its own, against a MockWebServer and a LiveSocketServer wired
 * together through LiveGraph. Once the offer has arrived, opening match 9 must subscribe to it
 * over the socket and fill the match's header, score and markets. The visualisation address built
 * for the match must then reach the visualisation's row. The order is fixed: connect, send
 * LIVE_STATE, wait for the offer, then open the match.
 */
package app.android.seven.liveeventview

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.seven.base.api.XtremePushApi
import app.android.seven.base.repositories.XtremePushRepository
import app.android.seven.base.util.notifier.BetAssistNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.data.repositorie.LiveSettingsRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.liveBase.LIVE_STATE
import app.android.seven.liveBase.LiveGraph
import app.android.seven.liveBase.LiveSocketServer
import app.android.seven.liveBase.di.LiveSocketSubjectModule
import app.android.seven.liveeventview.viewModel.LiveEventViewModel
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_Factory
import app.android.seven.ticket.answer
import app.android.seven.ticket.awaitUntil
import app.android.seven.util.AnalyticsManagerImpl
import com.google.firebase.FirebaseApp
import io.reactivex.disposables.CompositeDisposable
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 46: a live match opened from the offer subscribes to the match and shows its score, markets and visualisation. */
@RunWith(RobolectricTestRunner::class)
class LiveEventTest {

    private val server = MockWebServer()
    private val sockets = LiveSocketServer(server)
    private val store = ViewModelStore()
    /**
     * Assigned in the test before stop reads it.
     */
    private lateinit var live: LiveGraph

    @After
    fun stop() {
        // Clearing the store before closing the graph lets the view model release its
        // subscriptions while the sockets are still up.
        store.clear()
        live.close()
        sockets.close()
        server.shutdown()
    }

    @Test
    fun openedMatchShowsItsScoreAndMarkets() {
        // Only socket upgrades are routed, since this test needs no other HTTP answer.
        server.answer("/socket.io/" to sockets.upgrade())
        live = LiveGraph(server).apply { addBootData() }
        FirebaseApp.initializeApp(live.context) // the analytics manager's Firebase
        val viewModel = ViewModelProvider(store, viewModelFactory {
            initializer {
                // The view model is built through its generated factory from the graph's parts,
                // not through injection.
                LiveEventViewModel_Factory.newInstance(
                    CompositeDisposable(), live.schedulers, live.socket, live.worker, live.liveDb, live.streams, live.statusNotifier,
                    BetAssistNotifier(), AppModule.provideLiveBetMsgNotifier(), LiveSocketSubjectModule.provideLiveNavigationSubject(),
                    AnalyticsManagerImpl(live.context), FabStateNotifier(), live.appSettings, live.userSettings, live.resources,
                    XtremePushRepository(live.retrofit.create(XtremePushApi::class.java), live.company), live.products,
                    LiveSettingsRepositoryImpl(live.db), live.company
                )
            }
        })[LiveEventViewModel::class.java]
        live.connect(sockets)
        sockets.send("state", LIVE_STATE)
        // Waits for a frame that holds a match; opening the match before the offer arrives could
        // find nothing.
        awaitUntil("the offer") { live.worker.socketFrames.replayCache.lastOrNull().orEmpty().any { it.matchItem != null } }

        viewModel.openMatch(9)

        // Waits until the app sends subscribeMatches; its data lists the ids of the matches asked
        // for.
        val subscription = sockets.awaitReceived("subscribeMatches").getJSONObject("data")
        assertEquals(9, subscription.getJSONArray("matches").getInt(0))
        // The markets count as arrived once one row carries an outcome.
        awaitUntil("the match's markets") { viewModel.aBetData.value.orEmpty().any { it.outcomeItem != null } }
        val info = viewModel.matchMainInfo.value!!
        assertEquals(listOf("Ajax", "PSV", "NL: Eredivisie"), listOf(info.team1Name, info.team2Name, info.tournamentName))
        val score = viewModel.matchResults.value!!
        assertEquals("1" to "0", score.score1 to score.score2)
        val outcomes = viewModel.aBetData.value!!.mapNotNull { it.outcomeItem }
        // The three outcomes of the main bet, in the offer's order, each with its odd.
        assertEquals(listOf("mbo-1" to 1.8, "mbo-2" to 3.4, "mbo-3" to 4.5), outcomes.map { it.idMbo to it.mboOddValue })

        // The match's visualisation (scout) page, for this company and language
        viewModel.configureOldVisualizationUrl("en", 9)
        awaitUntil("the visualisation") { viewModel.scoutVisualizationUrl.value != null }
        val visualisation = Uri.parse(viewModel.scoutVisualizationUrl.value)
        // The address carries the match id as its fragment and the language and company uuid as
        // query parameters.
        assertEquals(listOf("9", "en", "company-1"),
            listOf(visualisation.fragment, visualisation.getQueryParameter("lang"), visualisation.getQueryParameter("companyUuid")))
        // The address, known only after the match arrived, reaches the visualisation's row
        assertEquals(viewModel.scoutVisualizationUrl.value, viewModel.aBetData.value!!.firstNotNullOf { it.matchVisualization }.visualizationUrl)
    }
}
