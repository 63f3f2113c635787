package app.android.seven.bank

import android.Manifest
import android.net.Uri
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

    private val run = StartedApp("bank-verification")

    @After
    fun close() = run.close()

    /**
     * A player whose identity isn't verified taps a deposit method: the sheet offers the identity
     * check, which opens the checker's session page with the app's return address. The camera and
     * the page are the device's: the run grants the camera and gives the page's return.
     */
    @Test
    fun anUnverifiedPlayersTapOpensTheIdentityCheck() {
        run.back.player.getJSONObject("verified").put("identity", false)
        run.start()
        run.login()
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "Skrill")
        val title = run.app.getString(R.string.identity_not_verified_title)
        run.await("the verification sheet") { run.windows().any { title in run.texts(it) } }
        run.click(run.windows().first { title in run.texts(it) }, text = run.app.getString(R.string.verify_identity))

        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        val check = run.next<BlinkingActivity>(bank)
        val page = Uri.parse(shadowOf(check.findViewById<WebView>(run.resId(check, "webViewBlinking"))).lastLoadedUrl)
        assertEquals(WithdrawalRoutes.IDENTITY, page.host)
        assertEquals("status", page.getQueryParameter("params"))

        // The page, once the check is done, loads the return address with the outcome.
        val webView = check.findViewById<WebView>(run.resId(check, "webViewBlinking"))
        shadowOf(webView).webViewClient.onLoadResource(webView, "${page.getQueryParameter("redirectURL")}?status=Completed")
        assertTrue(check.isFinishing)
        assertEquals(BlinkingResult.COMPLETED.code, shadowOf(check).resultCode)
    }
}
