package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.recorder
import app.android.seven.bank.settle
import app.android.seven.bank.di.DepoCseModule
import app.android.seven.bank.di.DepoVoucherProviderModule
import app.android.seven.bank.di.UserVerificationModule
import app.android.seven.bank.view.DepositVoucherView
import app.android.seven.bank.view.DepositRefNumberView
import app.android.seven.data.entity.User
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.response.TelnozaCseNavigationState
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.bank.view.DepositIpayView
import app.android.seven.bank.view.DepositTelnozaCseSavedCardListView
import app.android.seven.bank.view.DepositSkrillView
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.util.AnalyticsManagerImpl
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 36: a deposit through a provider's form, the common request path and the providers that add their own steps. */
@RunWith(RobolectricTestRunner::class)
class DepositRequestTest {

    private val backEnd = BankBackEnd()
    private val analytics by lazy { AnalyticsManagerImpl(backEnd.context) }

    @After
    fun close() = backEnd.close()

    /** The common path (iPay, WebPay, Paysafecard, Skrill): POST web/<provider>/deposit.json, then the server's message or error. */
    @Test
    fun depositRequestSendsTheFormAndShowsTheServersAnswer() {
        backEnd.answer(
            "/web/ipay/deposit.json" to """{"source":"ipay","status":"ok","message":"Deposit accepted"}"""
        )
        val presenter = DepositIpayPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.repository, InfoMessageNotifier(), analytics
        )
        val screen = recorder<DepositIpayView>()
        presenter.attachView(screen.view)
        presenter.sendPaymentRequest("iPay", "12-34 56", "789", "10,00")
        settle { screen.args("showRequestSuccessMsg") != null }
        assertEquals(listOf("Deposit accepted"), screen.args("showRequestSuccessMsg"))
        val sent = JSONObject(backEnd.requests().single().body.readUtf8())
        assertEquals("123456", sent.getString("accountSerialNo"))
        assertEquals("789", sent.getString("verificationPin"))
        assertEquals("10,00", sent.getString("amount"))

