/*
 * Runs CasinoGameActivity under Robolectric, with a ShellJobsKit that prepares Firebase, framework
 * drawables and the main database. play stores settings with the casino header on, plus one header
 * menu item, off the main thread. It then starts the activity with the game URL, the live flag and
 * the game name in its intent. Each test drives the WebView's client, its JavaScript bridge or the
 * stored marketing slot, and uses kit.await to poll until the expected state shows or the wait
 * fails.
 */
package app.android.seven.casinointegration.ui.game

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.android.seven.ShellJobsKit
import app.android.seven.casinointegration.R
import app.android.seven.data.entity.AppSettings
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.entity.CustomData
import app.android.seven.data.entity.MarketingSlot
import app.android.seven.data.entity.MarketingSlotItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Casino game player: the game opens under the casino header, with its way back to the lobby
 * turned into the player's exit, which closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoGameActivityTest {

    /**
     * One kit per test instance, shared by play and by the assertions.
     */
    private val kit = ShellJobsKit()

    /** Opens the player under the casino header, which shows the header menu's [button] (a tag). */
    private fun play(button: String?): CasinoGameActivity {
        kit.firebase()
        kit.frameworkDrawables()
        kit.offMain {
            // runBlocking waits for the suspending DAO calls, so both rows are stored before the
            // activity is built.
            runBlocking {
                kit.mainDb.appSettingsDao().addNewAppSettings(AppSettings(isCasinoHeaderActive = true))
                // With a null button the item is stored with no custom data; otherwise its tag is
                // the button.
                kit.mainDb.menuDao().addMenu(listOf(BootMenuItem(null, null, false, "Header", null, null,
                    button?.let { CustomData(0, customUrl = null, logoColor = null, logoBackgroundColor = null,
                        depositUrlParams = null, withdrawalUrlParams = null, imageUrl = null, tag = it) },
                    "casino_header_menu", 1)))
            }
        }
        val intent = Intent(kit.context, CasinoGameActivity::class.java)
            .putExtra(CasinoGameActivity.CASINO_URL, "https://games.example/play?id=7&lobbyUrl=https%3A%2F%2Flobby.example")
            .putExtra(CasinoGameActivity.IS_LIVE_CASINO, false)
            .putExtra(CasinoGameActivity.GAME_NAME, "Book of Gold")
        // setup() takes the activity through create, start and resume, so the WebView has a loaded
        // URL when play returns.
        return Robolectric.buildActivity(CasinoGameActivity::class.java, intent).setup().get()
    }

    @Test
    fun playsTheGameAndClosesWhenTheGameLeavesForTheLobby() {
        val activity = play(null)
        val webView = activity.findViewById<WebView>(R.id.casinoGameWebView)

        // The loaded URL keeps the game's id but replaces the lobbyUrl from the intent with a
        // fixed address.
        val game = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("7", game.getQueryParameter("id"))
        assertEquals("https://www.google.com/", game.getQueryParameter("lobbyUrl"))

        // kit.await polls until the header becomes visible, or fails with the given name.
        kit.await("the casino header") { activity.findViewById<View>(R.id.casinoHeader).visibility == View.VISIBLE }

        // The page loading that replaced lobby address as a resource is the signal the client
        // closes on. It must match the lobbyUrl asserted above.
        shadowOf(webView).webViewClient.onLoadResource(webView, "https://www.google.com/")
        kit.await("the player to close") { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theGamesOpenErrorShowsWhy() {
        val activity = play(null)
        // The page calls the bridge on WebView's own thread, not on the main thread.
        kit.offMain { activity.WebAppInterface(activity).receiveMessage("""{"action":"Game.OpenError","data":{"error":11}}""") }
        // The dialog shows after the bridge call returns, so the test waits for it. Error 11 in
        // the message is expected to show the not-verified text.
        kit.await("the error") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(activity.getString(app.android.seven.base.R.string.casino_game_error_user_not_verified),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun theHeaderShowsTheMarketingSlot() {
        kit.offMain {
            runBlocking {
                kit.mainDb.marketingSlotDao().addItems(listOf(MarketingSlot(1, "slot_game_heading_mobile", "Heading", true, "", "",
                    null, listOf(MarketingSlotItem(5, true, null, 1, 0, "", "", null, null, null, null, "<p>Jackpot</p>", null)))))
            }
        }
        // The header item's MARKETING_SLOT tag asks for the marketing slot. The slot row stored
        // just before has the heading mobile id and one active item with HTML.
        val activity = play("MARKETING_SLOT")

        kit.await("the marketing slot") { activity.findViewById<View>(R.id.wvMarketingSlot)?.visibility == View.VISIBLE }
        // The item's HTML reaches the slot's WebView unchanged, through loadDataWithBaseURL.
        assertEquals("<p>Jackpot</p>", shadowOf(activity.findViewById<WebView>(R.id.wvMarketingSlot)).lastLoadDataWithBaseURL.data)
    }
}
