package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.recorder
import app.android.seven.bank.settle
import app.android.seven.bank.view.WithdrawalMPesaView
import app.android.seven.bank.view.WithdrawalSkrillView
import app.android.seven.util.AnalyticsManagerImpl
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 39: a withdrawal through a provider's form, the common request path and a provider that follows its own status. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalRequestTest {

    private val backEnd = BankBackEnd()
    private val analytics by lazy { AnalyticsManagerImpl(backEnd.context) }

    @After
    fun close() = backEnd.close()

    /** The common path (Skrill and the bank wire): POST web/<provider>/withdraw with the form, the server's refusal shown. */
    @Test
    fun withdrawalRequestSendsTheFormAndShowsARefusal() {
        backEnd.answer("/web/skrill/withdraw" to "{}")
        val presenter = WithdrawalSkrillPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, analytics)
        val screen = recorder<WithdrawalSkrillView>()
        presenter.attachView(screen.view)
        presenter.sendWithdrawalRequest("skrill", "ana@mail.example", "30")
        settle { screen.args("showLoading") == listOf(false) }
        val sent = JSONObject(backEnd.requests().single().body.readUtf8())
        assertEquals("ana@mail.example" to "30", sent.getString("email") to sent.getString("amount"))
        assertEquals(null, screen.args("snackError"))

        backEnd.answer("/web/skrill/withdraw" to """{"message":"Insufficient funds"}""") { 400 }
        presenter.sendWithdrawalRequest("skrill", "ana@mail.example", "3000")
        settle { screen.args("snackError") != null }
        assertEquals("Insufficient funds", screen.args("snackError")!![0])
    }

    /** M-Pesa sends the request to its own service, then follows the withdrawal's status until it ends. */
    @Test
    fun mPesaFollowsTheWithdrawalUntilItSucceeds() {
        backEnd.answer(
            "/api/v1/withdrawal/create" to """{"transactionId":"tx-9","status":"PENDING"}""",
            "/api/v1/withdrawal/status/tx-9" to """{"transactionId":"tx-9","status":"SUCCESS"}""",
        )
        val presenter = WithdrawalMPesaPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, analytics)
        val screen = recorder<WithdrawalMPesaView>()
        presenter.attachView(screen.view)
        presenter.sendWithdrawalRequest("m-pesa", "254700000001", "12.5")
        settle(seconds = 15) { "showWithdrawalSuccessMessage" in screen.names() }
        val create = backEnd.requests().first()
        val body = JSONObject(create.body.readUtf8())
        assertEquals(12.5, body.getDouble("amount"), 0.0)
        assertEquals(listOf(false), screen.args("showLoading"))
    }
}
