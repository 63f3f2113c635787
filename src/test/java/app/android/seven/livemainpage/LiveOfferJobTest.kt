/*
 * Runs the app through StartedApp to open the live offer from a link and check its main page. The
 * checks cover the configuration and bonus requests made on the way, the rows the distribution
 * socket fills, an odd change reaching the list and the scroll-to-top arrow. They also check that
 * a match whose main bet offers a single player outcome still opens its page on a tap.
 */
package app.android.seven.livemainpage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.StartedApp
import app.android.seven.backend.LiveRoutes
import app.android.seven.liveBase.awaitFragment
import app.android.seven.liveBase.row
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 45: the live offer, from a link through the live splash to the main page that the distribution socket fills, and its arrow back to the top. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveOfferJobTest {

    private val run = StartedApp("live-offer")

    @After
    fun close() = run.close()

    @Test
    fun liveLinkOpensTheOfferThatFollowsTheOddsChangesAndScrollsBackToTop() {
        // Seven more HNL matches make the offer's list 12 rows, longer than the screen
        val matches = run.back.data.obj("live/offer").getJSONArray("matches")
        (1..7).forEach { matches.put(JSONObject(matches.getJSONObject(1).toString()).put("idMatch", 100 + it)) }
        val main = run.start()
        run.link("https://client.example/live-betting")

        run.awaitFragment<LiveMainFragment>(main)
        // The splash stored the live product's configuration and bonus before it went on
        val config = run.back.request("GET", LiveRoutes.FEED, "/clientConfiguration.php/configuration")!!
        // The configuration was requested for the live product's cpvUuid.
        assertEquals("cpv-live", config.query("cpvUuid"))
        assertTrue(run.back.request("GET", LiveRoutes.FEED, "/bonus.php/sevenPlayerSportBonus") != null)

        // The 20 seconds leave time for the splash before the socket fills the list.
        listOf("Eredivisie", "Ajax", "PSV", "1.80", "HNL", "Hajduk", "2.30").forEach { run.shows(main, it, seconds = 20) }
        run.screenshot(main, "offer")

        // The traders move Ajax's odd: the socket's change reaches the offer
        LiveRoutes.changeOdd(run.back, "mbo-1", 1.95)
        run.shows(main, "1.95")
        // The old odd is gone from the whole screen, so the row was updated rather than added
        // again.
        assertTrue(run.texts(main).none { it.contains("1.80") })

        // Scrolled down to row 9, the arrow brings the first row, the sport's, back (the header pinned over the list is drawn, no view)
        val list = main.findViewById<RecyclerView>(run.resId(main, "rvOffer"))
        // Position 8 is the ninth row, so the first row, which holds the sport's "SOC", leaves the
        // list.
        list.scrollToPosition(8)
        val arrow = main.findViewById<View>(run.resId(main, "buttonScrollToTop"))
        // Waits until the arrow is shown at full opacity before tapping it.
        run.await("the arrow") { arrow.isShown && arrow.alpha == 1f }
        // "SOC" missing from the list's own views proves the first row scrolled away; the pinned
        // header is drawn, not a view, so it doesn't count.
        assertFalse(run.texts(list).contains("SOC"))
        run.screenshot(main, "scrolled")
        run.tapView(arrow)
        run.shows(list, "SOC")
        run.screenshot(main, "back-to-top")
    }

    @Test
    fun matchWhoseMainBetOffersOnePlayerOpensOnATap() {
        // Hajduk's main bet offers one player, as a scorer market does late in a match
        val bet = run.back.data.obj("live/offer").getJSONArray("matches").getJSONObject(1).getJSONArray("matchBets").getJSONObject(0)
        // Leaves the bet only its first outcome, changed to the "player dynamic" type with a
        // player's short name.
        bet.put("mbOutcomes", JSONArray().put(bet.getJSONArray("mbOutcomes").getJSONObject(0).put("mboType", "player dynamic").put("mboShortDisplayName", "Livaja")))
        val main = run.start()
        run.click(main, text = "Live")

        run.row(main.window.decorView, "Hajduk").performClick()
        run.awaitFragment<LiveEventViewFragment>(main)
        // "Final result" on screen shows that the match page opened.
        run.shows(main, "Final result")
    }
}
