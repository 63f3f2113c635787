/*
 * Starts MainActivity after afterStart, optionally with a deep link, and checks which screen each
 * destination opens. nextStarted drains the activity's started intents while the main looper and
 * the app's background work run. Destinations are set on the activity's own MainViewModel, or on
 * the DashboardFragment's view model, the same way taps set them. Marketing slots are written to
 * the database before the activity starts, so the dashboard reads them on its first load.
 */
package app.android.seven.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.android.seven.R
import app.android.seven.base.data.Destination
import app.android.seven.dashboard.data.DashboardSlotType
import app.android.seven.dashboard.ui.dashboard.DashboardFragment
import app.android.seven.dashboard.ui.dashboard.DashboardState
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel
import app.android.seven.data.entity.MarketingSlot
import app.android.seven.data.entity.MarketingSlotItem
import app.android.seven.data.module.DatabaseModule
import app.android.seven.login.view.activity.LoginActivity
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import app.android.seven.ui.afterStart
import app.android.seven.ui.awaitMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

/**
 * The main screen's navigation (job 3) and its support entries (job 17). A tap on the toolbar,
 * the bottom bar or the bottom dialog sets a destination on the main view model, as a deep link
 * does; the test sets them the same way and checks the screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(deepLink: String? = null): MainActivity {
        afterStart()
        // A null deepLink leaves the intent with no data.
        val main = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setData(deepLink?.let(Uri::parse))
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }

    /** The next screen that [activity] starts, waiting on the app's background work for up to 10 s. */
    private fun nextStarted(activity: MainActivity): Intent {
        // Up to 200 rounds, about 10 s. idleFor advances Robolectric's clock 50 ms and runs what
        // is due, and the sleep lets real background threads post results.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            // nextStartedActivity removes the intent it returns. The return leaves nextStarted,
            // because repeat is inline.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing started")
    }

    /**
     * ViewModelProvider(this) hands back the activity's existing MainViewModel, the one its
     * screens observe.
     */
    private fun MainActivity.viewModel() = ViewModelProvider(this)[MainViewModel::class.java]

    @Test
    fun deepLinksAndDashboardSlotsOpenTheirScreens() {
        // The marketing slots as the start pack stores them: "<position>_<type>", items by priority.
        fun item(id: Int, url: String, priority: Int) =
            MarketingSlotItem(id, true, url, priority, 0, "", "", null, null, null, null, null, null)
        // The slot name is "<position>_<type>". For example, "1_large_landscape_banner" is
        // position 1 with the large landscape type.
        fun slot(id: Int, name: String, vararg items: MarketingSlotItem) = MarketingSlot(id, name, "Slot $id", true, "", "", null, items.toList())
        val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        runBlocking(Dispatchers.IO) {
            db.marketingSlotDao().addItems(listOf(
                slot(1, "2_small_landscape_banner", item(1, "/casino", 1), item(2, "/promotions/summer-bonus", 9)),
                slot(2, "1_large_landscape_banner", item(3, "/live", 1)),
                slot(3, "3_no_such_layout", item(4, "/casino", 1)),
            ))
        }

        // A restricted screen's link asks a logged-out user to log in first, and comes back to it after.
        val main = start("https://client.example/player/offers-activation")
        // afterStart stored no user, so the restricted link first opens LoginActivity. The
        // requested destination rides along as the "destination" extra.
        val login = nextStarted(main)
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The untyped getParcelableExtra is deprecated from API 33, which is why the suppression
        // is needed.
        @Suppress("DEPRECATION")
        assertEquals(Destination.OffersActivation, login.getParcelableExtra<Destination>("destination"))

        val dashboard = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as DashboardFragment
        val slots = ViewModelProvider(dashboard)[DashboardViewModel::class.java]
        // The dashboard loads asynchronously, so the test waits for Success before reading the
        // slots.
        awaitMain { slots.state.value is DashboardState.Success }
        val shown = (slots.state.value as DashboardState.Success).slots
        // Slot 3's unknown type is left out, and the rest are ordered by position: large (1)
        // before small (2).
        assertEquals(
            listOf(DashboardSlotType.LARGE_LANDSCAPE_BANNER, DashboardSlotType.SMALL_LANDSCAPE_BANNER), shown.map { it.type }
        )
        // shown[1] is the small banner. Its first item is expected to be the priority-9 one, ahead
        // of priority 1.
        val banner = shown[1].items.first()
        // The path /promotions/summer-bonus maps to an Article with id "summer-bonus" in
        // "player_offers".
        assertEquals(Destination.Article("summer-bonus", "player_offers"), banner.destination)
        // A tap on a slot's item opens its link.
        slots.setDestination(banner.destination)
        val article = nextStarted(main)
        assertEquals(ArticleDetailsActivity::class.java.name, article.component?.className)
        // The article id arrives inside the "articleInfo" bundle.
        assertEquals("summer-bonus", article.getBundleExtra("articleInfo")!!.getString("id"))
    }

    @Test
    fun supportChatInfoAndShare() {
        val main = start()
        main.viewModel().setDestination(Destination.Info)
        val info = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, info.action)
        // Info opens the help page in an outside viewer through ACTION_VIEW.
        assertEquals("https://sportsbook.example/company/help", info.dataString)

        main.viewModel().setDestination(Destination.TellAFriend)
        val share = nextStarted(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The share text must carry the site URL.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://sportsbook.example/"))

        // The chat is Zendesk's screen, which is a stand-in here (stubs/): it logs what it would open.
        main.viewModel().setDestination(Destination.Chat)
        // Success is a log entry under the "MessagingActivity" tag. The return inside repeat ends
        // the test itself, and only a timeout reaches the throw.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (ShadowLog.getLogsForTag("MessagingActivity").isNotEmpty()) return
            Thread.sleep(50)
        }
        throw AssertionError("the chat didn't open")
    }
}
