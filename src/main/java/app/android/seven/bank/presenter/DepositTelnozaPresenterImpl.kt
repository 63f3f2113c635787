/*
 * Drives a deposit screen in three separate steps that share state through two fields.
 * setupAmountField stores the provider currency that the payment-started analytics event later
 * reads. The payment request stores the session token that checkTransactionStatus needs, so status
 * checks do nothing until a payment response has been received. Every Rx chain is added to the
 * base class disposableBag and reports back through the nullable view on the main scheduler.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.ArticlesResponse
import app.android.seven.bank.response.DepositTelnozaResponse
import app.android.seven.bank.view.DepositTelnozaView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.roundTo2DecimalPlaces
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Presenter for the Telnoza deposit flow: loads the amount field setup, starts the payment, then
 * polls the transaction status using the session token the start call returns.
 */
class DepositTelnozaPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<DepositTelnozaView>(schedulers, disposableBag), DepositTelnozaPresenter {

    /**
     * These are the keys read from a 400 error body, plus the appErrorCode value that is routed to
     * onAuthError instead of an error message.
     */
    companion object {
        private const val RESPONSE_APP_ERROR_CODE = "appErrorCode"
        private const val RESPONSE_ERROR_DETAILS = "errorDetails"
        private const val RESPONSE_APP_ERROR_CODE_UNKNOWN_USER = 40007
    }

    /**
     * The token is overwritten by each successful payment response and read by
     * checkTransactionStatus. While it is null, status polling is skipped.
     */
    private var sessionToken: String? = null

    /**
     * The currency stays empty until setupAmountField succeeds, so a payment started earlier logs
     * an empty currency.
     */
    private var currency: String = ""

