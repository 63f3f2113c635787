/*
 * Checks the withdrawal screen's presenter, which combines methods from the local database with
 * the server's plugin list and then loads the pending withdrawals. The database is seeded with two
 * withdrawal menu items and one stored provider, and the server answers are scripted.
 * getWithdrawalProviders fills the method list first and the pending list afterwards, which is why
 * the test waits on the pending list. cancelPendingWithdrawal sends a DELETE and tells the view
 * which id to remove.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.recorder
import app.android.seven.bank.response.WithdrawalData
import app.android.seven.bank.settle
import app.android.seven.bank.view.WithdrawalView
import app.android.seven.base.util.notifier.DestinationChangeNotifier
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

/** Job 38: the withdrawal method list, the pending withdrawals under it and their cancelling. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalPresenterTest {

    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    @Test
    fun listsTheMethodsThenThePendingWithdrawalsAndCancelsOne() {
        // The database writes go through offMain instead of running on the test thread.
        backEnd.offMain {
            // bankWire gets priority 1 and skrill priority 5. The expected order below is skrill
            // then bankWire, so the higher number is listed first.
            listOf("bankWire" to 1, "skrill" to 5).forEach { (name, priority) ->
                backEnd.db.menuDao().addNewMenuItem(
                    BootMenuItem(null, null, false, "$name CMS", null, name, null, "withdrawal_payment_providers", priority)
                )
            }
            // bankWire's limits exist only in this stored provider (20 to 1000). skrill's limits
            // come only from the server plugin below (3 to 300), so each source feeds one method.
            backEnd.providersRepo.addNewPaymentProvider(
                PaymentProvidersItem(
                    "bankWire", "Bank wire", Deposit(true, 5.0, 500.0, 10.0, null, null),
                    Withdrawal(true, 20.0, 1000.0, 0.0, 20.0, null, null, false)
                )
            )
        }
        // w-1 belongs to a plugin that has a menu item, while w-2's plugin is absent from the
        // menu. The cancel path answers with an empty body.
        backEnd.answer(
            "/v1/web/payment-plugins" to """{"paymentPlugins":[{"pluginName":"skrill","enabled":true,"withdrawEnabled":true,
                "minWithdraw":3.0,"maxWithdraw":300.0}]}""",
            "/web/withdrawals/pending.json" to """{"data":[
                {"amount":40.0,"currency":"EUR","id":"w-1","pluginId":"skrill","pluginTitle":"Skrill (server)","requestedAt":{"date":"2026-12-01 10:00:00","timezone":"UTC","timezoneType":3}},
                {"amount":9.0,"currency":"EUR","id":"w-2","pluginId":"retired","pluginTitle":"Retired (server)","requestedAt":{"date":"2026-12-01 11:00:00","timezone":"UTC","timezoneType":3}}]}""",
            "/web/withdrawals/skrill/w-1" to "",
        )
        val presenter = WithdrawalPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.repository, backEnd.userSettingsRepository,
            DestinationChangeNotifier(), AnalyticsManagerImpl(backEnd.context)
        )
        val screen = recorder<WithdrawalView>()
        presenter.attachView(screen.view)
        presenter.getWithdrawalProviders()
        settle { screen.args("updatePendingWithdrawalsList") != null }

        @Suppress("UNCHECKED_CAST")
        val methods = screen.args("populateAdapterList")!![0] as List<ProviderItem>
        assertEquals(listOf("skrill", "bankWire"), methods.map { it.name })
        assertEquals(listOf(3.0 to 300.0, 20.0 to 1000.0), methods.map { it.minAmount to it.maxAmount })
        // A pending withdrawal shows the method's own title when the method is listed.
        @Suppress("UNCHECKED_CAST")
        val pending = screen.args("updatePendingWithdrawalsList")!![0] as List<WithdrawalData>
        // w-1 takes the menu item's title, "skrill CMS", instead of the server's title. w-2 has no
        // listed method, so it keeps the title the server sent.
        assertEquals(listOf("skrill CMS", "Retired (server)"), pending.map { it.pluginTitle })

        // The provider name is given capitalized, but the request below goes to the lowercase path
        // segment "skrill".
        presenter.cancelPendingWithdrawal("Skrill", "w-1")
        settle { screen.args("deleteCanceledWithdrawal") != null }
        assertEquals(listOf("w-1"), screen.args("deleteCanceledWithdrawal"))
        // last() is the cancel request, which is made after the list requests.
        assertEquals("DELETE /web/withdrawals/skrill/w-1", backEnd.requests().last().let { "${it.method} ${it.path}" })
    }
}
