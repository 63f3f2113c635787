/*
 * Checks how DepositPresenterImpl builds the deposit method list from three sources: CMS menu
 * items stored under deposit_payment_providers, the stored payment providers, and the payment
 * plugins endpoint. Only menu items backed by an enabled provider or a deposit-enabled plugin are
 * listed. They are ordered by the menu's priority and titled from the menu item, and a plugin's
 * limits carry over to its item.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.recorder
import app.android.seven.bank.settle
import app.android.seven.bank.view.DepositView
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.entity.Deposit
import app.android.seven.data.entity.PaymentProvidersItem
import app.android.seven.data.entity.Withdrawal
import app.android.seven.util.AnalyticsManagerImpl
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 35: the deposit method list, merged from the CMS menu, the stored providers and the tenant's payment plugins. */
@RunWith(RobolectricTestRunner::class)
class DepositPresenterTest {

    /**
     * A new back end for each test instance, closed after the test.
     */
    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    @Test
    fun listsTheEnabledProvidersThatTheCmsShowsByPriority() {
        backEnd.offMain {
            // Priorities 1, 5 and 9. The result lists higher priorities first, so the priority-5
            // item precedes bankWire, and the priority-9 item drops out because of its plugin.
            listOf("bankWire" to 1, "skrill" to 5, "mts" to 9).forEach { (name, priority) ->
                backEnd.db.menuDao().addNewMenuItem(menuItem(name, priority))
            }
            // bankWire gets into the list through this stored provider, since no plugin is
            // answered for it.
            backEnd.providersRepo.addNewPaymentProvider(
                PaymentProvidersItem(
                    "bankWire", "Bank wire", Deposit(true, 5.0, 500.0, 10.0, null, null),
                    Withdrawal(true, 5.0, 500.0, 0.0, 10.0, null, null, false)
                )
            )
        }
        // A plugin whose deposit side is off stays out of the list.
        backEnd.answer(
            "/v1/web/payment-plugins" to """{"paymentPlugins":[
                {"pluginName":"Skrill","enabled":true,"depositEnabled":true,"minDeposit":2.0,"maxDeposit":900.0},
                {"pluginName":"mts","enabled":true,"depositEnabled":false,"minDeposit":1.0,"maxDeposit":50.0}]}"""
        )
        val presenter = DepositPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.repository,
            AnalyticsManagerImpl(backEnd.context), backEnd.userSettingsRepository
        )
        val screen = recorder<DepositView>()
        presenter.attachView(screen.view)
        presenter.getDepositProviders()
        // Menu, providers and plugins are merged asynchronously; the adapter call marks the end.
        settle { screen.args("populateAdapterList") != null }

        @Suppress("UNCHECKED_CAST")
        val items = screen.args("populateAdapterList")!![0] as List<ProviderItem>
        // The plugin is named with a capital letter while the menu item is lower case, so the
        // match ignores case. mts would lead on priority, but its plugin's depositEnabled is
        // false.
        assertEquals(listOf("skrill", "bankWire"), items.map { it.name })
        // Titles come from the menu items, not from the provider's or the plugin's own name.
        assertEquals(listOf("skrill CMS", "bankWire CMS"), items.map { it.title })
        // The plugin-backed item takes minDeposit and maxDeposit from its plugin, 2.0 and 900.0.
        assertEquals(2.0 to 900.0, items[0].minAmount to items[0].maxAmount)
        settle { screen.args("showLoading") == listOf(false) }
    }

    /**
     * Only the menuName, the title and the priority matter to these assertions; every item is
     * enabled.
     */
    private fun menuItem(name: String, priority: Int) = BootMenuItem(
        url = null, icon = null, disabled = false, title = "$name CMS", subtitle = null, description = name,
        customData = null, menuName = "deposit_payment_providers", priority = priority
    )
}
