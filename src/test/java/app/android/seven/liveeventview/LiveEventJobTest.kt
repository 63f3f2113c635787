package app.android.seven.liveeventview

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.StartedApp
import app.android.seven.backend.LiveRoutes
import app.android.seven.liveBase.awaitFragment
import app.android.seven.liveBase.row
import app.android.seven.liveBase.tap
import app.android.seven.liveeventview.view.activity.LiveStreamActivity
import app.android.seven.liveeventview.view.activity.LiveStreamActivityArgs
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment
import io.socket.client.IO
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Jobs 46 and 47: a live match opened from the offer, its bet builder over the custom-bet socket, its visualisation and its stream. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveEventJobTest {

    private val run = StartedApp("live-event")

    @After
    fun close() = run.close()

    /** Opens the live tab of the bottom bar and taps the match of [team]. */
    private fun openMatch(team: String): LiveEventViewFragment {
        run.start()
        run.click(run.main, text = "Live")
        val row = run.row(run.main.window.decorView, team)
        run.await("the bet builder's events") { run.back.sockets.received.any { it.host == LiveRoutes.CUSTOM_BETS && it.event == "subscribe_selections" } }
        run.settle()
        row.performClick()
        val event = run.awaitFragment<LiveEventViewFragment>(run.main)
        run.await("the match's markets") { run.back.sockets.received.any { it.args.toString().contains("subscribeMatches") } }
        run.settle()
        return event
    }

    private fun LiveEventViewFragment.view(name: String): View = requireView().findViewById(run.resId(run.main, name))

    @Test
    fun matchTapOpensItsMarketsAndTheBetBuilderCalculatesTheOdd() {
        val event = openMatch("Ajax")
        val screen = run.main.window.decorView
        // The match's page asked for all its markets: the offer sent only the main ones
        listOf("Final result", "Total goals (2.5)", "Both teams to score", "Bet builder").forEach { run.shows(run.main, it) }

        // The traders move the draw's odd: the match's page follows
        LiveRoutes.changeOdd(run.back, "mbo-2", 3.6)
        run.shows(run.main, "3.60")

        // The bet builder's markets come from the custom-bet socket; its odd for two picks from the socket's calculation
        run.tap(screen, "Bet builder")
        assertFalse(run.texts(run.main).contains("Final result"))
        run.tap(screen, "+")
        run.tap(screen, "GG")
        run.await("the calculation of both picks") {
            run.back.sockets.received.any { it.host == LiveRoutes.CUSTOM_BETS && it.event == "subscribe_calculation" && it.args.toString().contains("mbo-6") }
        }
        run.shows(run.main, "2.60") // 1.65 × 1.75 less the margin, on the betslip button
        run.screenshot(run.main, "bet-builder")

        // The visualisation is the scout page of this match, which the page's own web view shows (a hand-over)
        event.view("tvVisualization").performClick()
        run.settle()
        assertTrue(event.view("tvVisualization").isSelected)
        run.screenshot(run.main, "visualisation")
        val page = (event.view("rvMainList") as RecyclerView).getChildAt(0).findViewById<WebView>(run.resId(run.main, "wvVisualization"))
        assertTrue(page.isShown)
        val address = shadowOf(page).lastLoadedUrl
        assertTrue(address, address.startsWith("https://visualization.example/") && address.endsWith("#9"))
    }

    @Test
    fun streamOfTheMatchOpensFullScreen() {
        val event = openMatch("Ajax")
        run.await("the stream button") { event.view("tvStream").isShown }

        event.view("tvStream").performClick()
        run.settle()
        val stream = (event.view("rvMainList") as RecyclerView).getChildAt(0)
        run.await("the stream's full-screen button") { stream.findViewById<View>(run.resId(run.main, "tvFullScreen")).isShown }
        assertEquals("9", run.back.request("GET", LiveRoutes.STREAMS, "/streaming.php/stream")!!.query("matchId"))
        stream.findViewById<View>(run.resId(run.main, "tvFullScreen")).performClick()

        // The full-screen player gets the stream server's address; playing it is the device's
        val player = run.next<LiveStreamActivity>()
        assertEquals("https://stream-cdn.example/live/9.mp4", LiveStreamActivityArgs.deserializeFrom(player.intent).streamUrl)
    }

    @Test
    fun streamThatCannotBePlayedShowsTheStreamError() {
        // The stream server names an HLS address that the stream's host doesn't serve (404)
        run.back.data.obj("live/streams").put("9", JSONObject().put("mobile", "https://stream-cdn.example/live/9.m3u8"))
        val event = openMatch("Ajax")
        run.await("the stream button") { event.view("tvStream").isShown }

        event.view("tvStream").performClick()
        run.shows(run.main, "Stream error")
        // The page stays usable: its markets follow the odds
        LiveRoutes.changeOdd(run.back, "mbo-2", 3.6)
        run.shows(run.main, "3.60")
    }

    @Test
    fun leavingTheLiveOfferStopsTheBetBuilderSocketThatCannotConnect() {
        // The bet builder's server can't be reached: each attempt of its socket is refused
        val attempts = AtomicInteger()
        val web = OkHttpClient()
        IO.setDefaultOkHttpWebSocketFactory(object : WebSocket.Factory {
            override fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket =
                if (request.url.host == LiveRoutes.CUSTOM_BETS) {
                    attempts.incrementAndGet()
                    web.newWebSocket(request.newBuilder().url("http://127.0.0.1:1/").build(), listener)
                } else {
                    web.newWebSocket(request, listener)
                }
        })
        try {
            run.start()
            run.click(run.main, text = "Live")
            run.await("the bet builder's socket to try again") { attempts.get() >= 2 }
            // The player leaves the live offer by the logo while the socket still tries to connect
            run.click(run.main, description = run.app.getString(app.android.seven.R.string.app_name))
            val tried = attempts.get()
            Thread.sleep(6000)
            run.settle()
            assertEquals("the bet builder's socket's attempts after the offer was left", tried, attempts.get())

            // Back on the live offer, the socket tries again
            run.click(run.main, text = "Live")
            run.await("the bet builder's socket to try again on the offer") { attempts.get() > tried }
        } finally {
            IO.setDefaultOkHttpWebSocketFactory(null)
        }
    }
}
