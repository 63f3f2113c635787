/*
 * Drives the app from a fresh start through deep links and the balance menu, and checks which bank
 * tabs the user screen shows and which one is selected. The expected titles come from the app's
 * own string resources, so the checks hold in the app's language. bankTabs gives a pair of the
 * shown titles and the selected title; the checks compare the whole pair or only its second half.
 * The second test compares the deposit list's row titles with the back end's bootstrap menu. Each
 * test calls start and then login before any link, and close runs after every test.
 */
package app.android.seven.bank

import app.android.seven.StartedApp
import app.android.seven.base.R
import app.android.seven.backend.objects
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 34 and 35 from the start: the bank's tabs, reached by the bank's links and the balance
 * menu's deposit button, and the deposit methods of the deposit tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BankTabsTest {

    private val run = StartedApp("bank-tabs")
    /**
     * Indices into this list stand for positions in the full tab set: 0 deposit, 1 withdrawal, 2
     * transfer, 3 transactions, 4 accounts. The loop and the last check below rely on this order.
     */
    private val tabs = listOf(R.string.general_deposit, R.string.general_withdrawal, R.string.general_transfer,
        R.string.general_transactions, R.string.general_accounts).map { run.app.getString(it) }

    @After
    fun close() = run.close()

    @Test
    fun tabsFollowThePaymentPluginsAndOpenAtTheAskedTab() {
        run.start()
        run.login()
        // The tenant's plugins hold the player transfer and the bank wire pays out: both optional tabs.
        run.link("https://client.example/bank")
        assertEquals(tabs to tabs[0], run.bankTabs(run.next<UserActivity>()))
        // Each path is paired with the index of the tab it must select, and the path is also the
        // assertion's message, so a failure names the link that opened the wrong tab.
        for ((path, tab) in listOf("player/withdrawal" to 1, "player/transactions" to 3, "player/bank-accounts" to 4, "player/deposit" to 0)) {
            run.link("https://client.example/$path")
            assertEquals(path, tabs[tab], run.bankTabs(run.next<UserActivity>()).second)
        }
        // The balance menu's deposit button. The menu is opened as the toolbar's balance opens it (its
        // tap's handler): after another start in the same JVM the toolbar no longer shows the balance.
        run.main.showBalanceMenu()
        run.tapInDialog(run.main, "BalanceMenuFragment", tabs[0])
        assertEquals(tabs[0], run.bankTabs(run.next<UserActivity>()).second)

        // Without the player transfer plugin there is no transfer tab, and the later tabs move up.
        val plugins = run.back.data.obj("bank/plugins").getJSONArray("paymentPlugins")
        // The plugin is removed from the back end's data held by run.back before the next link, so
        // the next screen reads the shorter list; this change lasts only for this test, because
        // each test builds its own StartedApp.
        plugins.remove(plugins.objects().indexOfFirst { it.getString("pluginName") == "Player-Transfer" })
        run.link("https://client.example/player/transactions")
        // With the transfer tab gone, the expected pair is the list without tabs[2], with the
        // transactions title still selected, although that tab now sits one place earlier.
        assertEquals(tabs - tabs[2] to tabs[3], run.bankTabs(run.next<UserActivity>()))
    }

    @Test
    fun depositTabListsTheMenusEnabledProvidersByPriority() {
        run.start()
        run.login()
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        // Every deposit menu item whose provider takes deposits (from the bootstrap or a plugin), in the menu's order;
        // the menu's Payspot item stays out, as its plugin takes no deposits.
        val menu = run.back.data.bootstrap().getJSONObject("menus").getJSONArray("deposit_payment_providers").objects()
        // List subtraction removes the excluded title from the menu's titles and keeps the menu's
        // order; rows is passed a minimum row count of 21.
        assertEquals(menu.map { it.getString("title") } - "Payspot", run.rows(bank, "rvDeposit", "title_bank_pay_textview", least = 21))
    }
}
