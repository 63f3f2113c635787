/*
 * Runs deposits whose payment page opens in a separate gateway activity or in
 * DepositNestPayActivity, then plays the gateway's part. It marks the payment complete in the back
 * end and hands the page's web view client the address the page would return to. The deposit
 * activity then gets the outcome and shows it, and the back end's player balance is checked after
 * each step. The payment's key is read from the page's intent data, either from a URL's query or
 * from a hidden field of an HTML form, and must be the key passed to completePayment. Within a
 * test the balances build on each other, starting from 150.
 */
package app.android.seven.bank

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import android.widget.CheckBox
import app.android.seven.StartedApp
import app.android.seven.backend.BankRoutes
import app.android.seven.backend.DepositRoutes
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.bank.view.activity.DepositNestPayActivity
import app.android.seven.base.R
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 36 from the start, the providers whose payment is made on a gateway's page (Telnoza, Nova
 * banka, Monri, NestPay, WebPay) and the paysafecard account. The page is a hand-over: the run
 * confirms the payment to the back end and gives the page's return address, as the gateway would;
 * the deposit screen then asks the plugin for the outcome and shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositGatewaysJobsTest {

    private val run = StartedApp("bank-deposit-gateways")

    @After
    fun close() = run.close()

    /**
     * Formats a string resource with arguments, so expected messages such as the success text with
     * the provider's name match the app's own wording.
     */
    private fun text(id: Int, vararg args: Any) = run.app.getString(id, *args)

    /** The gateway's page [page] returns to [url]: it finishes with its result, which goes to [deposit]. */
    private fun pageReturns(page: Activity, url: String, deposit: Activity) {
        // The gateway and DepositNestPayActivity pages use the same web view id, so one helper
        // serves both.
        val webView = run.view<WebView>(page, "wViewNestPay")
        // The page is driven by calling its web view client's onLoadResource directly with the
        // return address.
        shadowOf(webView).webViewClient.onLoadResource(webView, url)
        // The helper waits for the page to be finishing, then finished checks that its result went
        // back to the deposit activity.
        run.await("the page to close") { page.isFinishing }
        run.finished(page, deposit)
    }

    /** Types [amount] into the shown amount field [field], accepts the terms and taps [button]. */
    private fun payWithTerms(deposit: Activity, field: String, terms: String, button: String, amount: String) {
        // The terms box is checked on the view itself rather than by a tap, and the button is
        // tapped only after both the amount and the terms are set.
        run.type(deposit, field, amount)
        run.view<CheckBox>(deposit, terms).isChecked = true
        run.tapView(run.view(deposit, button))
    }

    @Test
    fun gatewayPagesOfTelnozaNovaBankaAndMonriThenThePluginsOutcome() {
        run.start()
        run.login()
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "Telnoza")
        val telnoza = run.next<DepositActivity>(bank)
        payWithTerms(telnoza, "tilNestPayAmount", "cbNestPayTerms", "btnNestPayDeposit", "20")
        val telnozaPage = run.next<DepositGatewayActivity>(telnoza)
        // The session is taken from the gateway URL in the DATA extra and passed to
        // completePayment before the return, so the payment is complete when the outcome is asked
        // for.
        val session = Uri.parse(telnozaPage.intent.getStringExtra(DepositGatewayActivity.DATA)).getQueryParameter("session")!!
        BankRoutes.completePayment(run.back, session)
        pageReturns(telnozaPage, "https://api.company.example/api/v1/transaction/deposit/msu-response?session=$session", telnoza)
        run.shows(telnoza, text(R.string.general_payment_deposit_success, "Telnoza"))
        // 150 plus 20 gives 170.
        assertEquals(170.0, run.back.player.getDouble("balance"), 0.001)
        // Passing a second activity makes finished check that the deposit screen closed back to
        // the bank screen.
        run.finished(telnoza, bank)

        // Nova banka's page returns to the address that the app gave (it used to wait for another
        // site's address and never closed).
        run.link("https://client.example/deposit/nova-banka")
        val nova = run.next<DepositActivity>()
        payWithTerms(nova, "textInputAmount", "checkBoxTerms", "btnNovaBankaDeposit", "30")
        val novaPage = run.next<DepositGatewayActivity>(nova)
        val refId = Uri.parse(novaPage.intent.getStringExtra(DepositGatewayActivity.DATA)).getQueryParameter("refId")!!
        // The return address is the redirectBaseUrl that the app sent with this provider's newest
        // payment, with refId added to it.
        val redirect = DepositRoutes.latest(run.back, "nova banka").getString("redirectBaseUrl")
        BankRoutes.completePayment(run.back, refId)
        pageReturns(novaPage, "$redirect?refId=$refId", nova)
        run.shows(nova, text(R.string.general_transaction_success))
        // 170 plus 30 gives 200.
        assertEquals(200.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(nova)

        // Monri: the card form goes to Monri's page, which reports the transaction's end.
        run.link("https://client.example/deposit/monri")
        val monri = run.next<DepositActivity>()
        payWithTerms(monri, "tilNestPayAmount", "cbNestPayTerms", "btnNestPayDeposit", "12,50")
        val monriPage = run.next<DepositGatewayActivity>(monri)
        // For this provider the DATA extra is the form's own address and carries no key in its
        // query.
        assertEquals("https://${DepositRoutes.MONRI_GATEWAY}/v2/form", monriPage.intent.getStringExtra(DepositGatewayActivity.DATA))
        val form = run.back.request("POST", DepositRoutes.MONRI_GATEWAY, "/v2/form")!!
        // The typed 12,50 reaches the form as 1250, which is the amount times 100 with no
        // separator.
        assertEquals("1250", form.form("amount"))
        // The form's order_number is the payment's key; it is used both to complete the payment
        // and in the transaction address the page returns to.
        BankRoutes.completePayment(run.back, form.form("order_number")!!)
        pageReturns(monriPage, "https://${DepositRoutes.MONRI_GATEWAY}/v2/transaction/${form.form("order_number")}", monri)
        run.shows(monri, text(R.string.general_payment_deposit_success, "Monri"))
        // 200 plus 12,50 gives 212,5.
        assertEquals(212.5, run.back.player.getDouble("balance"), 0.001)
    }

    /** Telnoza's page takes the player on to the return address (a navigation): the deposit's outcome shows. */
    @Test
    fun aGatewayPageThatGoesToTheReturnAddressShowsTheOutcome() {
        run.start()
        run.login()
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "Telnoza")
        val telnoza = run.next<DepositActivity>(bank)
        payWithTerms(telnoza, "tilNestPayAmount", "cbNestPayTerms", "btnNestPayDeposit", "20")
        val page = run.next<DepositGatewayActivity>(telnoza)
        val session = Uri.parse(page.intent.getStringExtra(DepositGatewayActivity.DATA)).getQueryParameter("session")!!
        BankRoutes.completePayment(run.back, session)
        val webView = run.view<WebView>(page, "wViewNestPay")
        // shouldOverrideUrlLoading must return true for the return address, which means the
        // WebView does not load it and the app handles it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://api.company.example/api/v1/transaction/deposit/msu-response?session=$session"))
        run.finished(page, telnoza)
        run.shows(telnoza, text(R.string.general_payment_deposit_success, "Telnoza"))
    }

    @Test
    fun cardPagesOfNestPayAndWebPayAndThePaysafecardAccount() {
        run.start()
        run.login()
        run.link("https://client.example/deposit/nestpay")
        val nestPay = run.next<DepositActivity>()
        payWithTerms(nestPay, "tilNestPayAmount", "cbNestPayTerms", "btnNestPayDeposit", "40")
        val nestPayPage = run.next<DepositNestPayActivity>(nestPay)
        // Here the DATA extra is an HTML form rather than a URL, and its action must point at the
        // gateway's pay path.
        val page = nestPayPage.intent.getStringExtra(DepositNestPayActivity.DATA)!!
        assertTrue(page, page.contains("action='https://${BankRoutes.GATEWAY}/nestpay/pay'"))
        // The order id is the value of the hidden oid field; the !! fails the test if the form
        // lacks that field.
        val order = Regex("name='oid' type='hidden' value='([^']+)'").find(page)!!.groupValues[1]
        // The bank confirms the payment; its page goes to the ok address, then to the shop's return.
        BankRoutes.completePayment(run.back, order)
        val webView = run.view<WebView>(nestPayPage, "wViewNestPay")
        // The page is given two loads in order, first the OK_URL extra and then a further address,
        // and isFinishing is asserted right after them without waiting.
        shadowOf(webView).webViewClient.onLoadResource(webView, nestPayPage.intent.getStringExtra(DepositNestPayActivity.OK_URL))
        shadowOf(webView).webViewClient.onLoadResource(webView, "https://www.google.ba/")
        assertTrue(nestPayPage.isFinishing)
        run.finished(nestPayPage, nestPay)
        run.shows(nestPay, text(R.string.general_payment_deposit_success, "NestPay"))
        // 150 plus 40 gives 190.
        assertEquals(190.0, run.back.player.getDouble("balance"), 0.001)
        // With one argument, finished checks only that this deposit screen has closed.
        run.finished(nestPay)

        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "WebPay")
        val webPay = run.next<DepositActivity>(bank)
        // This method has no terms box, so payWithTerms is not used.
        run.type(webPay, "tilWebPayAmount", "10")
        run.tapView(run.view(webPay, "btnWebPayDeposit"))
        val webPayPage = run.next<DepositGatewayActivity>(webPay)
        val form = webPayPage.intent.getStringExtra(DepositGatewayActivity.DATA)!!
        assertTrue(form, form.contains("action='https://${BankRoutes.GATEWAY}/webpay/pay'"))
        // This form carries its key in the hidden txn_ref field.
        val reference = Regex("name='txn_ref' type='hidden' value='([^']+)'").find(form)!!.groupValues[1]
        BankRoutes.completePayment(run.back, reference)
        pageReturns(webPayPage, "https://api.company.example/api/v1/transaction/deposit/msu-response?ref=$reference", webPay)
        // 190 plus 10 gives 200.
        assertEquals(200.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(webPay, bank)

        // Paysafecard: the player's account is charged at once; a sum above its balance is refused.
        run.tapRow(bank, "rvDeposit", "Paysafecard")
        val paysafecard = run.next<DepositActivity>(bank)
        // Uses the same amount field and button ids as the screen before it.
        run.type(paysafecard, "tilWebPayAmount", "35")
        run.tapView(run.view(paysafecard, "btnWebPayDeposit"))
        // No gateway page opens; the acceptance message shows on the deposit screen itself.
        run.shows(paysafecard, "Deposit of 35,00 BAM accepted")
        run.type(paysafecard, "tilWebPayAmount", "20")
        run.tapView(run.view(paysafecard, "btnWebPayDeposit"))
        run.shows(paysafecard, "The paysafecard account's balance is too low")
        // 200 plus 35 gives 235, and the refused 20 leaves it there.
        assertEquals(235.0, run.back.player.getDouble("balance"), 0.001)
    }
}
