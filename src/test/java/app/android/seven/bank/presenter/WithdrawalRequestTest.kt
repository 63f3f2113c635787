/*
 * Covers four withdrawal presenters: one that posts a form, one that polls a status endpoint until
 * the withdrawal ends, a player transfer with approval and cancelling, and a cash-out by location.
 * Each test scripts the server by path, optionally with a method prefix and a status code, then
 * attaches a recorded view. It calls the presenter and waits with settle for the view call that
 * marks the end of the flow. The request bodies are then read back from the recorded requests to
 * check what was sent.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.recorder
import app.android.seven.bank.settle
import app.android.seven.bank.di.DepoVoucherProviderModule
import app.android.seven.bank.di.UserVerificationModule
import app.android.seven.bank.response.Location
import app.android.seven.bank.view.WithdrawalDepozitronView
import app.android.seven.bank.view.WithdrawalMPesaView
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.Deposit
import app.android.seven.data.entity.PaymentProvidersItem
import app.android.seven.data.entity.Withdrawal
import kotlinx.coroutines.runBlocking
import app.android.seven.bank.view.WithdrawalPlayerTransferView
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.repositorie.BankSettingsRepository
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
    /**
     * Lazy, so the context is read only when a test first builds a presenter.
     */
    private val analytics by lazy { AnalyticsManagerImpl(backEnd.context) }

    @After
    fun close() = backEnd.close()

    /** The common path (Skrill and the bank wire): POST web/<provider>/withdraw with the form, the server's refusal shown. */
    @Test
    fun withdrawalRequestSendsTheFormAndShowsARefusal() {
        // An empty JSON object is taken as success, which is why no snackError is recorded
        // afterwards.
        backEnd.answer("/web/skrill/withdraw" to "{}")
        val presenter = WithdrawalSkrillPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, analytics)
        val screen = recorder<WithdrawalSkrillView>()
        presenter.attachView(screen.view)
        // The arguments are the provider, the e-mail and the amount as typed. The amount goes out
        // as the same string, "30".
        presenter.sendWithdrawalRequest("skrill", "ana@mail.example", "30")
        // showLoading(false) marks the end of the request, whether it succeeded or not.
        settle { screen.args("showLoading") == listOf(false) }
        val sent = JSONObject(backEnd.requests().single().body.readUtf8())
        assertEquals("ana@mail.example" to "30", sent.getString("email") to sent.getString("amount"))
        assertEquals(null, screen.args("snackError"))

        // The trailing lambda sets status 400. The message field of the body becomes the
        // snackError text.
        backEnd.answer("/web/skrill/withdraw" to """{"message":"Insufficient funds"}""") { 400 }
        presenter.sendWithdrawalRequest("skrill", "ana@mail.example", "3000")
        settle { screen.args("snackError") != null }
        assertEquals("Insufficient funds", screen.args("snackError")!![0])
    }

    /** M-Pesa sends the request to its own service, then follows the withdrawal's status until it ends. */
    @Test
    fun mPesaFollowsTheWithdrawalUntilItSucceeds() {
        // The create answer carries a transaction id and a PENDING status. The status path is
        // keyed by that id and answers SUCCESS, which ends the polling.
        backEnd.answer(
            "/api/v1/withdrawal/create" to """{"transactionId":"tx-9","status":"PENDING"}""",
            "/api/v1/withdrawal/status/tx-9" to """{"transactionId":"tx-9","status":"SUCCESS"}""",
        )
        val presenter = WithdrawalMPesaPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, analytics)
        val screen = recorder<WithdrawalMPesaView>()
        presenter.attachView(screen.view)
        presenter.sendWithdrawalRequest("m-pesa", "254700000001", "12.5")
        // This test waits longer than the others, because success is shown only after a later
        // status request.
        settle(seconds = 15) { "showWithdrawalSuccessMessage" in screen.names() }
        // The first request is the create call, made before any status request.
        val create = backEnd.requests().first()
        val body = JSONObject(create.body.readUtf8())
        // The amount typed as "12.5" is sent as the number 12.5.
        assertEquals(12.5, body.getDouble("amount"), 0.0)
        assertEquals(listOf(false), screen.args("showLoading"))
    }

    /** Player transfer: the plugin's limits, the pending transfers, a transfer that waits for approval, and cancelling it. */
    @Test
    fun playerTransferWaitsForApprovalAndIsCancelled() {
        // The plugin sets the currency and the limits of 2 to 200. No transfers are pending at the
        // start.
        backEnd.answer(
            "/v1/web/payment-plugins" to """{"paymentPlugins":[{"pluginName":"Player-Transfer","pluginIdentifier":"pt-1",
                "currency":"EUR","enabled":true,"minWithdraw":2.0,"maxWithdraw":200.0}]}""",
            "/transfers" to """{"data":[]}""",
        )
        val presenter = WithdrawalPlayerTransferPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.repository, backEnd.bankInfoApi, BankSettingsRepository(backEnd.db),
            ResourceManager(backEnd.context), backEnd.companyInfo, DepoVoucherProviderModule.provideVoucherSuccessSubject()
        )
        val screen = recorder<WithdrawalPlayerTransferView>()
        presenter.attachView(screen.view)
        presenter.getProviderDataAndSetupUI()
        settle { screen.args("setAmountField") != null && screen.args("updatePendingWithdrawalsList") != null }
        // The header takes the plugin name, the currency, the minimum and the maximum.
        assertEquals(listOf("Player-Transfer", "EUR", 2.0, 200.0), screen.args("updateFragmentHeader"))
        // The fourth argument is the minimum as text: 2.0 is rendered as "2.0".
        assertEquals(listOf("EUR", 2.0, 200.0, "2.0"), screen.args("setAmountField"))

        val pending = """{"data":[{"transferId":"t-5","amount":15.0,"currency":"EUR","status":"WAITING_APPROVAL"}]}"""
        // The "POST /transfers" key tells the create call apart from the plain "/transfers" list
        // request, which now returns t-5.
        backEnd.answer(
            "/transfers" to pending,
            "POST /transfers" to """{"transferId":"t-5","status":"CREATED"}""",
            "/transfers/t-5" to """{"transferId":"t-5","status":"WAITING_APPROVAL"}""",
            "/transfers/t-5/actions/cancel-transfers" to "{}",
        )
        // Sends amount 15.0 to the given nickname. The created transfer's status,
        // WAITING_APPROVAL, leads to the pending-authorization message and a reload of the list.
        presenter.sendPlayerTransferRequest(15.0, "marko")
        settle { "showPendingAuthorizationMsg" in screen.names() && (screen.args("updatePendingWithdrawalsList")!![0] as List<*>).size == 1 }
        val sent = JSONObject(backEnd.requests().single { it.method == "POST" && it.path == "/transfers" }.body.readUtf8())
        assertEquals(15.0 to "marko", sent.getDouble("amount") to sent.getString("nickname"))

        presenter.cancelPendingPlayerTransferWithdrawal("t-5")
        settle { "showTransferCancelledSuccessMessage" in screen.names() }
        // The view gets an empty list even though the scripted list answer still holds t-5, so the
        // cancelled transfer is removed on the client side after the cancel succeeds.
        assertEquals(listOf(emptyList<Any>()), screen.args("updatePendingWithdrawalsList"))
    }

    /** Depozitron: whole amounts within the limits bring the cash-out locations by city; a withdrawal shows its payout code once it is listed. */
    @Test
    fun depozitronOffersLocationsForAWholeAmountAndShowsThePayoutCode() {
        // The client's stored currency, BAM, and the stored provider's withdrawal limits of 10 to
        // 500 set the amount field asserted below.
        backEnd.offMain {
            runBlocking { backEnd.db.clientDao().addNewClient(BootClient(id = 1, currency = "BAM")) }
            backEnd.providersRepo.addNewPaymentProvider(
                PaymentProvidersItem(
                    "depozitron", "Depozitron", Deposit(false, 0.0, 0.0, 0.0, null, null),
                    Withdrawal(true, 10.0, 500.0, 0.0, 10.0, null, null, false)
                )
            )
        }
        // Two locations are in one city and one is in the other, so the city list must come out
        // without duplicates.
        backEnd.answer(
            "/locations" to """{"data":[{"id":"l-1","city":"Tuzla","name":"A","address":"a"},{"id":"l-2","city":"Mostar","name":"B","address":"b"},
                {"id":"l-3","city":"Tuzla","name":"C","address":"c"}]}""",
            "GET /withdrawals" to """{"data":[]}""",
        )
        // The same subject is passed to the presenter and later fed a verification result.
        val verification = UserVerificationModule.provideUserVerificationCheckSubject()
        val presenter = WithdrawalDepozitronPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.repository, ResourceManager(backEnd.context), analytics, verification
        )
        val screen = recorder<WithdrawalDepozitronView>()
        presenter.attachView(screen.view)
        presenter.getDataAndUpdateUi("depozitron")
        settle { (screen.args("setCitiesSpinner")?.get(0) as List<*>?)?.isNotEmpty() == true }
        assertEquals(listOf("BAM", 10.0, 500.0, 10.0), screen.args("setAmountField"))
        // The cities arrive without duplicates and sorted: Tuzla, Mostar, Tuzla becomes Mostar,
        // Tuzla.
        assertEquals(listOf(listOf("Mostar", "Tuzla")), screen.args("setCitiesSpinner"))
        // The first location request uses amount 10, which is the same as the stored minimum.
        assertEquals("10", backEnd.requests().first { it.path!!.startsWith("/locations") }.requestUrl!!.queryParameter("amount"))
        // Choosing a city keeps that city's locations in server order, here l-1 then l-3.
        presenter.onCitySelected("Tuzla")
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("l-1", "l-3"), (screen.args("setLocationsSpinner")!![0] as List<Location>).map { it.id })

        // Only whole amounts within the limits are offered locations.
        presenter.onAmountChange("12,5")
        settle { screen.args("showLocationsError") == listOf(true) }
        presenter.onAmountChange("5")
        settle { screen.args("showMinAmountError") == listOf(true) }

        backEnd.answer(
            "POST /withdrawals" to """{"transactionId":"d-1"}""",
            "GET /withdrawals" to """{"data":[{"transactionId":"d-1","payoutCode":"PC-42","status":"PENDING","amount":20.0,
                "address":"a","city":"Tuzla","name":"A"}]}""",
        )
        // The verification result is pushed before the request is prepared.
        verification.onNext(true)
        presenter.prepareWithdrawalRequest("20", "l-1")
        settle { screen.args("showWithdrawalSuccessMessage") != null }
        // The amount comes from the listed withdrawal, 20.0, followed by the client currency, and
        // the payout code is taken from the list entry.
        assertEquals(listOf("20.0 BAM", "PC-42", ""), screen.args("showWithdrawalSuccessMessage"))
        val sent = JSONObject(backEnd.requests().single { it.method == "POST" }.body.readUtf8())
        // The amount goes out as the typed string "20", together with the chosen location's id.
        assertEquals("20" to "l-1", sent.getString("amount") to sent.getString("locationId"))
    }
}
