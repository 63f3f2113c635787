/*
 * Drives the running app through links and taps, and plays the outside party's side by calling the
 * back end's routes directly, then checks the player's balance and transaction list. One
 * StartedApp serves each test and is closed after it; start and login come before any link, and
 * next waits for the screen that a link or tap opens. A second flow that begins in the deposit
 * list passes the user screen to next and finished, because its form opens from there. Balances
 * start at 150: a deposit of 60 gives 210, and a voucher of 40 then gives 250.
 */
package app.android.seven.bank

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import app.android.seven.StartedApp
import app.android.seven.allViews
import app.android.seven.backend.DepositRoutes
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.R
import app.android.seven.usermodule.view.activity.UserActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 36 from the start, the providers whose payment is made outside the app with what the screen
 * gives the player: the tenant's bank details and the player's reference number (a bank wire,
 * Quickteller, a VCash voucher on VCash's page), or a cash voucher code that a betshop takes
 * (aVoucher). The run makes the payment as the bank, the provider or the cashier would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositReferenceJobsTest {

    /**
     * One started app per test instance, named for this class's scenario; its back end, run.back,
     * holds the player whose balance the tests read and change.
     */
    private val run = StartedApp("bank-deposit-reference")

    /**
     * Closing after every test means each test starts with a fresh run.
     */
    @After
    fun close() = run.close()

    /**
     * Reads a string resource of the app, so the assertions follow the app's own wording.
     */
    private fun text(id: Int) = run.app.getString(id)

    /** The value of the shown form field whose hint is [hint]. */
    private fun field(activity: DepositActivity, hint: String): String {
        // This is set only inside the wait's predicate, at the moment the predicate returns true,
        // so the read below follows a successful wait; without that, the lateinit read would
        // throw.
        lateinit var found: TextInputLayout
        run.await("a field \"$hint\"") {
            // Searches every view under the window's root for a shown text input layout with this
            // hint; hidden layouts with the same hint are passed over.
            allViews(activity.window.decorView).filterIsInstance<TextInputLayout>().firstOrNull { it.isShown && it.hint == hint }?.also { found = it } != null
        }
        // The form fills this field itself, so the test reads the value rather than typing it.
        return found.editText!!.text.toString()
    }

    @Test
    fun bankWireDetailsAndACashVoucherForTheBetshop() {
        run.start()
        run.login()
        // The link alone selects the bank wire type and its bank, with no menu tap.
        run.link("https://client.example/deposit/bankwire")
        val wire = run.next<DepositActivity>()
        // The domestic type and its bank are chosen; the form shows where to pay and the reference.
        assertEquals("100200", field(wire, "Reference number"))
        assertEquals("Northwind d.o.o.", field(wire, "Account name"))
        assertEquals("1610000012345678", field(wire, "Account number"))
        // The player's bank pays; the transfer shows on the tenant's statement with the reference.
        DepositRoutes.received(run.back, "bankWire", "100200", 60.0)
        assertEquals(210.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(wire)

        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        // The voucher row of the deposit list opens its form as a child of the user screen, which
        // is why next and later finished are given bank.
        run.tapRow(bank, "rvDeposit", "aVoucher")
        val avoucher = run.next<DepositActivity>(bank)
        // No voucher yet: one is generated, and the screen shows its code.
        run.tapView(run.view<RadioButton>(avoucher, "rbAutoGenerationOption"))
        run.tapView(run.view(avoucher, "btnCodeGeneration"))
        run.shows(avoucher, text(R.string.bank_a_voucher_generation_success_msg))
        val code = run.view<TextView>(avoucher, "tieAVoucherCode").text.toString()
        // The generated code has seven characters; the test checks only its length and then hands
        // it to the cashier.
        assertEquals(7, code.length)
        // A betshop's cashier takes 40 in cash for the code.
        DepositRoutes.paidAtBetshop(run.back, code, 40.0)
        run.finished(avoucher, bank)
        // Amounts show a comma as the decimal mark: the 40 deposit, and the balance of 210 plus
        // 40.
        run.transactionsShow("40,00", "250,00")
    }

    @Test
    fun vCashCodeWithItsDashesPassesTheLengthCheckOnDone() {
        run.start()
        run.login()
        // The code comes from the link's query with its dashes, eleven characters in all.
        run.link("https://client.example/deposit/vcash?code=123-456-789")
        val code = run.view<TextInputLayout>(run.next<DepositActivity>(), "tilVCashCode")
        // Pressing done on the keyboard runs the form's length check; a null error shows the
        // dashes do not make the code fail it.
        code.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(null, code.error)
    }

    @Test
    fun referenceNumberPaymentsByVCashAndQuickteller() {
        run.start()
        run.login()
        // A VCash voucher's link (its QR code) fills the code; VCash's page takes it for the reference number.
        run.link("https://client.example/deposit/vcash?code=123-456-789")
        val vcash = run.next<DepositActivity>()
        // The screen shows the player's reference number, the same one used for the bank wire.
        run.shows(vcash, "100200")
        run.tapView(run.view(vcash, "btnVCashDeposit"))
        // The gateway screen gets the provider page's address as a string extra under DATA;
        // parsing it lets the test read the query.
        val page = Uri.parse(run.next<DepositGatewayActivity>(vcash).intent.getStringExtra(DepositGatewayActivity.DATA))
        // Mapping the three parameter names in order checks wallet, identifier and code in one
        // assertion: the identifier is the reference number, and the code keeps its dashes.
        assertEquals(listOf("northwind-wallet", "100200", "123-456-789"), listOf("toWallet", "identifier", "code").map { page.getQueryParameter(it) })
        // The payment is reported under the identifier taken from the page, so the credit follows
        // what the app sent; 150 plus 20 gives 170.
        DepositRoutes.received(run.back, "vcash", page.getQueryParameter("identifier")!!, 20.0)
        assertEquals(170.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(vcash)

        // Quickteller: its site (the menu's address) opens in the browser; the player pays there with the reference number.
        run.link("https://client.example/player/deposit")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvDeposit", "Quickteller")
        val quickteller = run.next<DepositActivity>(bank)
        run.shows(quickteller, "100200")
        val url = run.view<TextInputLayout>(quickteller, "tilUrl").editText!!
        // The address fills in after the screen opens, so the test waits for it before touching
        // the field.
        run.await("the Quickteller address") { url.text.isNotEmpty() }
        // Only a press, ACTION_DOWN at the field's corner, is sent; the next assertion shows that
        // this alone makes the field start the browser intent with the menu's address.
        url.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(Uri.parse("https://quickteller.example/pay/northwind"), run.nextIntent(quickteller).data)
        DepositRoutes.received(run.back, "quickteller", "100200", 15.0)
        run.finished(quickteller, bank)
        // 170 plus 15 gives the 185 balance shown beside the 15 deposit.
        run.transactionsShow("15,00", "185,00")
    }
}
