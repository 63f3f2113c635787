/*
 * Drives each deposit presenter through one scripted back end and a recording view, one test per
 * provider flow. The flows are form posts that end in a message or an error, gateway pages built
 * from the server's reply, saved-card navigation over a shared subject, requests held back until
 * verification, and transactions polled until a final status. Presenters that need verification or
 * navigation get subjects from the DI modules' provide functions, and the test pushes values into
 * them to open the gate. A status lambda passed to answer gives chosen requests error codes or
 * empty replies.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.recorder
import app.android.seven.bank.settle
import app.android.seven.bank.di.DepoCseModule
import app.android.seven.bank.di.DepoVoucherProviderModule
import app.android.seven.bank.di.UserVerificationModule
import app.android.seven.bank.view.DepositVoucherView
import app.android.seven.bank.view.DepositRefNumberView
import app.android.seven.bank.view.DepositIpsView
import app.android.seven.bank.view.DepositMonriView
import app.android.seven.bank.view.DepositCPayView
import app.android.seven.bank.view.DepositMtsView
import app.android.seven.bank.mapper.MtsVoucherData
import app.android.seven.base.util.ResourceManager
import android.net.Uri
import android.util.Base64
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

    /**
     * A new back end for each test instance, closed after each test.
     */
    private val backEnd = BankBackEnd()
    /**
     * Built on first use from the back end's context and shared by the presenters inside one test.
     */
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
        // The serial number 12-34 56 is sent as 123456 with dashes and spaces stripped, while the
        // pin and the comma amount 10,00 are sent unchanged.
        presenter.sendPaymentRequest("iPay", "12-34 56", "789", "10,00")
        settle { screen.args("showRequestSuccessMsg") != null }
        assertEquals(listOf("Deposit accepted"), screen.args("showRequestSuccessMsg"))
        // single also proves that exactly one request went out.
        val sent = JSONObject(backEnd.requests().single().body.readUtf8())
        assertEquals("123456", sent.getString("accountSerialNo"))
        assertEquals("789", sent.getString("verificationPin"))
        assertEquals("10,00", sent.getString("amount"))

        // The server's refusal reaches the player as its message.
        backEnd.answer("/web/ipay/deposit.json" to """{"message":"Limit exceeded"}""") { 400 }
        // With the 400 answer, its message field is exactly what snackError receives.
        presenter.sendPaymentRequest("iPay", "1", "2", "3")
        settle { screen.args("snackError") != null }
        assertEquals("Limit exceeded", screen.args("snackError")!![0])
    }

    /** Skrill turns the server's message into a form that posts its fields to the gateway. */
    @Test
    fun skrillOpensTheGatewayWithTheServersFields() {
        // The server's message is itself a JSON string. Its callbackUrl becomes the form's action,
        // and sessionId becomes a hidden input.
        val message = """{"callbackUrl":"https://pay.example/skrill","sessionId":"s-1"}"""
        backEnd.answer(
            "/web/skrill/deposit.json" to JSONObject().put("source", "skrill").put("status", "ok").put("message", message).toString()
        )
        val presenter = DepositSkrillPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, analytics)
        val screen = recorder<DepositSkrillView>()
        presenter.attachView(screen.view)
        presenter.sendPaymentRequest("Skrill", "ana@mail.example", "20")
        // Either outcome ends the wait, so a failure shows up in the assertions below rather than
        // as a timeout.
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
        // The first answer is an empty list, which leads to a NEW_CARD navigation instead of a
        // list update.
        backEnd.answer("/api/v1/cards" to """{"data":[]}""")
        val navigation = DepoCseModule.provideTelnozaNavigationSubject()
        // The TestObserver records every destination the presenter emits on the shared subject, in
        // order.
        val navigated = navigation.test()
        val presenter = DepositTelnozaCseSavedCardListPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, navigation)
        val screen = recorder<DepositTelnozaCseSavedCardListView>()
        presenter.attachView(screen.view)
        presenter.getUserSavedCards()
        settle { navigated.valueCount() == 1 }
        assertEquals(TelnozaCseNavigationState.NavigateTo(TelnozaCseDestinations.NEW_CARD), navigated.values()[0])

        // The second answer already covers the DELETE for t-1 used at the end.
        backEnd.answer("/api/v1/cards" to cards, "/api/v1/cards/t-1" to "{}")
        presenter.getUserSavedCards()
        settle { (screen.args("setNewCardListData")?.get(0) as List<*>?)?.size == 2 }
        @Suppress("UNCHECKED_CAST")
        val shown = screen.args("setNewCardListData")!![0] as List<TelnozaCseCardItem>
        // 12.2027 is shown as 12/27: the month is kept, the year is cut to two digits, and the dot
        // becomes a slash.
        assertEquals(listOf("12/27", "01/30"), shown.map { it.expiryDate })
        assertEquals(1, navigated.valueCount()) // a later empty list would not leave the list

        // goToSavedCard emits without any request, so no wait is needed. extraData carries the
        // chosen card as JSON, here t-2 with 2222.
        presenter.goToSavedCard("t-2")
        val chosen = navigated.values()[1] as TelnozaCseNavigationState.NavigateTo
        assertEquals(TelnozaCseDestinations.SAVED_CARD, chosen.destination)
        assertEquals("2222", JSONObject(chosen.extraData!!).getString("lastFourDigits"))

        presenter.deleteSavedCard("t-1")
        // The list shrinks to one card even though the cards answer still holds both, and the last
        // request is the DELETE, so the card is dropped without a reload.
        settle { (screen.args("setNewCardListData")?.get(0) as List<*>).size == 1 }
        assertEquals("DELETE /api/v1/cards/t-1", backEnd.requests().last().let { "${it.method} ${it.path}" })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("01/30"), (screen.args("setNewCardListData")!![0] as List<TelnozaCseCardItem>).map { it.expiryDate })
    }

    /** A voucher code is redeemed only once the player passed the verification check; a code over the deposit limit shows the limits. */
    @Test
    fun voucherIsRedeemedForAVerifiedPlayer() {
        // The user row under the company's dbId supplies the uuid u-7 that the voucher body
        // carries.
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
        // Waits until the presenter subscribes to the verification subject, so the value pushed
        // later reaches it.
        settle { verification.hasObservers() }
        // No verification value has arrived yet, so nothing starts: showLoading is never called.
        presenter.preparePaymentRequest("voucher", "123456789")
        assertEquals(null, screen.args("showLoading"))

        verification.onNext(true)
        // With verification true, the same kind of request goes through and the success subject
        // emits true.
        presenter.preparePaymentRequest("voucher", "123456789")
        settle { "showSuccessMsg" in screen.names() }
        assertEquals(listOf(true), successes.values())
        val sent = JSONObject(backEnd.requests().single().body.readUtf8())
        // The stored uuid fills both user and userProcessor.uuid, and id is the voucher code.
        assertEquals(listOf("u-7", "123456789"), listOf(sent.getString("user"), sent.getString("id")))
        assertEquals("u-7", sent.getJSONObject("userProcessor").getString("uuid"))

        // The 451 answer carries a code and the limit details. Amounts are formatted with two
        // decimals and a comma, so 50.0 becomes 50,00, while days is passed as it is, 7.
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
        // The stored user supplies the reference number R-77, and the configuration supplies the
        // wallet V-1.
        backEnd.offMain { backEnd.db.userDao().addUser(User(id = backEnd.companyInfo.dbId, uuid = "u-7", referenceNumber = "R-77")) }
        backEnd.answer("/api/v1/configuration" to """{"vendorId":"V-1"}""")
        val verification = UserVerificationModule.provideUserVerificationCheckSubject()
        val presenter = DepositRefNumberPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, verification)
        val screen = recorder<DepositRefNumberView>()
        presenter.attachView(screen.view)
        // Both loads start before the wait, and their view calls can arrive in either order.
        presenter.getVCashConfigurationData()
        presenter.getReferenceNumber()
        settle { screen.args("setVendorId") != null && screen.args("setReferenceNumber") != null && verification.hasObservers() }
        assertEquals(listOf("V-1"), screen.args("setVendorId"))
        assertEquals(listOf("R-77"), screen.args("setReferenceNumber"))

        verification.onNext(true)
        // With the gate open, the dashed code builds the gateway address right away from the
        // wallet, the identifier and the code.
        presenter.prepareDepositRequest("V-1", "R-77", "123-456-789")
        assertEquals(
            listOf("https://voucher.vcash.rs?toWallet=V-1&identifier=R-77&code=123-456-789"),
            screen.args("proceedToPaymentGateway")
        )
        // The same digits without dashes are refused, and the last view call is showErrorMsg.
        presenter.prepareDepositRequest("V-1", "R-77", "123456789")
        assertEquals("showErrorMsg", screen.names().last())
    }

    /** IPS: the chosen bank's app opens with the payment data, the bank is registered on the transaction, and its status is followed to the end. */
    @Test
    fun ipsOpensTheBankAppAndFollowsTheDepositUntilConfirmed() {
        backEnd.offMain { backEnd.db.userDao().addUser(User(id = backEnd.companyInfo.dbId, uuid = "u-7")) }
        // Method-prefixed keys tell the POST, PUT and GET on the deposit paths apart. The lambda
        // makes the PUT that registers the bank answer 204 with no body.
        backEnd.answer(
            "/api/v1/banks" to """[{"bankId":3,"name":"Banka A","url":"banka://pay","selected":false}]""",
            "POST /api/v1/deposit" to """{"transactionId":"ips-1","k":"PR","v":"01","c":"1","r":"840","n":"Tenant","i":"RSD100,00",
                "sf":"289","m":"Deposit","rp":"RP1"}""",
            "PUT /api/v1/deposit/ips-1" to "",
            "GET /api/v1/deposit/ips-1" to """{"status":"CONFIRMED"}""",
        ) { if (it == "PUT /api/v1/deposit/ips-1") 204 else 200 }
        val verification = UserVerificationModule.provideUserVerificationCheckSubject()
        val presenter = DepositIpsPresenterImpl(
            CompositeDisposable(), backEnd.schedulers, backEnd.repository, ResourceManager(backEnd.context),
            InfoMessageNotifier(), analytics, verification
        )
        val screen = recorder<DepositIpsView>()
        presenter.attachView(screen.view)
        presenter.getBankList()
        settle { screen.args("setupSpinnerBanks") != null && verification.hasObservers() }
        // The answered bank is the last entry, so other entries can come before it.
        val banks = screen.args("setupSpinnerBanks")!![0] as List<*>
        assertEquals("Banka A", banks.last())
        presenter.onBankChange("Banka A")
        // Choosing the bank by its name enables the deposit button.
        settle { screen.args("setDepositBtnEnabled") == listOf(true) }

        verification.onNext(true)
        presenter.preparePaymentRequest("100")
        // The status is polled until CONFIRMED, so the wait is longer, and either final message
        // ends it.
        settle(seconds = 15) { "showDepositSuccessMessage" in screen.names() || "showDepositErrorMsg" in screen.names() }
        // The link keeps the bank's url as scheme and host and adds callback and data query
        // parameters.
        val link = Uri.parse(screen.args("openDeepLink")!![0] as String)
        assertEquals("banka://pay", "${link.scheme}://${link.host}")
        assertEquals("piramida://player/deposit/ips/ips-1", link.getQueryParameter("callback"))
        // data is Base64 of the deposit answer's fields, each key upper-cased with a colon and
        // joined by pipes in the answer's order. transactionId is left out of it and appears in
        // the callback instead.
        assertEquals(
            "K:PR|V:01|C:1|R:840|N:Tenant|I:RSD100,00|SF:289|M:Deposit|RP:RP1",
            String(Base64.decode(link.getQueryParameter("data"), Base64.DEFAULT))
        )
        // The PUT registers the chosen bank's bankId, 3, on transaction ips-1.
        assertEquals(3, JSONObject(backEnd.requests().single { it.method == "PUT" }.body.readUtf8()).getInt("bankId"))
        // Only the success message was shown, with no error along the way.
        assertEquals(listOf("showDepositSuccessMessage"), screen.names().filter { it.startsWith("showDeposit") })
    }

    /** Monri: terms first, then the deposit order, then the card form (amount in minor units) whose answer opens the gateway. */
    @Test
    fun monriPostsTheCardFormAndOpensTheGateway() {
        // The lambda makes the deposit order answer 201, and every other request answers 200.
        backEnd.answer(
            "/deposit" to """{"orderNumber":"o-1","digest":"d","authenticityKey":"k","panTokens":["tok-1"]}""",
            "/web/profile/register.json" to """{"firstName":"Ana","lastName":"Kos","email":"ana@mail.example"}""",
            "/v2/form" to "<html></html>",
        ) { if (it == "POST /deposit") 201 else 200 }
        val presenter = DepositMonriPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, InfoMessageNotifier(), analytics)
        val screen = recorder<DepositMonriView>()
        presenter.attachView(screen.view)
        // Without accepting the terms (false) there is only setCheckBoxError(true), and no request
        // is made.
        presenter.sendPaymentRequest("monri", "4.35", "", false)
        assertEquals(listOf(true), screen.args("setCheckBoxError"))
        assertEquals(0, backEnd.server.requestCount)

        // With the terms accepted, the order, the profile and the form POST follow, and the
        // gateway opens on the form's address.
        presenter.sendPaymentRequest("monri", "4.35", "", true)
        settle { screen.args("proceedToPaymentGateway") != null }
        assertTrue((screen.args("proceedToPaymentGateway")!![0] as String).endsWith("/v2/form"))
        val form = backEnd.requests().single { it.path == "/v2/form" }.body.readUtf8().split("&")
            .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        // 4.35 is sent as 435, the amount times 100.
        assertEquals("435", form["amount"])
        // The order's panTokens come first, then card, joined by a comma.
        assertEquals("tok-1,card", form["supported_payment_methods"])
        // The full name joins the profile's first and last names with a space. The order number,
        // the authenticity key and the digest come from the order answer.
        assertEquals(listOf("Ana Kos", "o-1", "k", "d"), listOf("ch_full_name", "order_number", "authenticity_token", "digest").map { form[it] })
    }

    /** C-Pay: the deposit waits for the one-time code, which is sent to where the tenant's config says, then completes. */
    @Test
    fun cPayAsksForTheOneTimeCodeThenCompletes() {
        // The configuration names email as the code's medium, the deposit is created, and the
        // first poll of c-1 reads OTP_READY.
        backEnd.answer(
            "/details" to """{"otpMedium":"email"}""",
            "POST /deposits" to """{"transactionId":"c-1","status":"CREATED"}""",
            "/deposits/c-1" to """{"transactionId":"c-1","status":"OTP_READY"}""",
        )
        val presenter = DepositCPayPresenterImpl(
            backEnd.schedulers, CompositeDisposable(), backEnd.userSettingsRepository, backEnd.repository, InfoMessageNotifier(), analytics
        )
        val screen = recorder<DepositCPayView>()
        presenter.attachView(screen.view)
        presenter.getOtpConfigDetails()
        // The configuration request must finish first; it is the only request so far.
        settle { backEnd.server.requestCount == 1 }
        presenter.sendTransactionDepositRequest("c-pay", "38761000000", "20")
        settle { screen.args("updateInputUi") != null }
        // Reaching OTP_READY switches the input, and the view gets true, the phone number and
        // true.
        assertEquals(listOf(true, "38761000000", true), screen.args("updateInputUi"))

        // The code POST answers 204, and the transaction now reads COMPLETED, which ends the flow
        // with success.
        backEnd.answer(
            "/deposits/c-1/otp" to "",
            "/deposits/c-1" to """{"transactionId":"c-1","status":"COMPLETED"}""",
        ) { if (it == "POST /deposits/c-1/otp") 204 else 200 }
        presenter.sendTransactionOtpRequest("123456", 0)
        settle { "showDepositSuccessMessage" in screen.names() }
        val otp = backEnd.requests().single { it.path == "/deposits/c-1/otp" }
        // The code is posted in an otp field to the transaction's otp path.
        assertEquals("123456", JSONObject(otp.body.readUtf8()).getString("otp"))
    }

    /** MTS: the tenant's vouchers, the player's number in MTS form, then a one-time-code session that is followed until the code is sent. */
    @Test
    fun mtsStartsTheCodeSessionForTheChosenVoucher() {
        // The configuration is read under the company's id. The profile number has a leading 0,
        // and the session polls to DISPATCHED.
        backEnd.answer(
            "/api/v1/configuration/${backEnd.companyInfo.id}" to """{"vouchers":[500,100]}""",
            "/web/profile/register.json" to """{"mobileNumber":"0641234567"}""",
            "/api/v1/otp/createSession" to """{"sessionId":"s-1"}""",
            "/api/v1/otp/checkSession/s-1" to """{"status":"DISPATCHED"}""",
        )
        val presenter = DepositMtsPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository, InfoMessageNotifier())
        val screen = recorder<DepositMtsView>()
        presenter.attachView(screen.view)
        presenter.getMtsConfig()
        settle { screen.args("setMobileNumber") != null }
        // 0641234567 becomes +381641234567, the leading 0 replaced by +381.
        assertEquals(listOf("+381641234567"), screen.args("setMobileNumber"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(100, 500), (screen.args("setVoucherData")!![0] as List<MtsVoucherData>).map { it.value })
        // The button stays disabled until a voucher is picked.
        assertEquals(listOf(false), screen.args("setButtonStatus"))

        presenter.updateSelection(100)
        assertEquals(listOf(true), screen.args("setButtonStatus"))
        // The session is created and then polled until DISPATCHED, which leads to setOTPView,
        // hence the longer wait.
        presenter.getOTPSession()
        settle(seconds = 15) { "setOTPView" in screen.names() }
        val session = JSONObject(backEnd.requests().single { it.path == "/api/v1/otp/createSession" }.body.readUtf8())
        // The session body carries the number without the plus, 381641234567, and the chosen
        // voucher value, 100.
        assertEquals("381641234567" to 100, session.getString("phoneNumber") to session.getInt("voucher"))
    }
}
