/*
 * Drives the started app through the player's balance menu and the user screen's settings tab.
 * StartedApp starts the app, logs in, clicks by text or description and waits for screens. The
 * backend holds the player's state, and each check reads its result from that backend's player
 * JSON, so a setting counts only once the app has actually sent it. There is one run per test,
 * closed after it.
 */
package app.android.seven.shell

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import app.android.seven.StartedApp
import app.android.seven.allViews
import app.android.seven.backend.PlayerRoutes
import app.android.seven.base.R
import app.android.seven.settings.R as SettingsR
import app.android.seven.usermodule.R as UserR
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The player's own menus, from the start: the toolbar's balance menu with the live balance and
 * its show/hide switch (job 5), and the user screen's settings tab (job 15).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BalanceAndSettingsTest {

    private val run = StartedApp("balance-settings")

    @After
    fun close() = run.close()

    @Test
    fun balanceMenuFollowsTheBalanceAndHidesIt() {
        val main = run.start()
        run.login()
        // The toolbar's balance text opens the menu; 150,00 is the player's starting balance in
        // the backend.
        run.click(main, text = "150,00")
        listOf("Ana Kovac", "150,00 BAM", "My bonuses", "My loyalty race").forEach { run.shows(main, it) }

        // A bet elsewhere changes the balance: the balance socket tells the app.
        PlayerRoutes.changeBalance(run.back, run.back.player, -30.0)
        // The change of -30 takes 150 down to 120, so the menu must show 120,00 BAM.
        run.shows(main, "120,00 BAM")

        // The show/hide control is found by its content description. Tapping it hides every text
        // that contains the balance.
        run.click(main, description = run.app.getString(R.string.general_balance))
        run.await("the balance hidden") { !run.texts(main).any { it.contains("120,00") } }
        // Hiding is saved as false under platform.showBalance in the player's settings.
        assertEquals(false, run.back.player.getJSONObject("settings").get("platform.showBalance"))
    }

    @Test
    fun settingsTabKeepsTheScreenAliveSetting() {
        run.start()
        run.login()
        /** The user screen's settings tab, opened from a link, and its keep-screen-alive switch. */
        fun keepScreenAlive(): CompoundButton {
            // This counts the GET requests to the settings host, so the wait below knows that this
            // opening made a fresh read.
            fun reads() = run.back.requests.count { it.method == "GET" && it.host == "settings.example" }
            run.link("https://client.example/player/profile")
            val user = run.next<UserActivity>()
            // The count is taken before the tab opens, so reads from an earlier opening don't
            // count.
            val before = reads()
            user.findViewById<View>(UserR.id.settingsFragment).performClick()
            run.shows(user, "Decimal")
            run.await("the settings read") { reads() > before }
            // Settling lets pending work finish, so the screenshot and the returned switch reflect
            // the loaded settings.
            run.settle()
            run.screenshot(user, "settings")
            return user.findViewById(SettingsR.id.swKeepScreenAlive)
        }
        val setting = keepScreenAlive()
        // Kept on unless the player turned it off.
        assertTrue(setting.isChecked)
        // Clicking turns the switch off. The wait passes only once the backend's player holds
        // false.
        setting.performClick()
        run.await("the setting sent") { run.back.player.optJSONObject("settings")?.opt("platform.keepScreenAlive") == false }
        // A maximum inactivity time picked in the dialog that its row opens is sent in minutes.
        val user = run.reached.last()
        run.clickView(user, user.getString(R.string.general_maximum_inactivity_time))
        val dialog = run.windows().last()
        // Picking 4 hours means the backend must receive 4 × 60 = 240.
        run.tapView(allViews(dialog).filterIsInstance<RadioButton>().first { it.text == "4 hours" })
        run.clickView(user, user.getString(R.string.general_ok))
        run.await("the inactivity time sent") { run.back.player.optInt("maxInactivityTime") == 240 }
        // Finishing this user screen lets keepScreenAlive open a new one, which reads the settings
        // again.
        run.finished(run.reached.last())

        // The tab, opened again, reads the settings back.
        val again = keepScreenAlive()
        assertFalse(again.isChecked)
        // The stored 240 minutes come back as "4 hours" in the value row.
        assertEquals("4 hours", again.rootView.findViewById<TextView>(SettingsR.id.tvMaximumInactivityTimeValue).text.toString())
    }
}
