/*
 * Opens the user screen on its offers tab and checks that the hub hides the loyalty entry and that
 * tapping the bonus entry starts the bonus screen. A user is stored first with afterStart, and the
 * activity is driven through its lifecycle. The main looper is then drained so the navigation host
 * holds its current fragment before the test reads it.
 */
package app.android.seven.offers

import android.content.Intent
import android.os.Looper
import androidx.core.view.isGone
import androidx.navigation.fragment.NavHostFragment
import app.android.seven.data.entity.User
import app.android.seven.offers.databinding.FragmentOffersBinding
import app.android.seven.offers.view.activity.BonusActivity
import app.android.seven.offers.view.fragments.OffersFragment
import app.android.seven.ui.afterStart
import app.android.seven.usermodule.view.activity.UserActivity
import app.android.seven.usermodule.R as UserR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 14: the offers hub, the user screen's offers tab, leads to the player's bonuses. */
@RunWith(RobolectricTestRunner::class)
class OffersHubTest {

    @Test
    fun offersHubOpensTheBonuses() {
        afterStart(User(id = 1, uuid = "player-1"))
        val app = RuntimeEnvironment.getApplication()
        // The tab's place in the user screen's bottom bar.
        val intent = Intent(app, UserActivity::class.java).putExtra("position", 2)
        val user = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        // Runs the work posted during setup, so the nav host has placed the offers fragment before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = user.supportFragmentManager.findFragmentById(UserR.id.flUserContainer) as NavHostFragment
        val hub = host.childFragmentManager.primaryNavigationFragment as OffersFragment
        val view = FragmentOffersBinding.bind(hub.requireView())
        // Only the bonus entry is offered; the loyalty one is hidden.
        assertTrue(view.loyaltyHolder.isGone)
        view.bonusHolder.performClick()
        // Robolectric does not start the next activity; it only records the intent, so the check
        // compares that intent's component class name.
        assertEquals(BonusActivity::class.java.name, shadowOf(user).nextStartedActivity?.component?.className)
    }
}
