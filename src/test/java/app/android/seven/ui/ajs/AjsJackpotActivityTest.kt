/*
 * Stores a client and a content-management record, starts AjsJackpotActivity and waits until its
 * WebView has loaded a URL. The test then checks that URL's query against the stored records and
 * checks the screen's final visibility.
 */
package app.android.seven.ui.ajs

import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.android.seven.R
import app.android.seven.ShellJobsKit
import app.android.seven.data.entity.Auth
import app.android.seven.data.entity.BootCM
import app.android.seven.data.entity.BootClient
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/** AJS jackpot: the screen shows the jackpot plugin for the stored client and its content-management URL. */
@RunWith(RobolectricTestRunner::class)
class AjsJackpotActivityTest {

    private val kit = ShellJobsKit()

    @Test
    fun showsThePluginForTheStoredClient() {
        kit.firebase()
        kit.frameworkDrawables()
        // The database writes go through kit.offMain, apart from the test's main thread.
        kit.offMain {
            runBlocking {
                kit.mainDb.clientDao().addNewClient(BootClient(id = 1, language = "sr", uuid = "client-1"))
                kit.mainDb.companyCmDao().addNewCM(BootCM("https://cm.example/", Auth("u", "t")))
            }
        }
        // setup() moves the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(AjsJackpotActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wvAjsJackpot)
        // Polls until the WebView has loaded any URL, because the URL is read only after that.
        kit.await("the plugin URL") { shadowOf(webView).lastLoadedUrl != null }

        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // The company parameter carries the client's uuid, not its numeric id. The lang parameter
        // carries the client's language.
        assertEquals("client-1", url.getQueryParameter("company"))
        assertEquals("sr", url.getQueryParameter("lang"))
        // getQueryParameter has already decoded once. The second URLDecoder pass expects the scm
        // value to carry a second layer of encoding before it is parsed as JSON.
        val scm = JSONObject(URLDecoder.decode(url.getQueryParameter("scm"), "UTF-8"))
        assertEquals("https://cm.example/", scm.getString("url"))
        // After loading, the web view is visible and the progress bar is gone.
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbAjsJackpot).visibility)
    }
}
