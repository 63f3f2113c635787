/*
 * Drives the started app through links to the user screens, then checks what each screen shows and
 * what the test backend, run.back, has recorded. Each test calls run.start(), usually run.login(),
 * opens a link and takes the screen it launched with run.next. It then reads the backend's state
 * from run.back.data or run.back.player. Account limits are opened by an explicit intent instead
 * of a link. close() runs after every test, so each test starts from a fresh run.
 */
package app.android.seven.usermodule

import android.content.Intent
import android.webkit.WebView
import app.android.seven.StartedApp
import app.android.seven.backend.UserRoutes
import app.android.seven.base.R as BaseR
import app.android.seven.base.ui.companySelection.CompanySelectionActivity
import app.android.seven.base.ui.faq.FaqActivity
import app.android.seven.usermodule.view.activity.AccountLimitsActivity
import app.android.seven.usermodule.view.activity.SsbtLoginActivity
import app.android.seven.usermodule.view.activity.SportNotificationsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The user screens that links open: the betting terminal's login (job 31), sport notifications
 * (job 30), company selection and FAQ (jobs 32, 33), and account limits (job 29), whose card and
 * link branch the first commit leaves off, opened as a screen (the app's own intent, as the card's handler builds it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkedScreensJobsTest {

    /**
     * One run per test instance, named "linked". JUnit 4 builds a new instance for each test, so
     * no app or backend state carries from one test to the next.
     */
    private val run = StartedApp("linked")

    /**
     * Runs after every test, pass or fail, so the run is closed even when an assertion throws.
     */
    @After
    fun close() = run.close()

    /** The linked session gets a one-time code; once the terminal takes it the screen shows the login. */
    @Test
    fun theTerminalsSessionFromTheLinkLogsInWithTheShownCode() {
        // The app is started and the player logged in before the link is opened. run.next then
        // takes the SsbtLoginActivity that the link launched.
        run.start()
        run.login()
        run.link("https://client.example/player/ssbt-login?sessionId=T-1001")
        val terminal = run.next<SsbtLoginActivity>()
        run.shows(terminal, terminal.getString(BaseR.string.ssbt_enter_otp_text))
        // The one-time code is read from the backend's first stored terminal session, not from the
        // screen. The next check therefore proves the screen shows exactly the code the backend
        // issued.
        val code = run.back.data.list("user/terminal-sessions").getJSONObject(0).getString("otp")
        run.shows(terminal, code)
        // The terminal accepts the code on the backend side and the app does nothing more. The
        // screen then shows the logout text, so the change must reach it from the backend.
        UserRoutes.terminalEntersCode(run.back, code)
        run.shows(terminal, terminal.getString(BaseR.string.ssbt_logout_text))

        // An unknown session is refused.
        run.link("https://client.example/player/ssbt-login?sessionId=T-9999")
        // A second SsbtLoginActivity is taken for session T-9999, which the backend doesn't know,
        // so it shows the invalid-session text.
        val unknown = run.next<SsbtLoginActivity>()
        run.shows(unknown, unknown.getString(BaseR.string.ssbt_invalid_session))
    }

    /** The sports and events from the stand-in, for a player who has saved none; a changed event is saved there. */
    @Test
    fun sportNotificationsShowAndSaveThePlayersSettings() {
        run.start()
        run.login()
        run.link("https://client.example/sport-notifications")
        val notifications = run.next<SportNotificationsActivity>()
        run.shows(notifications, notifications.getString(BaseR.string.ticket_status_notifications_message))
        // The events tab is opened first. Choosing soccer then expands it to show its events,
        // including the match-started one.
        run.click(notifications, text = notifications.getString(BaseR.string.sport_notifications_events))
        run.click(notifications, text = notifications.getString(BaseR.string.general_sport_soccer))
        run.shows(notifications, notifications.getString(BaseR.string.soccer_match_started))
        // Toggles the first switch on screen, soccer's match-started event. It starts enabled, so
        // the save must record it as false.
        run.toggle(notifications, 0)
        run.click(notifications, text = notifications.getString(BaseR.string.general_save_changes))
        // Saving finishes the activity. Waiting on isFinishing keeps the backend read below from
        // racing the save.
        run.await("the settings to be saved") { notifications.isFinishing }
        val saved = run.back.player.getJSONObject("sportNotifications").getJSONArray("activeNotifications")
        // Only the first sport's first event is compared, as a key-to-enabled pair:
        // ("soccer.match_started", false).
        assertEquals("soccer.match_started" to false, saved.getJSONObject(0).getJSONArray("events").getJSONObject(0).let { it.getString("key") to it.getBoolean("enabled") })
    }

    /**
     * No login is needed: the FAQ and the company selection both open for a player who isn't
     * logged in.
     */
    @Test
    fun companySelectionRestartsForTheChosenCompanyAndTheFaqOpens() {
        val main = run.start()
        run.link("https://client.example/faq")
        val faq = run.next<FaqActivity>()
        assertEquals("", shadowOf(run.view<WebView>(faq, "webViewFaq")).lastLoadedUrl)
        // The FAQ is finished so that the next link starts from the main screen again.
        run.finished(faq)

        run.link("https://client.example/company/selection")
        val selection = run.next<CompanySelectionActivity>()
        run.click(selection, text = selection.getString(BaseR.string.secondary_company_name))
        // Choosing the secondary company restarts the app: the intent started from the selection
        // screen carries ACTION_MAIN.
        val restart = run.nextIntent(selection)
        assertEquals(Intent.ACTION_MAIN, restart.action)
        // The choice is kept in the default shared preferences as is_primary_company = false.
        // Reading with a default of true makes a missing key fail this check.
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(run.app).getBoolean("is_primary_company", true))
    }

    /** The screen lists the player's limits from the stand-in; a new limit is sent there and then listed. */
    @Test
    fun accountLimitsListThePlayersLimitsAndANewOne() {
        // Seeded before start, so the player's one weekly limit (5 spent of 100) is there when the
        // screen first loads.
        run.back.player.put("accountLimits", JSONArray().put(JSONObject().put("interval", "weekly").put("currentAmount", 5).put("amountMain", 100)))
        run.start()
        run.login()
        val limits = run.open(Intent(run.app, AccountLimitsActivity::class.java))
        run.drawnShows(limits, limits.getString(BaseR.string.account_limits_interval_weekly))
        // Amounts use a comma decimal separator and the BAM suffix. The limit of 100 shows as " /
        // 100,00 BAM" after the spent part.
        run.shows(limits, " / 100,00 BAM")
        // Only the scheme before the first space of the Authorization header is compared, so the
        // limits request must use a Bearer token whatever the token is.
        assertEquals("Bearer", run.back.request("GET", "api.example", "/wallet/account-restrictions")!!.header("Authorization")!!.substringBefore(' '))

        run.click(limits, text = limits.getString(BaseR.string.account_limits_new))
        // Dropdown arrow 0 picks the source (Live) and arrow 1 picks the interval (daily). Each
        // choice is then clicked by its text.
        run.clickDescribed(limits, "Dropdown Arrow Icon", 0)
        run.click(limits, text = "Live")
        run.clickDescribed(limits, "Dropdown Arrow Icon", 1)
        run.click(limits, text = limits.getString(BaseR.string.account_limits_interval_daily))
        // The first text field on screen takes the amount.
        run.enter(limits, 0, "50")
        run.click(limits, text = limits.getString(BaseR.string.general_save_changes))
        run.drawnShows(limits, limits.getString(BaseR.string.account_limits_interval_daily))
        run.shows(limits, " / 50,00 BAM")
        // The new limit comes after the seeded one, at index 1. The source Live is sent as
        // "LiveBetting" and the amount as 50.0.
        val sent = run.back.player.getJSONArray("accountLimits").getJSONObject(1)
        assertEquals(listOf("LiveBetting", "daily", 50.0), listOf(sent.getString("source"), sent.getString("interval"), sent.getDouble("amountMain")))
    }
}
