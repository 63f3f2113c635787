/*
 * Starts MainActivity against the kit's mock server with a logged-in player stored. It opens the
 * casino lobby through ProductOpener and checks the lobby URL and the reply to the page's init
 * message. The test plays the page's side by calling the registered WebAppInterface directly. The
 * reply comes back as a javascript: URL loaded into the same WebView, which the test cuts down to
 * its JSON argument.
 */
package app.android.seven.casinointegration.ui.lobby

import android.net.Uri
import android.webkit.WebView
import app.android.seven.R
import app.android.seven.ShellJobsKit
import app.android.seven.base.jsinterface.WebAppInterface
import app.android.seven.data.entity.AppSettings
import app.android.seven.data.entity.Auth
import app.android.seven.data.entity.BootCM
import app.android.seven.ui.main.MainActivity
import app.android.seven.util.ProductOpener
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Casino and live-casino lobby: opened from the main screen, the lobby page loads, and when it
 * asks for its data the page is sent the logged-in player's.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoIntegrationFragmentTest {

    private val kit = ShellJobsKit()

    @After
    fun stop() = kit.server.shutdown()

    @Test
    fun opensTheLobbyAndSendsThePageThePlayer() {
        kit.firebase()
        kit.frameworkDrawables()
        // The later assertions expect this player's uuid, access token and currency.
        kit.storeLoggedInPlayer()
        kit.offMain {
            runBlocking {
                // The main screen connects the balance socket to the stored CM host: here the mock back end.
                kit.mainDb.companyCmDao().addNewCM(BootCM(kit.server.url("/").toString(), Auth("u", "t")))
                kit.mainDb.appSettingsDao().addNewAppSettings(AppSettings())
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        ProductOpener.openCasino(main, R.id.fragmentContainerMain, isLive = false, path = null, launchSource = null)
        // The fragment is not in place at once, so the test waits until the container holds the
        // lobby.
        kit.await("the lobby") { main.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) is CasinoIntegrationFragment }
        val lobby = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!
        val webView = lobby.requireView().findViewById<WebView>(R.id.webViewCasinoGameContent)
        // Opened without a path and not live, the lobby is the standard one.
        assertEquals(listOf("lobby", "standard"), Uri.parse(shadowOf(webView).lastLoadedUrl).pathSegments)

        // The bridge is looked up under the name held in the web_view_tag string.
        val page = shadowOf(webView).getJavascriptInterface(main.getString(R.string.web_view_tag)) as WebAppInterface
        // Slave.Init is the page asking for its data, and the answer is a Slave.Load call to the
        // page's onParentMessage.
        page.sendMessage("""{"action":"Slave.Init"}""")
        val load = "javascript:onParentMessage('Slave.Load',"
        kit.await("the page's data") { shadowOf(webView).lastLoadedUrl.startsWith(load) }
        // The JSON argument sits between the call's prefix and its closing parenthesis.
        val message = JSONObject(shadowOf(webView).lastLoadedUrl.removePrefix(load).removeSuffix(")"))
        val user = message.getJSONObject("data").getJSONObject("user")
        assertEquals("player-1", user.getString("uuid"))
        assertEquals("access-1", user.getJSONObject("auth").getString("token"))
        assertEquals("EUR", message.getJSONObject("data").getJSONObject("currency").getString("symbol"))
    }
}
