/*
 * Runs the splash screen through a real launch with StartedApp, after editing the back end's
 * "version" object so the splash finds either a higher appVersion or a promptArticle. Each test
 * launches, waits through Robolectric's dialog and web view shadows, acts on the UI, and then
 * checks which activity or intent the splash hands off to. The StartedApp is a field, and JUnit
 * makes a new instance for each test method, so each test edits its own back-end data; close()
 * ends it after every test.
 */
package app.android.seven.shell

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import app.android.seven.StartedApp
import app.android.seven.base.R
import app.android.seven.ui.main.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The splash's version check, from the start: a newer published version offers the update, whose
 * APK is handed to the device's installer (job 2); a version that names a prompt article shows it
 * before the main screen (job 16).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashJobsTest {

    private val run = StartedApp("splash")

    @After
    fun close() = run.close()

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        // The version object is changed before launch so the splash finds it as soon as it starts;
        // 99 is treated here as newer than the installed app.
        run.back.data.obj("version").put("appVersion", 99)
        val splash = run.launch()
        // getLatestAlertDialog returns null until some dialog has been shown, so the wait ends
        // when the offer first appears.
        run.await("the update offer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val offer = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(run.app.getString(R.string.general_volley_new_app_version_available), shadowOf(offer).message)
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Pressing the positive button starts the download, and the installer intent is the next
        // one the splash starts.
        val install = run.nextIntent(splash, 20)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets the downloaded APK through the app's file provider.
        val apk = install.data!!
        // Only the provider path is compared. substringBeforeLast drops the file name so the name
        // may vary, and the added slash restores the separator that the cut removed, e.g.
        // a/b/name.apk becomes a/b/.
        assertEquals("content://app.android.seven.piramida.provider/external_cache/", apk.toString().substringBeforeLast('/') + "/")
        // The last path segment names a file in externalCacheDir, and reading it shows that the
        // download was written there in full.
        assertEquals("APK 99", File(run.app.externalCacheDir, apk.lastPathSegment!!).readText())
    }

    @Test
    fun skippedUpdateGoesOnAndTheMenuOffersItLater() {
        run.back.data.obj("version").put("appVersion", 99)
        val splash = run.launch()
        run.await("the update offer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Declining the offer must still carry the splash on to MainActivity.
        val main = run.next<MainActivity>(splash, 30)
        // The menu's update entry shows only once an update was skipped.
        run.click(main, text = "Menu")
        run.shows(main, "Update the app")
    }

    @Test
    fun promptArticleShowsBeforeTheMainScreenAndAsksForNotifications() {
        // Only promptArticle is set here, so the splash's next step is the article rather than an
        // update offer.
        run.back.data.obj("version").put("promptArticle", "android-xp-custom-prompt")
        val splash = run.launch()
        run.await("the prompt") { run.webViews(splash).isNotEmpty() }
        val page = run.webViews(splash).single()
        // The article's HTML is loaded with loadDataWithBaseURL, so the check reads the shadow's
        // last loaded data rather than a URL.
        assertEquals("<p>Turn on notifications for your bets</p>", shadowOf(page).lastLoadDataWithBaseURL.data)

        run.click(splash, text = "Accept")
        // The device's permission dialog (a hand-over): the app asks it for notifications.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(splash).lastRequestedPermission.requestedPermissions.toList())
        // Once the prompt is closed the start goes on, whichever of the two the device shows first.
        val started = mutableListOf<Intent>()
        run.await("the main screen", 30) {
            // nextStartedActivity removes each intent it returns, so every intent is kept in
            // started instead of being lost between polls.
            shadowOf(splash).nextStartedActivity?.let { started += it }
            started.any { it.component?.className == MainActivity::class.java.name }
        }
        // Implicit intents such as the permission request have no component; single fails unless
        // exactly one started intent names an activity.
        run.open(started.single { it.component != null })
    }
}
