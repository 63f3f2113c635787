/*
 * Runs deposits whose payment is approved away from the form: a push to the phone, a bank app
 * opened by an intent, a gateway page, one-time codes and voucher codes. For each one, the test
 * finds the newest payment the back end recorded for the provider, and either completes it or
 * reads its code. It then checks the message shown and the back end's balance. transactionsShow
 * ends each test by checking the transactions tab for the last deposit's amount and the new
 * balance. The default player starts at 150 and the named player at 80.
 */
package app.android.seven.bank

import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.StartedApp
import app.android.seven.backend.BankRoutes
import app.android.seven.backend.DepositRoutes
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.R
import app.android.seven.usermodule.view.activity.UserActivity
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 36 from the start, the providers whose plugin takes the payment outside the app: the
 * player's phone (M-Pesa's push, the one-time codes of MTS and C-Pay), the bank's app (IPS),
 * MonCash's page, and prepaid voucher codes (Kliker, xBon, the tenant's vouchers). Each deposit
 * shows in the balance; the transactions tab lists it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositPluginsJobsTest {

    private val run = StartedApp("bank-deposit-plugins")

    @After
    fun close() = run.close()

    private fun text(id: Int, vararg args: Any) = run.app.getString(id, *args)

    @Test
    fun depositsApprovedOnThePhoneInTheBanksAppAndOnMonCashsPage() {
        run.start()
        run.login()
        run.link("https://client.example/deposit/m-pesa")
        val mpesa = run.next<DepositActivity>()
        run.type(mpesa, "tilMPesaPhoneNumber", "38761000111")
        run.type(mpesa, "tilMPesaAmount", "40")
        run.tapView(run.view(mpesa, "btnMPesa"))
        run.shows(mpesa, text(R.string.general_mpesa_transaction_pending_message))
        // latest gives the newest payment recorded under that provider key, and the typed phone
        // number must reach it unchanged.
        val payment = DepositRoutes.latest(run.back, "vodafone m-pesa")
        assertEquals("38761000111", payment.getString("phoneNumber"))
        // The player approves the push on the phone; M-Pesa tells the plugin. The success shows
        // in the snackbar, which the main screen's message (the same text) then replaces.
        BankRoutes.completePayment(run.back, payment.getString("id"))
        run.shows(run.main, text(R.string.general_deposit_success))
        // 150 plus 40 gives 190.
        assertEquals(190.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(mpesa)

        // IPS: the chosen bank's app opens with the payment's data; the player pays there.
        run.link("https://client.example/deposit/ips")
        val ips = run.next<DepositActivity>()
        val banks = run.view<Spinner>(ips, "spinnerDepositBank")
        // The bank list fills from the back end; the test waits for more than one entry so that
        // index 1 exists to be selected.
        run.await("the banks") { (banks.adapter?.count ?: 0) > 1 }
        banks.setSelection(1)
        run.settle()
        run.type(ips, "tilIpsAmount", "25")
        run.tapView(run.view(ips, "btnIpsDeposit"))
        // The bank app is opened by an intent rather than by an activity of this app; nextIntent
        // gives that intent, and its data URI is read.
        val bankApp = run.nextIntent(ips).data!!
        // Only the scheme, host and path are compared; the query carries the payment's data.
        assertEquals("northwindbank://ips/pay", "${bankApp.scheme}://${bankApp.host}${bankApp.path}")
        // The data query parameter is Base64-decoded before its fields are checked; the typed 25
        // appears there with two decimals and a comma.
        val data = String(Base64.decode(bankApp.getQueryParameter("data"), Base64.DEFAULT))
        assertTrue(data, data.contains("|I:BAM25,00|") && data.endsWith("|RP:100200"))
        val transfer = DepositRoutes.latest(run.back, "ips-payment")
        // The test waits until the payment record names the selected bank, and only then completes
        // the payment.
        run.await("the bank to be registered on the transfer") { transfer.optString("bank") == "Northwind banka" }
        BankRoutes.completePayment(run.back, transfer.getString("id"))
        run.shows(ips, text(R.string.general_deposit_success), seconds = 15)
        // 190 plus 25 gives 215.
        assertEquals(215.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(ips)

        // MonCash (a tap in the deposit list): its page opens; the player pays there.
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "MonCash")
        val moncash = run.next<DepositActivity>(bank)
        run.type(moncash, "tilMoncashAmount", "12,50")
        run.tapView(run.view(moncash, "btnMoncashDeposit"))
        val page = run.next<DepositGatewayActivity>(moncash)
        val url = Uri.parse(page.intent.getStringExtra(DepositGatewayActivity.DATA))
        // The query is left out here; the orderId in it is the key used next.
        assertEquals("https://${BankRoutes.GATEWAY}/moncash/pay", "${url.scheme}://${url.host}${url.path}")
        BankRoutes.completePayment(run.back, url.getQueryParameter("orderId")!!)
        val webView = run.view<WebView>(page, "wViewNestPay")
        shadowOf(webView).webViewClient.onLoadResource(webView, "https://api.company.example/api/v1/transaction/deposit/msu-response?orderId=${url.getQueryParameter("orderId")}")
        assertTrue(page.isFinishing)
        run.finished(page, moncash)
        run.finished(moncash, bank)
        // 215 plus 12,50 gives 227,50, which the transactions tab must show beside the deposit's
        // amount.
        run.transactionsShow("12,50", "227,50")
    }

    @Test
    fun oneTimeCodeDepositsByMtsAndCPay() {
        run.start()
        // An MTS subscriber: the voucher is charged to the phone bill of the number in the profile.
        val player = run.back.data.playerNamed("marko@mail.example")!!
        run.login(player.getString("username"), player.getString("password"))
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "MTS")
        val mts = run.next<DepositActivity>(bank)
        // The screen shows the profile's number with a plus sign; the otpTo check below expects it
        // without the plus.
        run.shows(mts, "+381641234567")
        // Preset amounts are rows of a grid, chosen by their label.
        run.tapRow(mts, "rvAmountGrid", "20 BAM")
        run.tapView(run.view(mts, "btnMtsDeposit"))
        // The code comes by SMS; a wrong one is refused, the one sent is taken.
        run.view<android.view.View>(mts, "tilOTPCode")
        run.shows(mts, text(R.string.general_confirm), seconds = 15)
        run.type(mts, "tilOTPCode", "000000")
        run.tapView(run.view(mts, "btnMtsDeposit"))
        run.shows(mts, text(R.string.otp_not_valid))
        // DepositRoutes.otp gives the code that the back end holds for this provider.
        run.type(mts, "tilOTPCode", DepositRoutes.otp(run.back, "mts-mobile-payment"))
        run.tapView(run.view(mts, "btnMtsDeposit"))
        run.shows(mts, text(R.string.otp_pay_in_success), seconds = 15)
        // 80 plus 20 gives 100.
        assertEquals(100.0, player.getDouble("balance"), 0.001)
        assertEquals("381641234567", DepositRoutes.latest(run.back, "mts-mobile-payment").getString("otpTo"))
        run.finished(mts, bank)

        // C-Pay: the code goes to the number typed in the form.
        run.tapRow(bank, "rvDeposit", "C-Pay")
        val cpay = run.next<DepositActivity>(bank)
        run.type(cpay, "inCPayPhoneNumber", "64123456")
        // Under C-Pay's minimum the amount is refused on its field, before anything is sent.
        run.type(cpay, "inCPayAmount", "4,50")
        run.tapView(run.view(cpay, "btnCPayDeposit"))
        // The error sits on the amount's TextInputLayout and is formatted with the minimum of
        // 5,00; the code step has not opened.
        assertEquals(text(R.string.general_validation_min_value, "5,00"), run.view<TextInputLayout>(cpay, "inCPayAmount").error)
        run.type(cpay, "inCPayAmount", "15")
        run.tapView(run.view(cpay, "btnCPayDeposit"))
        run.view<android.view.View>(cpay, "inCPayOtp")
        run.shows(cpay, "64123456")
        run.type(cpay, "inCPayOtp", "0000")
        run.tapView(run.view(cpay, "btnCPayConfirm"))
        // After one wrong code, the message reports 2 tries left.
        run.shows(cpay, text(R.string.bank_c_pay_deposit_error_otp_invalid, "2"))
        run.type(cpay, "inCPayOtp", DepositRoutes.otp(run.back, "c-pay"))
        run.tapView(run.view(cpay, "btnCPayConfirm"))
        run.shows(cpay, text(R.string.general_deposit_success))
        // 100 plus 15 gives 115.
        assertEquals(115.0, player.getDouble("balance"), 0.001)
        run.finished(cpay, bank)
        run.transactionsShow("15,00", "115,00")
    }

    @Test
    fun prepaidVoucherCodesOfKlikerAndTheTenant() {
        run.start()
        run.login()
        run.link("https://client.example/deposit/kliker")
        val kliker = run.next<DepositActivity>()
        run.type(kliker, "tilVoucherCode", "12345678901234")
        run.tapView(run.view(kliker, "btnVoucherDeposit"))
        run.shows(kliker, text(R.string.general_xbon_kliker_successfully_added_voucher, "kliker"), seconds = 15)
        // 150 plus 20 gives 170.
        assertEquals(170.0, run.back.player.getDouble("balance"), 0.001)
        // The code is used up: Kliker tells how many tries are left.
        run.tapView(run.view(kliker, "btnVoucherDeposit"))
        // Sending the same code again is refused, with a message giving 4 tries left.
        run.shows(kliker, text(R.string.general_entries_limit_error_msg, "kliker", 4), seconds = 15)
        run.finished(kliker)

        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "Voucher")
        val voucher = run.next<DepositActivity>(bank)
        run.type(voucher, "tilVoucherCode", "NW1234567")
        run.tapView(run.view(voucher, "btnVoucherDeposit"))
        run.shows(voucher, text(R.string.general_successfully_added_voucher))
        run.type(voucher, "tilVoucherCode", "NW7654321")
        run.tapView(run.view(voucher, "btnVoucherDeposit"))
        run.shows(voucher, "The voucher code is not valid")
        run.finished(voucher, bank)
        // A second voucher code is refused, so only the first one counts: 170 plus 30 gives the
        // 200 that the transactions tab must show.
        run.transactionsShow("30,00", "200,00")
    }
}