        // The server's refusal reaches the player as its message.
        backEnd.answer("/web/ipay/deposit.json" to """{"message":"Limit exceeded"}""") { 400 }
        presenter.sendPaymentRequest("iPay", "1", "2", "3")
        settle { screen.args("snackError") != null }
        assertEquals("Limit exceeded", screen.args("snackError")!![0])
    }

    /** Skrill turns the server's message into a form that posts its fields to the gateway. */
    @Test
    fun skrillOpensTheGatewayWithTheServersFields() {
        val message = """{"callbackUrl":"https://pay.example/skrill","sessionId":"s-1"}"""
        backEnd.answer(
            "/web/skrill/deposit.json" to JSONObject().put("source", "skrill").put("status", "ok").put("message", message).toString()
        )
        val presenter = DepositSkrillPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, analytics)
        val screen = recorder<DepositSkrillView>()
        presenter.attachView(screen.view)
        presenter.sendPaymentRequest("Skrill", "ana@mail.example", "20")
        settle { screen.args("openSkrillGateway") != null || screen.args("snackError") != null }
        val form = screen.args("openSkrillGateway")!![0] as String
        assertTrue(form, form.contains("action='https://pay.example/skrill'"))
        assertTrue(form, form.contains("<input name='sessionId' type='hidden' value='s-1' />"))
    }

    /** Card deposits (Telnoza CSE): the saved cards, a first empty list that opens the new card form, choosing and deleting a card. */
    @Test
    fun savedCardsListChooseAndDelete() {
        val cards = """{"data":[{"token":"t-1","brand":"VISA","lastFourDigits":"1111","expiryDate":"12.2027","name":"Ana"},
            {"token":"t-2","brand":"MASTERCARD","lastFourDigits":"2222","expiryDate":"01.2030","name":"Ana"}]}"""
        backEnd.answer("/api/v1/cards" to """{"data":[]}""")
        val navigation = DepoCseModule.provideTelnozaNavigationSubject()
        val navigated = navigation.test()
        val presenter = DepositTelnozaCseSavedCardListPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, navigation)
        val screen = recorder<DepositTelnozaCseSavedCardListView>()
        presenter.attachView(screen.view)
        presenter.getUserSavedCards()
        settle { navigated.valueCount() == 1 }
        assertEquals(TelnozaCseNavigationState.NavigateTo(TelnozaCseDestinations.NEW_CARD), navigated.values()[0])

        backEnd.answer("/api/v1/cards" to cards, "/api/v1/cards/t-1" to "{}")
        presenter.getUserSavedCards()
        settle { (screen.args("setNewCardListData")?.get(0) as List<*>?)?.size == 2 }
        @Suppress("UNCHECKED_CAST")
        val shown = screen.args("setNewCardListData")!![0] as List<TelnozaCseCardItem>
        assertEquals(listOf("12/27", "01/30"), shown.map { it.expiryDate })
        assertEquals(1, navigated.valueCount()) // a later empty list would not leave the list

        presenter.goToSavedCard("t-2")
        val chosen = navigated.values()[1] as TelnozaCseNavigationState.NavigateTo
        assertEquals(TelnozaCseDestinations.SAVED_CARD, chosen.destination)
        assertEquals("2222", JSONObject(chosen.extraData!!).getString("lastFourDigits"))

        presenter.deleteSavedCard("t-1")
        settle { (screen.args("setNewCardListData")?.get(0) as List<*>).size == 1 }
        assertEquals("DELETE /api/v1/cards/t-1", backEnd.requests().last().let { "${it.method} ${it.path}" })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("01/30"), (screen.args("setNewCardListData")!![0] as List<TelnozaCseCardItem>).map { it.expiryDate })
    }

    /** A voucher code is redeemed only once the player passed the verification check; a code over the deposit limit shows the limits. */
    @Test
    fun voucherIsRedeemedForAVerifiedPlayer() {
        backEnd.offMain { backEnd.db.userDao().addUser(User(id = backEnd.companyInfo.dbId, uuid = "u-7")) }
        backEnd.answer("/web/vouchers.json" to """{"status":"ok"}""")
        val verification = UserVerificationModule.provideUserVerificationCheckSubject()
        val voucherSuccess = DepoVoucherProviderModule.provideVoucherSuccessSubject()
        val successes = voucherSuccess.test()
        val presenter = DepositVoucherPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.repository, InfoMessageNotifier(), analytics,
            verification, voucherSuccess
        )
        val screen = recorder<DepositVoucherView>()
        presenter.attachView(screen.view)
        settle { verification.hasObservers() }
        presenter.preparePaymentRequest("voucher", "123456789")
        assertEquals(null, screen.args("showLoading"))

        verification.onNext(true)
        presenter.preparePaymentRequest("voucher", "123456789")
        settle { "showSuccessMsg" in screen.names() }
        assertEquals(listOf(true), successes.values())
        val sent = JSONObject(backEnd.requests().single().body.readUtf8())
        assertEquals(listOf("u-7", "123456789"), listOf(sent.getString("user"), sent.getString("id")))
        assertEquals("u-7", sent.getJSONObject("userProcessor").getString("uuid"))

        backEnd.answer(
            "/web/vouchers.json" to """{"code":800001,"details":{"requestedAmount":50.0,"currentDepositPool":10.0,
                "totalAmountAllowed":100.0,"currentAmountAllowed":40.0,"days":7}}"""
        ) { 451 }
        presenter.preparePaymentRequest("voucher", "987654321")
        settle { screen.args("limitReached") != null }
        assertEquals(listOf("50,00", "10,00", "100,00", "40,00", "7"), screen.args("limitReached"))
    }

    /** VCash: the player's reference number and the tenant's wallet go with a well-formed code to the VCash gateway. */
    @Test
    fun vcashOpensTheGatewayForAWellFormedCode() {
        backEnd.offMain { backEnd.db.userDao().addUser(User(id = backEnd.companyInfo.dbId, uuid = "u-7", referenceNumber = "R-77")) }
        backEnd.answer("/api/v1/configuration" to """{"vendorId":"V-1"}""")
        val verification = UserVerificationModule.provideUserVerificationCheckSubject()
        val presenter = DepositRefNumberPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, verification)
        val screen = recorder<DepositRefNumberView>()
        presenter.attachView(screen.view)
        presenter.getVCashConfigurationData()
        presenter.getReferenceNumber()
        settle { screen.args("setVendorId") != null && screen.args("setReferenceNumber") != null && verification.hasObservers() }
        assertEquals(listOf("V-1"), screen.args("setVendorId"))
        assertEquals(listOf("R-77"), screen.args("setReferenceNumber"))

        verification.onNext(true)
        presenter.prepareDepositRequest("V-1", "R-77", "123-456-789")
        assertEquals(
            listOf("https://voucher.vcash.rs?toWallet=V-1&identifier=R-77&code=123-456-789"),
            screen.args("proceedToPaymentGateway")
        )
        presenter.prepareDepositRequest("V-1", "R-77", "123456789")
        assertEquals("showErrorMsg", screen.names().last())
    }
}
