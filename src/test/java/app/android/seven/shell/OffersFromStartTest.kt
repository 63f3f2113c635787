/*
 * Starts the app and reaches promotions, the bonus screen and the loyalty race, mostly through
 * links into the player's screens after a login. Each check looks for a text that the backend's
 * data produces. activate sets a code and applies it, then settles, so each following check sees a
 * finished request. Articles are checked by the HTML handed to a WebView through
 * loadDataWithBaseURL.
 */
package app.android.seven.shell

import android.view.View
import android.widget.TextView
import app.android.seven.StartedApp
import app.android.seven.offers.R
import app.android.seven.offers.view.activity.BonusActivity
import app.android.seven.offers.view.activity.LoyaltyActivity
import app.android.seven.offers.view.activity.LoyaltyDetailsActivity
import app.android.seven.offers.view.activity.SelectedBonusDetailsActivity
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Promotions and the player's offers, from the start: the promotions list and an article
 * (job 11), bonus activation and its goals (job 12), the loyalty race (job 13). The offers hub
 * (job 14), the user screen's tab that holds both, is hidden by UserActivity; the bonus and
 * loyalty screens are reached by their links.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OffersFromStartTest {

    private val run = StartedApp("offers")

    @After
    fun close() = run.close()

    @Test
    fun promotionOpensItsArticle() {
        val main = run.start()
        run.click(main, text = "Menu")
        run.click(main, text = "Promotions")
        run.shows(main, "Weekend free bets")
        run.clickView(main, "Weekend free bets")
        val article = run.next<ArticleDetailsActivity>()
        // The article's HTML is found in the data of loadDataWithBaseURL rather than in a loaded
        // URL.
        run.await("the article") { run.webViews(article).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("A free bet each weekend") == true } }
    }

    /** Activates [code] on the bonus screen. */
    private fun activate(bonuses: BonusActivity, code: String) {
        // The code is set straight on the field, without key events.
        bonuses.findViewById<TextView>(R.id.tiet_activation_code).text = code
        bonuses.findViewById<View>(R.id.btn_apply).performClick()
        // Settling lets the activation reply reach the screen before the next check.
        run.settle()
    }

    @Test
    fun bonusCodeActivatesTheBonusAndItsGoalsShow() {
        run.start()
        run.login()
        run.link("https://client.example/player/offers-activation")
        val bonuses = run.next<BonusActivity>()
        activate(bonuses, "welcome10")
        run.shows(bonuses, "Welcome bonus")
        // The activated bonus's row opens its goal details; next(bonuses) takes the activity
        // started from the bonus screen.
        bonuses.findViewById<View>(R.id.llBonusActivation).performClick()
        val goal = run.next<SelectedBonusDetailsActivity>(bonuses)
        run.shows(goal, "100")
    }

    @Test
    fun refusedBonusCodesShowWhy() {
        run.start()
        run.login()
        run.link("https://client.example/player/offers-activation")
        val bonuses = run.next<BonusActivity>()
        // Order matters here: an unknown code is refused, WEEKEND5 is then accepted, and the same
        // code applied again is refused as already active.
        activate(bonuses, "SUMMER99")
        run.shows(bonuses, "Invalid bonus code")
        activate(bonuses, "WEEKEND5")
        run.shows(bonuses, "Weekend bonus")
        activate(bonuses, "WEEKEND5")
        run.shows(bonuses, "This bonus is already active")
    }

    @Test
    fun loyaltyRaceShowsThePlayersPoints() {
        run.start()
        run.login()
        run.link("https://client.example/player/loyalty")
        val loyalty = run.next<LoyaltyActivity>()
        run.shows(loyalty, "Spring race")
        run.shows(loyalty, "41")
        // The finished race is listed under the Finished tab
        val tabs = loyalty.findViewById<TabLayout>(R.id.tlLoyaltyTabs)
        // Tab 1 lists finished races; tab 0 is selected again so the running race can be clicked.
        run.tapView(tabs.getTabAt(1)!!.view)
        run.shows(loyalty, "Winter race")
        run.tapView(tabs.getTabAt(0)!!.view)
        // The race's details: its past round from the player's history beside the running one
        run.clickView(loyalty, "Spring race")
        // The details screen is the activity started from the loyalty screen.
        val details = run.next<LoyaltyDetailsActivity>(loyalty)
        run.shows(details, "18.5")
        // and its terms, the article that the race names
        run.await("the race's terms") { run.webViews(details).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Every 10 staked is a point") == true } }
    }

    @Test
    fun loyaltyRacesShowForAPlayerWithoutARanking() {
        run.start()
        // A second player, one without a ranking, logs in with other credentials, and the race
        // list must still show.
        run.login("marko@mail.example", "Northwind2")
        run.link("https://client.example/player/loyalty")
        run.shows(run.next<LoyaltyActivity>(), "Spring race")
    }
}
