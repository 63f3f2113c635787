/*
 * Starts the app and follows the main screen's ways in: the menu sheet, the toolbar logo, a
 * dashboard banner and links from outside. Each step is checked by which fragment fills the main
 * container or which activity opens. There is one run per test, closed after it.
 */
package app.android.seven.shell

import app.android.seven.R
import app.android.seven.StartedApp
import app.android.seven.dashboard.ui.dashboard.DashboardFragment
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyFragment
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The main screen's ways in (job 3), from the start: the bottom bar's menu sheet, the toolbar's
 * logo, a dashboard slot and links from outside the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationTest {

    private val run = StartedApp("navigation")

    @After
    fun close() = run.close()

    @Test
    fun menuSheetOpensAScreenAndTheLogoLeadsHome() {
        val main = run.start()
        run.click(main, text = "Menu")
        listOf("Games", "Virtual games", "Offers").forEach { run.shows(main, it) }
        run.click(main, text = "Virtual games")
        // The fragment in fragmentContainerMain shows which screen is current; the check is
        // repeated until the swap is done.
        run.await("the virtual games lobby") { main.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) is VirtualGamesLobbyFragment }
        run.shows(main, "Keno")
        run.screenshot(main, "virtual-games")

        // The logo is found by its content description, which is the app name string.
        run.click(main, description = run.app.getString(app.android.seven.R.string.app_name))
        run.await("the dashboard") { main.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) is DashboardFragment }
    }

    @Test
    fun dashboardSlotAndLinksOpenTheirScreens() {
        val main = run.start()
        // The slot's banner, described by its item's title.
        run.shows(main, "Summer bonus", 30)
        // Tapping the banner opens the article screen, which gets its HTML through
        // loadDataWithBaseURL; the page is checked by its text.
        run.click(main, description = "Summer bonus")
        val article = run.next<ArticleDetailsActivity>()
        run.await("the article") { run.webViews(article).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Deposit 20 and get 20 more") == true } }
        // Finishing the article returns to the main screen, so the next links reach it.
        run.finished(article)

        run.link("https://www.client.example/blog")
        // A web link to the blog opens the blog list inside the main screen.
        run.shows(main, "How odds work")

        // The app's own scheme: its path is an app path.
        run.link("clientapp://rules")
        // The path "rules" of the app's own scheme opens its article in a new article screen.
        val rules = run.next<ArticleDetailsActivity>()
        run.await("the rules article") { run.webViews(rules).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Bets are settled on official results") == true } }
    }
}