    override fun setupAmountField(providerName: String) {
        disposableBag.add(
            repository.getDepoAmountFieldSetupData(providerName)
                .observeOn(schedulers.main)
                .subscribe({ depoAmountFieldSetupData ->
                    currency = depoAmountFieldSetupData.currency
                    depoAmountFieldSetupData?.let {
                        view?.setAmountField(
                            it.currency,
                            it.minAmount,
                            it.maxAmount,
                            it.defaultAmount
                        )
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun sendPaymentRequest(
        providerName: String,
        amount: String,
        spec: String,
        termsAccepted: Boolean
    ) {
        // Without accepted terms, only the checkbox error is shown and no request is sent.
        if (!termsAccepted) {
            view?.setCheckBoxError(true)
        } else {
            processUserPayInRequest(amount, providerName)
        }
    }

    private fun processUserPayInRequest(amount: String, providerName: String) {
        val showLoading = { show: Boolean -> view?.showLoadingInsideBtn(show) }
        // The amount string passes through roundTo2DecimalPlaces, and if the result does not parse
        // as a Double, 0.0 is sent instead.
        disposableBag.add(

            repository.requestTelnozaDeposit(amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.0)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    showLoading(true)
                    // The started event is logged once per subscription, before any response
                    // arrives, using whatever currency is stored at that moment.
                    analyticsManager.logPaymentStartedEvent(providerName, amount, currency)
                }
                .doAfterTerminate {
                    // The button spinner is hidden after either a success or an error.
                    showLoading(false)
                }
                .subscribe({ userTokenResponse ->
                    when {
                        userTokenResponse.isSuccessful -> {
                            (userTokenResponse.body() as DepositTelnozaResponse?)?.let { response ->
                                sessionToken = response.session.sessionToken
                                // Only responseCode "00" opens the gateway redirect. Any other
                                // code counts as a failed payment.
                                if (response.session.responseCode == "00") {
                                    analyticsManager.logAccountPaymentEvent(providerName, amount)
                                    view?.proceedToPaymentGateway(response.transaction.redirectUri)
                                } else {
                                    analyticsManager.logAccountPaymentEventFailed(
                                        providerName, amount
                                    )
                                    view?.showTransactionFailMsg()
                                }
                            }
                        }
                        // In a 400 body, errorDetails holds a string that is parsed again as JSON
                        // after all backslashes are removed.
                        userTokenResponse.code() == 400 -> {
                            analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                            userTokenResponse?.errorBody()?.string()?.let {
                                try {
                                    val jsonObject =
                                        JSONObject(it).getString(RESPONSE_ERROR_DETAILS)
                                    val parsedJsonObject =
                                        JSONObject(jsonObject.replace("\\", ""))
                                    // optInt defaults to 0, so an inner object without
                                    // appErrorCode takes the message branch. If appErrorCode
                                    // equals 40007, the auth error is shown.
                                    if (parsedJsonObject.optInt(
                                            RESPONSE_APP_ERROR_CODE,
                                            0
                                        ) == RESPONSE_APP_ERROR_CODE_UNKNOWN_USER
                                    ) {
                                        view?.onAuthError()
                                    } else {
                                        // The inner errorDetails text is shown, or an empty string
                                        // if it is absent.
                                        val errorMessage = parsedJsonObject.optString(
                                            RESPONSE_ERROR_DETAILS, ""
                                        )
                                        view?.showErrorMsg(errorMessage)
                                    }

                                } catch (e: JSONException) {
                                    // The generic fail message is shown if the outer errorDetails
                                    // is missing or its inner text does not parse as an object.
                                    view?.showTransactionFailMsg()
                                }
                            }
                        }
                        else -> {
                            analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                            userTokenResponse.errorBody()?.string()?.let {
                                // Any other HTTP status is logged as failed and its error body is
                                // passed to the base class handler.
                                handleErrorResponse(it)
                            }
                        }
                    }
                }, {
                    analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                    // Transport or stream errors count as failed payments and go to the base class
                    // exception handler.
                    handleException(it)
                })
        )
    }

    override fun checkTransactionStatus() {
        // Polling works as follows: repeatWhen resubscribes 2 seconds after each response, and
        // take(5) caps the run at 5 requests. takeUntil stops early once the platform reports
        // completion or the transaction has any responseCode. lastElement then passes only the
        // final response to subscribe. For example, if the first two responses lack a code and the
        // third carries "00", exactly 3 requests are made.
        sessionToken?.let { session ->
            disposableBag.add(
                repository.requestTelnozaTransactionStatus(
                    "https://api.payment-plugin.example/api/v1/transaction/query/$session"
                )
                    .observeOn(schedulers.main)
                    .doOnSubscribe { view?.showLoading(true) }
                    .repeatWhen { handler -> handler.delay(2, TimeUnit.SECONDS) }
                    .take(5)
                    .takeUntil(Predicate { data ->
                        (data.body() as DepositTelnozaResponse?)?.sevenPlatformStatus?.completed == true || (data.body() as DepositTelnozaResponse?)?.transaction?.responseCode != null
                    })
                    .lastElement()
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            (response.body() as DepositTelnozaResponse?)?.let { data ->
                                data.transaction?.let { transactionData ->
                                    when (transactionData.responseCode) {
                                        "00" -> {
                                            // Code "00" counts as full success only when the
                                            // platform status is also completed. Otherwise the
                                            // partial message is shown.
                                            if (data.sevenPlatformStatus?.completed == true) {
                                                view?.showTransactionSuccessMsg()
                                            } else {
                                                view?.showTransactionPartialSuccessMsg()
                                            }
                                        }
                                        "99", null -> {
                                            // A null code also lands here, for example when all 5
                                            // polls end without a responseCode.
                                            view?.showTransactionFailMsg()
                                        }
                                        "01" -> {
                                            // Code "01" is treated as partial success, the same as
                                            // "00" without platform completion.
                                            view?.showTransactionPartialSuccessMsg()
                                        }
                                        else -> {
                                            // Unrecognised codes are only logged. The user sees no
                                            // message, but the loading indicator is still hidden
                                            // below.
                                            Timber.i("Code ${transactionData.responseCode}")
                                        }
                                    }
                                }
                            }
                        } else {
                            response.errorBody()?.string()?.let {
                                handleErrorResponse(it)
                            }
                        }
                        // The loading indicator is hidden here for every handled response, because
                        // this chain has no doAfterTerminate.
                        view?.showLoading(false)
                    }, {
                        view?.showLoading(false)
                        // Any stream error shows a fixed message rather than the error text.
                        view?.showErrorMsg("Unknown error!")
                    })
            )
        }
    }

    /**
     * Fetches the help article for the Telnoza deposit page; a failed or empty response shows
     * nothing.
     */
    override fun getTelnozaArticles() {
        disposableBag.add(
            repository.requestDepositProviderArticles("player_deposit_telnoza")
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        (response.body() as ArticlesResponse?)?.article?.let {
                            // Only the article's content field is passed to the view.
                            view?.showArticleContent(it.content)
                        }
                    }
                }, {
                    // Errors are only printed and nothing is shown to the user.
                    it?.printStackTrace()
                })
        )
    }


}
