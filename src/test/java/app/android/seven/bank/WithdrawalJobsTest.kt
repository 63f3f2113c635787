package app.android.seven.bank

import app.android.seven.StartedApp
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.base.R
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 38 and 39 from the start: the withdrawal tab's methods and pending withdrawals, and withdrawals by provider. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawalJobsTest {

    private val run = StartedApp("bank-withdrawals")

    @After
    fun close() = run.close()

    @Test
    fun bankWireWithdrawalIsPendingInTheTabAndCancelled() {
        run.start()
        run.login()
        // The link opens the bank wire's withdrawal: the player's accounts, then the form of the chosen one.
        run.link("https://client.example/withdrawal/bankwire")
        val withdrawal = run.next<WithdrawalActivity>()
        run.tapRow(withdrawal, "rvBankList", "Salary account")
        run.typeTagged(withdrawal, "amount", "40")
        run.tapView(run.view(withdrawal, "btnBankWireWithdrawal"))
        run.shows(withdrawal, run.app.getString(R.string.withdrawal_pending_notification))
        assertEquals(110.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(withdrawal)

        // The withdrawal tab lists the methods of the withdrawal menu and the pending withdrawal, which is cancelled there.
        run.link("https://client.example/player/withdrawal")
        val bank = run.next<UserActivity>()
        assertEquals(listOf("Bank wire", "Retail", "M-Pesa", "Skrill", "Payspot", "Depozitron", "MonCash", "Player transfer"),
            run.rows(bank, "rvWithdrawal", "title_bank_pay_textview", least = 8))
        assertEquals(listOf("Bank wire"), run.rows(bank, "rvPendingWithdrawals", "tvPendingWithdrawalType"))
        assertEquals(listOf("40,00 BAM"), run.rows(bank, "rvPendingWithdrawals", "tvPendingWithdrawalAmount"))
        run.tapRow(bank, "rvPendingWithdrawals", "Bank wire", inside = "btnCancelPendingWithdrawal")
        run.await("the cancelled withdrawal to leave the list") { run.rows(bank, "rvPendingWithdrawals", least = 0).isEmpty() }
        assertEquals(150.0, run.back.player.getDouble("balance"), 0.001)
    }
}
