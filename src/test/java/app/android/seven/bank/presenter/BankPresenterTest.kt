/*
 * Checks that BankPresenterImpl switches on the optional bank tabs from two sources: the stored
 * bank-wire provider's withdrawal and an enabled Player-Transfer payment plugin. It then checks
 * that BankPageAdapter lays out one page per tab in a fixed order, titles and fragments alike. A
 * second check after the server stops shows both flags falling back to false.
 */
package app.android.seven.bank.presenter

import androidx.fragment.app.FragmentActivity
import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.recorder
import app.android.seven.bank.settle
import app.android.seven.bank.view.BankView
import app.android.seven.bank.view.adapter.BankPageAdapter
import app.android.seven.bank.view.fragments.AccountsFragment
import app.android.seven.bank.view.fragments.DepositFragment
import app.android.seven.bank.view.fragments.TransactionsFragment
import app.android.seven.bank.view.fragments.WithdrawalFragment
import app.android.seven.bank.view.fragments.WithdrawalPlayerTransferFragment
import app.android.seven.base.R
import app.android.seven.data.entity.Deposit
import app.android.seven.data.entity.PaymentProvidersItem
import app.android.seven.data.entity.Withdrawal
import app.android.seven.util.AnalyticsManagerImpl
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 34: the bank tabs. The optional accounts and transfer tabs follow the bank wire's withdrawal
 * and the player-transfer plugin; the pager then holds one page a tab. (BankFragment itself can't
 * be inflated here: the translations SDK's Resources wrapper loads the platform's progress
 * drawable through the system class loader, outside Robolectric's sandbox.)
 */
@RunWith(RobolectricTestRunner::class)
class BankPresenterTest {

    /**
     * A new back end for each test instance, closed after the test so nothing reaches the next
     * one.
     */
    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    @Test
    fun showsTheOptionalTabsThatTheTenantOffers() {
        // A bank-wire provider with withdrawal enabled, stored off the main thread before the
        // presenter reads it.
        backEnd.offMain {
            backEnd.providersRepo.addNewPaymentProvider(
                PaymentProvidersItem(
                    "bankWire", "Bank wire", Deposit(true, 5.0, 500.0, 10.0, null, null),
                    Withdrawal(true, 20.0, 1000.0, 0.0, 20.0, null, null, false)
                )
            )
        }
        // The only plugin answered is an enabled Player-Transfer, which is enough for both flags
        // to come back true.
        backEnd.answer("/v1/web/payment-plugins" to """{"paymentPlugins":[{"pluginName":"Player-Transfer","enabled":true}]}""")
        val presenter = BankPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.repository, backEnd.bankInfoApi, backEnd.companyInfo,
            AnalyticsManagerImpl(backEnd.context)
        )
        val screen = recorder<BankView>()
        presenter.attachView(screen.view)
        // The check runs asynchronously, so setBankWithdrawal is awaited before its arguments are
        // compared.
        presenter.clientHasBankWithdrawal()
        settle { screen.args("setBankWithdrawal") != null }
        assertEquals(listOf(true, true), screen.args("setBankWithdrawal"))

        // The adapter is built on a bare FragmentActivity, with both flags set as the presenter
        // reported them.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pages = BankPageAdapter(host.supportFragmentManager, host, showAccounts = true, showPlayerTransfer = true)
        // With both flags on there are five pages: transfer follows withdrawal, and accounts comes
        // last after transactions.
        assertEquals(
            listOf(R.string.general_deposit, R.string.general_withdrawal, R.string.general_transfer, R.string.general_transactions, R.string.general_accounts)
                .map { host.getString(it) },
            (0 until pages.count).map { pages.getPageTitle(it) }
        )
        // Each position maps to its own fragment class, in the same order as the titles above.
        assertEquals(
            listOf(DepositFragment::class, WithdrawalFragment::class, WithdrawalPlayerTransferFragment::class, TransactionsFragment::class, AccountsFragment::class),
            (0 until pages.count).map { pages.getItem(it)::class }
        )

        // When the plugins can't be read, neither optional tab is offered.
        backEnd.server.shutdown()
        // The same presenter is asked again. With the server down the plugins request fails, and
        // that failure turns into false for both flags.
        presenter.clientHasBankWithdrawal()
        settle { screen.args("setBankWithdrawal") == listOf(false, false) }
    }
}
