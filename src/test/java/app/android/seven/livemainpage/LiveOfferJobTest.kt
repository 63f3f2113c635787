package app.android.seven.livemainpage

import app.android.seven.StartedApp
import app.android.seven.backend.LiveRoutes
import app.android.seven.liveBase.awaitFragment
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 45: the live offer, from a link through the live splash to the main page that the distribution socket fills. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveOfferJobTest {

    private val run = StartedApp("live-offer")

    @After
    fun close() = run.close()

    @Test
    fun liveLinkOpensTheOfferThatFollowsTheOddsChanges() {
        val main = run.start()
        run.link("https://client.example/live-betting")

        run.awaitFragment<LiveMainFragment>(main)
        // The splash stored the live product's configuration and bonus before it went on
        val config = run.back.request("GET", LiveRoutes.FEED, "/clientConfiguration.php/configuration")!!
        assertEquals("cpv-live", config.query("cpvUuid"))
        assertTrue(run.back.request("GET", LiveRoutes.FEED, "/bonus.php/sevenPlayerSportBonus") != null)

        listOf("Eredivisie", "Ajax", "PSV", "1.80", "HNL", "Hajduk", "2.30").forEach { run.shows(main, it, seconds = 20) }
        run.screenshot(main, "offer")

        // The traders move Ajax's odd: the socket's change reaches the offer
        LiveRoutes.changeOdd(run.back, "mbo-1", 1.95)
        run.shows(main, "1.95")
        assertTrue(run.texts(main).none { it.contains("1.80") })
    }
}
