/*
 * Runs a deposit that finishes in one request. It loads the amount limits and currency, then sends
 * the amount and turns the reply into analytics events and a view message. The currency from setup
 * is kept in a field and added to the payment-started event, so if setup has not finished, that
 * event carries an empty currency. Both chains observe on the main scheduler and are added to
 * disposableBag.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.DepositPaysafecardView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class DepositPaysafecardPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager,
) :
    BasePresenterImpl<DepositPaysafecardView>(schedulers, disposableBag),
    DepositPaysafecardPresenter {

    companion object {
        /**
         * A body whose status equals this counts as a failure even when the HTTP response is
         * successful.
         */
        private const val ERROR = "error"
    }

    private var currency = ""

    override fun setupAmountField(providerName: String) {
        disposableBag.add(
            repository.getDepoAmountFieldSetupData(providerName)
                .observeOn(schedulers.main)
                .subscribe({ data ->
                    currency = data.currency
                    // Setup failures go to the base handler, and the field then gets no limits
                    // from this call.
                    view?.setAmountField(
                        currency = data.currency,
                        minAmount = data.minAmount,
                        maxAmount = data.maxAmount,
                        defAmount = data.defaultAmount
                    )
                }, { error ->
                    handleException(throwable = error)
                })
        )
    }

    override fun sendPaymentRequest(providerName: String, amount: String) {
        // The amount is passed on as the raw string from the view, with no rounding.
        val params = mapOf("amount" to amount)

        disposableBag.add(
            repository.requestDeposit(providerName, params)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // The loader and the started event fire on subscription, before the request
                    // completes.
                    view?.showLoading(loading = true)
                    analyticsManager.logPaymentStartedEvent(
                        paymentType = providerName,
                        paymentValue = amount,
                        currency = currency,
                    )
                }
                .doAfterTerminate {
                    // Runs after the success or error callback, so the loader is hidden whatever
                    // the outcome.
                    view?.showLoading(loading = false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful && response.body()?.status != ERROR) {
                        // Success means a successful response whose body status is not the error
                        // marker. A null body also counts; then the event is logged but no message
                        // is shown.
                        analyticsManager.logAccountPaymentEvent(
                            paymentType = providerName,
                            paymentValue = amount,
                        )
                        response.body()?.message?.let { view?.showDepositSuccessMsg(it) }
                    } else if (response.body()?.status == ERROR) {
                        // Reached only for a successful response whose body carries the error
                        // marker, since Retrofit's body() is null for unsuccessful responses.
                        analyticsManager.logAccountPaymentEventFailed(
                            paymentType = providerName,
                            paymentValue = amount,
                        )
                        response.body()?.message?.let { view?.snackError(it) }
                    } else {
                        // An unsuccessful HTTP response. Its raw error body, when present, goes to
                        // the shared handler.
                        analyticsManager.logAccountPaymentEventFailed(
                            paymentType = providerName,
                            paymentValue = amount,
                        )
                        response.errorBody()?.string()?.let { handleErrorResponse(it) }
                    }
                }, { error ->
                    analyticsManager.logAccountPaymentEventFailed(
                        paymentType = providerName,
                        paymentValue = amount,
                    )
                    // Transport failures are also logged as failed payments before the base
                    // handler runs.
                    handleException(throwable = error)
                })
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Each call launches on a new Main scope that nothing here cancels.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(
                message = msg
            )
        }
    }

}
