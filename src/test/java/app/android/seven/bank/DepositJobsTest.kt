/*
 * Deposits through one provider of each kind that DepositActivity handles: a prepaid e-money
 * account, a wallet paid on a gateway page, and a new card. After each deposit the test checks the
 * back end's balance and, for the first, the transactions tab. The default player starts at 150 in
 * every test, because each test builds its own StartedApp. payByNewCard opens the card deposit by
 * link, walks its two steps (amount, then card fields) and returns the screen, so the caller
 * checks the outcome text.
 */
package app.android.seven.bank

import app.android.seven.StartedApp
import app.android.seven.backend.BankRoutes
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.R
import app.android.seven.usermodule.view.activity.UserActivity
import android.view.View
import android.widget.EditText
import java.text.DateFormat
import app.android.seven.allViews
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        // 150 plus 25 gives 175.
        assertEquals(175.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(deposit, bank)

        // The transactions tab: the deposit, the balance, and the deposit's details.
        run.link("https://client.example/player/transactions")
        val transactions = run.next<UserActivity>()
        // At first the list holds only this run's deposit; rows gives the amount text of each row.
        assertEquals(listOf("General amount: 25,00"), run.rows(transactions, "rvTransactions", "tvTransactionItemAmount"))
        run.shows(transactions, "175,00")
        run.tapRow(transactions, "rvTransactions", "General amount: 25,00")
        // The details open in a dialog whose text begins with the provider's name on its own line.
        run.await("the transaction's details") { dialogTexts(transactions).any { it.startsWith("iPay\n") } }
        // A deposit of 10 January 2025 is listed once the days around it are chosen in the date range picker, typed in
        // its text input in the input format of the app's language.
        run.tapView(run.view(transactions, "tvTransactionsDateRange"))
        // The picker is taken as the topmost window, the last one that windows gives.
        val picker = run.windows().last()
        // The header toggle switches the Material date range picker from its calendar to text
        // inputs; its ids and the confirm button's are looked up by name through resId.
        run.tapView(picker.findViewById(run.resId(transactions, "mtrl_picker_header_toggle")))
        // The input format is read from Material's UtcDates by reflection, with isAccessible set,
        // so the typed dates parse in whatever language the app runs.
        val format = Class.forName("com.google.android.material.datepicker.UtcDates").getDeclaredMethod("getDefaultTextInputFormat")
            .apply { isAccessible = true }.invoke(null) as DateFormat
        // zip pairs the picker's two text inputs, start then end, with the two days given as epoch
        // milliseconds, and each day is typed in that format.
        allViews(picker).filterIsInstance<EditText>().zip(listOf(1736380800000, 1736553600000)).forEach { (field, day) -> field.setText(format.format(day)) }
        run.tapView(picker.findViewById(run.resId(transactions, "confirm_button")))
        // Once the range is confirmed, the list must hold only the older deposit of 60,00 from the
        // back end's data.
        run.await("the older deposit") { run.rows(transactions, "rvTransactions", "tvTransactionItemAmount") == listOf("General amount: 60,00") }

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
        // The refused deposit leaves the balance at 175.
        assertEquals(175.0, run.back.player.getDouble("balance"), 0.001)
    }

    @Test
    fun walletDepositGoesThroughTheGatewaysPageAndANewCardPaysTheCardDeposit() {
        run.start()
        run.login()
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "Skrill")
        val deposit = run.next<DepositActivity>(bank)
        run.type(deposit, "tilSkrillEmail", "ana@wallet.example")
        run.type(deposit, "tilSkrillAmount", "30")
        // The screen reads down: the method's header, the fields, then the button.
        val tops = listOf("header_bank_deposit", "tilSkrillAmount", "tilSkrillEmail", "btnSkrillDeposit")
            .map { IntArray(2).apply(run.view<View>(deposit, it)::getLocationOnScreen)[1] }
        // Each top is the y of getLocationOnScreen, and the list is in the expected top-to-bottom
        // order, amount above email; zipWithNext compares each neighbouring pair, and the list is
        // printed on failure.
        assertTrue("$tops", tops.zipWithNext().all { (above, below) -> above < below })
        run.tapView(run.view(deposit, "btnSkrillDeposit"))
        // The gateway's page opens with the open payment's form; the gateway confirms the payment to
        // the back end and its page returns to the app, as the gateway would.
        val gateway = run.next<DepositGatewayActivity>(deposit)
        val page = gateway.intent.getStringExtra(DepositGatewayActivity.DATA)!!
        assertTrue(page, page.contains("action='https://${BankRoutes.GATEWAY}/skrill/pay'"))
        // The hidden sessionId field holds the payment's key.
        val payment = Regex("name='sessionId' type='hidden' value='([^']+)'").find(page)!!.groupValues[1]
        // Still 150: opening the gateway page has not paid anything yet.
        assertEquals(150.0, run.back.player.getDouble("balance"), 0.001)
        BankRoutes.completePayment(run.back, payment)
        val webView = run.view<WebView>(gateway, "wViewNestPay")
        shadowOf(webView).webViewClient.onLoadResource(webView, "https://api.company.example/api/v1/transaction/deposit/msu-response?ref=$payment")
        // isFinishing is asserted right after onLoadResource, without waiting.
        assertTrue(gateway.isFinishing)
        // 150 plus 30 gives 180.
        assertEquals(180.0, run.back.player.getDouble("balance"), 0.001)

        // The card provider's link: without saved cards the new card form opens (it used to crash:
        // its layout had no container for its steps); the amount's Next shows the card's fields,
        // whose Deposit pays by the new card (the card processor declines a wrong CVV).
        run.shows(payByNewCard("999"), text(R.string.general_incorrect_cvv), seconds = 20)
        // The declined CVV leaves the balance at 180.
        assertEquals(180.0, run.back.player.getDouble("balance"), 0.001)
        run.shows(payByNewCard("321"), "Money deposit success message: 25.0 BAM", seconds = 20)
        // 180 plus 25 gives 205.
        assertEquals(205.0, run.back.player.getDouble("balance"), 0.001)
    }

    /** A new card's expiry whose month was deleted is refused by its field (it crashed the app) and nothing is paid. */
    @Test
    fun newCardsExpiryWithoutItsMonthIsRefused() {
        run.start()
        run.login()
        // The expiry /31 has no month, so the field's error shows and the balance stays at the
        // starting 150.
        run.shows(payByNewCard("321", expiry = "/31"), text(R.string.invalid_expiry_date))
        assertEquals(150.0, run.back.player.getDouble("balance"), 0.001)
    }

    private fun text(id: Int) = run.app.getString(id)

    /**
     * Each call follows a fresh link, so a new card screen opens. The first bNext confirms the
     * amount and shows the card fields, and the second pays with them; expiry defaults to a full
     * month and year.
     */
    private fun payByNewCard(cvv: String, expiry: String = "11/31"): DepositActivity {
        run.link("https://client.example/deposit/telnoza-cse")
        val card = run.next<DepositActivity>()
        run.type(card, "tilAmount", "25")
        run.tapView(run.view(card, "bNext"))
        run.type(card, "tilCardNumber", "5555 5555 5555 4444")
        run.type(card, "tilExpiryDate", expiry)
        run.type(card, "tilCardCvc2", cvv)
        run.tapView(run.view(card, "bNext"))
        return card
    }
}
