package app.android.seven.bank

import app.android.seven.StartedApp
import app.android.seven.backend.BankRoutes
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 36 and 40 from the start: a deposit by each family of providers that DepositActivity opens,
 * which the balance and the transactions tab then show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositJobsTest {

    private val run = StartedApp("bank-deposits")

    @After
    fun close() = run.close()

    @Test
    fun prepaidDepositRaisesTheBalanceAndTheTransactionsTabShowsIt() {
        run.start()
        run.login()
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "iPay")
        val deposit = run.next<DepositActivity>(bank)
        run.type(deposit, "tilIpayEmoney", "1234 5678 9012 3456")
        run.type(deposit, "tilIpayLastNumbers", "789")
        run.type(deposit, "tilIpayAmount", "25")
        run.tapView(run.view(deposit, "btnIpayDeposit"))
        run.shows(deposit, "accepted")
        assertEquals(175.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(deposit, bank)

        // The transactions tab: the deposit, the balance, and the deposit's details.
        run.link("https://client.example/player/transactions")
        val transactions = run.next<UserActivity>()
        assertEquals(listOf("General amount: 25,00"), run.rows(transactions, "rvTransactions", "tvTransactionItemAmount"))
        run.shows(transactions, "175,00")
        run.tapRow(transactions, "rvTransactions", "General amount: 25,00")
        run.await("the transaction's details") { dialogTexts(transactions).any { it.startsWith("iPay\n") } }

        // A refusal of the provider is shown: the prepaid account has 75,00 left.
        run.link("https://client.example/player/deposit")
        val again = run.next<UserActivity>()
        run.tapRow(again, "rvDeposit", "iPay")
        val refused = run.next<DepositActivity>(again)
        run.type(refused, "tilIpayEmoney", "1234 5678 9012 3456")
        run.type(refused, "tilIpayLastNumbers", "789")
        run.type(refused, "tilIpayAmount", "80")
        run.tapView(run.view(refused, "btnIpayDeposit"))
        run.shows(refused, "The e-money account's balance is too low")
        assertEquals(175.0, run.back.player.getDouble("balance"), 0.001)
    }
}
