/*
 * Runs the identity check that a deposit tap offers an unverified player, with the test playing
 * the checker's web page. It reads the return address from the loaded session URL and passes that
 * address, with an outcome, to the web view's client. The helpers keep the order the app needs:
 * check taps the method and the sheet's button and waits for the check screen, returns delivers
 * the outcome and waits for that screen to close, and sheet waits for a window that carries a
 * title. The back end's verified flag is the shared state: false before start makes the offer
 * appear, and setting it true lets the final success sheet show.
 */
package app.android.seven.bank

import android.Manifest
import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.android.seven.StartedApp
import app.android.seven.backend.WithdrawalRoutes
import app.android.seven.bank.ui.BlinkingResult
import app.android.seven.bank.view.activity.BlinkingActivity
import app.android.seven.base.R
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 43 from the start: the identity check (Blinking) from the verification sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationJobsTest {

    /**
     * One started app per test instance; its back end holds the player's verified flags.
     */
    private val run = StartedApp("bank-verification")

    /**
     * Closing after each test keeps runs apart.
     */
    @After
    fun close() = run.close()

    /**
     * A player whose identity isn't verified taps a deposit method: the sheet offers the identity
     * check, which opens the checker's session page with the app's return address. The camera and
     * the page are the device's: the run grants the camera and gives the page's return. The sheet
     * shows the outcome: a check pending, then a completed one, finished once the checker has told
     * the back end that the player is verified.
     */
    @Test
    fun anUnverifiedPlayersTapOpensTheIdentityCheck() {
        // This is set before start, so the first status the app fetches already marks the identity
        // as unverified.
        run.back.player.getJSONObject("verified").put("identity", false)
        run.start()
        run.login()
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        // The camera is granted before the check opens, so the check screen finds the permission
        // already held.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        val check = check(bank)
        // The shadow web view records the last address loaded; its host must be the checker's, and
        // its params query must be status.
        val page = Uri.parse(shadowOf(check.findViewById<WebView>(run.resId(check, "webViewBlinking"))).lastLoadedUrl)
        assertEquals(WithdrawalRoutes.IDENTITY, page.host)
        assertEquals("status", page.getQueryParameter("params"))
        // The outcome's space is percent-encoded in the query, as a browser would send it.
        returns(check, bank, "Pending%20for%20confirmation")
        // The pending sheet's button closes that sheet before the check is started again.
        run.click(sheet(R.string.verification_pending_title), text = run.app.getString(R.string.verification_pending_button))

        val again = check(bank)
        returns(again, bank, "Completed")
        // The check screen passes the completed outcome back to its caller as its result code.
        assertEquals(BlinkingResult.COMPLETED.code, shadowOf(again).resultCode)
        // The outcome is completed but the back end still says unverified, so the sheet says
        // verification is being finished.
        sheet(R.string.finishing_verification_title)
        // The checker tells the back end its outcome.
        run.back.player.getJSONObject("verified").put("identity", true)
        // This waits up to 30 seconds rather than the default 10, giving the app time to see the
        // flag set just above.
        sheet(R.string.verification_success_title, 30)
    }

    /** Taps a deposit method of [bank] and, in the sheet, the identity check: its session page. */
    private fun check(bank: UserActivity): BlinkingActivity {
        run.tapRow(bank, "rvDeposit", "Skrill")
        // The not-verified sheet's button is found by its text; the check screen opens as a child
        // of bank.
        run.click(sheet(R.string.identity_not_verified_title), text = run.app.getString(R.string.verify_identity))
        return run.next(bank)
    }

    /** The page of [check], once the check is done, loads the return address with the outcome [status]. */
    private fun returns(check: BlinkingActivity, bank: UserActivity, status: String) {
        val webView = check.findViewById<WebView>(run.resId(check, "webViewBlinking"))
        // The session page carries the app's return address in its redirectURL query parameter.
        val back = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("redirectURL")
        // Calling the client's onLoadResource with that address plus a status delivers the page's
        // return; the client reads the outcome from it, and the next line checks that the screen
        // is closing.
        shadowOf(webView).webViewClient.onLoadResource(webView, "$back?status=$status")
        assertTrue(check.isFinishing)
        run.finished(check, bank)
    }

    /** The shown sheet with the title [title]. */
    private fun sheet(title: Int, seconds: Int = 10): View {
        val text = run.app.getString(title)
        // Polls all windows, dialogs included, for one whose texts contain the title, for up to
        // the given seconds.
        run.await("the sheet \"$text\"", seconds) { run.windows().any { text in run.texts(it) } }
        // The last matching window is taken, which is the topmost one when an older window still
        // holds the same text.
        return run.windows().last { text in run.texts(it) }
    }
}
