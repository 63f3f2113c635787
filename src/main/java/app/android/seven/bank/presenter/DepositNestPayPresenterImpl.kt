/*
 * Runs a NestPay deposit screen: it loads the amount limits for a provider, sends the deposit
 * request and passes the gateway URLs and form data to the view, and loads an article for display.
 * A verification flag pushed by an injected subject decides whether preparePaymentRequest sends
 * anything. Provider, amount and currency are saved by earlier calls and read later by the
 * analytics methods, so setupAmountField should finish before a payment and sendPaymentRequest
 * should run before the success or failure logging. Every Rx subscription goes into disposableBag.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.ArticlesResponse
import app.android.seven.bank.response.DepositNestResponse
import app.android.seven.bank.utils.getDataForPaymentGateway
import app.android.seven.bank.view.DepositNestPayView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

class DepositNestPayPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check")
    private val userVerificationCheckSubject: PublishSubject<Boolean>
) : BasePresenterImpl<DepositNestPayView>(schedulers, disposableBag), DepositNestPayPresenter {

    /**
     * Only the subject subscription writes this flag, and it stays false until the subject emits,
     * so until then preparePaymentRequest does nothing.
     */
    private var isUserVerified: Boolean = false
    /**
     * provider and depositAmount are overwritten on each sendPaymentRequest, even when the terms
     * are not accepted, and are read by the two payment log methods.
     */
    private var provider = ""
    private var depositAmount = ""
    /**
     * Filled from the amount-field setup response and sent with the payment-started event; it
     * stays empty if setupAmountField has not completed.
     */
    private var currency = ""

    /**
     * A PublishSubject does not replay values, so any verification result emitted before this
     * presenter is built never reaches isUserVerified.
     */
    init {
        subscribeToUserVerification()
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(userVerificationCheckSubject
            .subscribeOn(schedulers.io)
            .subscribe {
                isUserVerified = it
            })
    }

    override fun setupAmountField(providerName: String) {
        disposableBag.add(repository!!.getDepoAmountFieldSetupData("${providerName}")
            .observeOn(schedulers.main)
            .subscribe({
                currency = it.currency
                it?.let {
                    // The view receives the currency together with the minimum, maximum and
                    // default amounts for this provider.
                    view?.setAmountField(
                        it.currency,
                        it.minAmount,
                        it.maxAmount,
                        it.defaultAmount
                    )
                }
            }, {
                // A failure is only logged, and the view keeps its current amount field.
                Timber.e(it)
            })
        )

    }

    // The request is only sent once the user has been verified
    override fun preparePaymentRequest(
        providerName: String,
        amount: String,
        spec: String,
        termsAccepted: Boolean
    ) {
        if (isUserVerified)
            sendPaymentRequest(providerName, amount, spec, termsAccepted)
    }

    override fun sendPaymentRequest(
        providerName: String, amount: String, spec: String, termsAccepted: Boolean
    ) {
        // These are saved before the terms check, so the log methods always report the latest
        // attempt.
        provider = providerName
        depositAmount = amount

        // If the terms are not accepted, the checkbox shows an error and no network request is
        // made.
        if (!termsAccepted) {
            view?.setCheckBoxError(true)
            return
        }
        disposableBag.add(
            repository!!.requestNestPayDeposit(
                "${providerName}",
                mapOf(
                    "amount" to "${amount}",
                    "specification" to "${spec}"
                )
            )
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // Loading starts when the request is subscribed, and doAfterTerminate hides it
                    // after either success or error.
                    view?.showLoadingInsideBtn(true)
                    analyticsManager.logPaymentStartedEvent(providerName, amount, currency)
                }
                .doAfterTerminate { view?.showLoadingInsideBtn(false) }
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let { bodyResponse ->
                            (bodyResponse as DepositNestResponse).message?.let {
                                // If the body or its message is null, nothing happens and the view
                                // is not navigated.
                                view?.proceedToPaymentGateway(
                                    it.okUrl,
                                    it.failUrl,
                                    getDataForPaymentGateway(JSONObject(Gson().toJson(it)))
                                )
                            }
                        }
                    } else {
                        // For a non-2xx response, the error body text goes to handleErrorResponse;
                        // if there is no error body, nothing is shown.
                        it.errorBody()?.string()?.let { it1 -> handleErrorResponse(it1) }
                    }
                }, {
                    handleException(it)
                })
        )
    }

    override fun getTelnozaArticles() {
        disposableBag.add(
            repository!!.requestDepositProviderArticles("player_deposit_nestpay")
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({
                    // Unsuccessful responses are ignored without telling the user.
                    if (it.isSuccessful) {
                        it.body()?.let { bodyResponse ->
                            (bodyResponse as ArticlesResponse).article?.let {
                                view?.showArticleContent(it.content)
                            }
                        }
                    }
                }, {
                    // Errors are only printed; loading is still hidden by doAfterTerminate.
                    it?.printStackTrace()
                })
        )
    }

    override fun logPaymentSuccessEvent() {
        analyticsManager.logAccountPaymentEvent(provider, depositAmount)
    }

    override fun logPaymentFailedEvent() {
        analyticsManager.logAccountPaymentEventFailed(provider, depositAmount)
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Each call launches in a new CoroutineScope on the main dispatcher, so the job is not
        // tracked by disposableBag.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }
}
