/*
 * Runs a deposit that sends the player to an external payment page and then waits for the result.
 * It loads the amount limits, sends the deposit request, hands the returned gateway address to the
 * view, and later checks the transaction status once a second. Mutable fields carry state between
 * calls. sendPaymentRequest stores the provider name and the rounded amount, and both are reused
 * for analytics when the checked status settles. The deposit response sets refId, which is the id
 * every status check uses, so checkTransactionStatus must run after a successful deposit response
 * or it checks with an empty id. Every Rx chain is added to disposableBag.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.NovaBankaTransactionStatus
import app.android.seven.bank.view.DepositNovaBankaView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.base.util.roundTo2DecimalPlaces
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DepositNovaBankaPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager,
) :
    BasePresenterImpl<DepositNovaBankaView>(schedulers, disposableBag),
    DepositNovaBankaPresenter {


    companion object {
        /**
         * Seconds between status checks. It is also the delay before the first check, because
         * interval waits one full period before its first emission.
         */
        private const val CHECK_INTERVAL = 1
        private const val STATUS_CONFIRMED = "CONFIRMED"
        private const val STATUS_FAILED = "FAILED"
        /**
         * Compared with the code field of a successful deposit response body. A match shows the
         * not-verified message and skips the redirect.
         */
        private const val USER_NOT_VERIFIED = 10
        /**
         * Sent as the redirect base address with every deposit request.
         */
        private const val URL = "https://operator.example/player/deposit/novabanka"
    }

    /**
     * Rounded amount from the last deposit request. It is sent with the request and logged again
     * when the checked status settles.
     */
    private var novaBankaAmount = 0.0
    private var amountCurrency = ""
    private var url = ""
    private var provider = ""
    /**
     * Transaction id from the last deposit response that led to a redirect. It stays empty until
     * then and is passed to every status check.
     */
    private var refId = ""

    override fun setupAmountField(providerName: String) {
        disposableBag.add(
            repository.getDepoAmountFieldSetupData(providerName)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ data ->
                    amountCurrency = data.currency
                    view?.setAmountField(
                        currency = data.currency,
                        minAmount = data.minAmount,
                        maxAmount = data.maxAmount,
                        defaultAmount = data.defaultAmount,
                    )
                }, {
                    // Failures are only logged, so the view gets no setAmountField call and no
                    // error message.
                    Timber.e(it)
                })
        )
    }

    override fun sendPaymentRequest(providerName: String, amount: String, termsAccepted: Boolean) {
        // The provider is stored before the terms check, so it changes even when the request is
        // then rejected.
        provider = providerName

        // Without accepted terms no request is sent and only the checkbox error is shown.
        if (!termsAccepted) {
            view?.setCheckBoxError(true)
            return
        }

        processUserPayInRequest(amount)
    }

    private fun processUserPayInRequest(amount: String) {
        // This stored value is what gets sent and later logged on settle. The started event below
        // logs the raw string instead.
        novaBankaAmount = amount.roundTo2DecimalPlaces().toDouble()
        disposableBag.add(
            repository.requestNovaBankaDeposit(
                amount = novaBankaAmount,
                redirectBaseUrl = URL
            )
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // The loader and the started event fire on subscription, before any reply
                    // arrives. Every path below clears the loader except the redirect branch.
                    view?.showLoadingInsideButton(true)
                    analyticsManager.logPaymentStartedEvent(
                        paymentType = provider,
                        paymentValue = amount,
                    )

                }
                .subscribe({
                    if (it.isSuccessful) {
                        // A null body on a successful response only clears the button loader.
                        val response = it.body()
                        response?.let { responseRx ->
                            if (responseRx.code == USER_NOT_VERIFIED) {
                                view?.showUserNotVerifiedMessage()
                                view?.showLoadingInsideButton(loading = false)
                            } else {
                                // Both values are saved before the redirect. refId is what
                                // checkTransactionStatus later checks with.
                                url = responseRx.url.toString()
                                refId = responseRx.id.toString()
                                view?.proceedToPaymentGateway(data = url)
                            }
                        } ?: view?.showLoadingInsideButton(loading = false)

                    } else {
                        // The error body goes to the shared handler only when one is present. The
                        // loader is cleared either way.
                        val errorMessage = it.errorBody()?.string()
                        errorMessage?.let { msg ->
                            handleErrorResponse(response = msg)
                        }
                        view?.showLoadingInsideButton(loading = false)
                    }

                }, { error ->
                    handleException(throwable = error)
                    // Transport or parsing failures reach the base handler and also clear the
                    // loader.
                    view?.showLoadingInsideButton(loading = false)
                })
        )

    }

    override fun checkTransactionStatus() {
        // Polls the transaction status until it settles or a request fails
        val observable: Observable<Response<NovaBankaTransactionStatus>> =
            Observable.interval(CHECK_INTERVAL.toLong(), TimeUnit.SECONDS)
                .flatMapSingle { repository.requestNovaBankaTransactionStatus(refId) }
                .takeUntil { response ->
                    val status = response.body()?.status
                    // Stops after the first unsuccessful response or a settled status. takeUntil
                    // still emits that last response, so the subscriber handles it. Pending
                    // statuses keep checking with no limit on attempts.
                    return@takeUntil !response.isSuccessful
                            || status == STATUS_CONFIRMED
                            || status == STATUS_FAILED
                }

        disposableBag.add(
            observable
                .observeOn(schedulers.main)
                .doOnTerminate {
                    // Runs on completion or on error, so the loader is hidden whenever checking
                    // stops.
                    view?.showLoading(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Every successful check reaches handleResponse, including pending ones.
                        handleResponse(response = response)

                    } else {
                        response.errorBody()?.string()?.let { handleErrorResponse(it) }
                    }
                }, {
                    // An exception ends the checking with no retry.
                    handleException(throwable = it)
                })
        )

    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Each call launches on a new Main scope that is not tied to disposableBag, so nothing
        // here cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(
                message = msg
            )
        }

    }

    /**
     * Maps a settled status to an analytics event and a view message. The logged provider and
     * amount come from the last sendPaymentRequest.
     */
    private fun handleResponse(response: Response<NovaBankaTransactionStatus>) {
        response.body()?.let { response ->
            when (response.status) {
                STATUS_CONFIRMED -> {
                    analyticsManager.logAccountPaymentEvent(
                        paymentType = provider,
                        paymentValue = novaBankaAmount.toString(),
                    )
                    view?.showTransactionSuccessMessage(response)
                }

                STATUS_FAILED -> {
                    analyticsManager.logAccountPaymentEventFailed(
                        paymentType = provider,
                        paymentValue = novaBankaAmount.toString(),
                    )
                    view?.showTransactionFailMsg(response)
                }

                else -> {
                    // Any other status, such as one still pending, is only logged while checking
                    // continues.
                    Timber.i("Status ${response.status}")
                }
            }

        }

    }

}
