/*
 * Runs a Moncash deposit for a DepositMoncashView: it loads the amount-field limits, sends the
 * deposit request, then polls the deposit status until a payment URL comes back. setupAmountField
 * stores the currency that sendPaymentRequest later logs. A request that returns a non-empty
 * orderId starts checkDepositStatus, which hands the URL to the view. Every subscription is added
 * to the shared disposableBag, and results are observed on the main scheduler before the view is
 * touched.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.DepositMoncashView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.roundTo2DecimalPlaces
import app.android.seven.base.util.analytics.AnalyticsManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class DepositMoncashPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<DepositMoncashView>(schedulers, disposableBag), DepositMoncashPresenter {

    /**
     * Starts empty and is set only by setupAmountField, so a payment started before that result
     * arrives logs this initial value.
     */
    private var currency: String = ""

    override fun setupAmountField(providerName: String) {
        disposableBag.add(
            repository.getDepoAmountFieldSetupData(providerName)
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .subscribe({ result ->
                    currency = result.currency
                    // The safe call skips the update when no view is attached.
                    view?.setAmountField(
                        result.currency,
                        result.minAmount,
                        result.maxAmount,
                        result.defaultAmount
                    )
                }, { error ->
                    Timber.e(error)
                })
        )
    }

    // Polls the deposit status once a second, at most 10 times, until a payment URL is returned
    // or the request is not successful.
    private fun checkDepositStatus(amount: Double, orderId: String, providerName: String) {
        // take(10) sits after flatMap, so it counts responses rather than ticks. takeUntil emits
        // the matching response and then completes. If the URL arrives in the third response,
        // polling stops after three; if ten responses come back without one, the stream completes
        // and the view never navigates.
        disposableBag.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .flatMap {
                    // Each tick starts a new status request on the io scheduler, and flatMap
                    // merges their responses into one stream.
                    repository.requestMoncashDepositStatus(orderId).subscribeOn(schedulers.io).toObservable()
                }
                .take(10)
                .takeUntil { !it.isSuccessful || it.body()?.url != null }
                .observeOn(schedulers.main)
                .doOnTerminate { view?.showLoading(false) }
                .subscribe({ response ->
                    response.body()?.let { moncashResponse ->
                        moncashResponse.url?.let { url ->
                            analyticsManager.logAccountPaymentEvent(providerName, amount.toString())
                            // A response with a null body or a null url, including the one that
                            // ends polling as unsuccessful, reaches no view call.
                            view?.proceedToPaymentGateway(url)
                        }
                    }
                }, { error ->
                    analyticsManager.logAccountPaymentEventFailed(providerName, amount.toString())
                    // doOnTerminate has already hidden the loading indicator before this handler
                    // runs.
                    handleException(error)
                })
        )
    }

    /**
     * After rounding, amount text that does not parse becomes 0.0, and that value is still sent as
     * the deposit.
     */
    override fun sendPaymentRequest(providerName: String, amount: String) {
        disposableBag.add(
            repository.requestMoncashDeposit(amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.0)
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .doOnSubscribe {
                    // The indicator turned on here stays visible through polling when an orderId
                    // arrives, because only checkDepositStatus turns it off in that case.
                    view?.showLoading(true)
                    analyticsManager.logPaymentStartedEvent(providerName, amount, currency)
                }
                .doOnError { view?.showLoading(false) }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // A successful response with a null body or no usable orderId is treated
                        // as a failure.
                        response.body()?.let { result ->
                            result.orderId?.let { orderId ->
                                if (orderId.isNotEmpty()) {
                                    checkDepositStatus(
                                        amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.0,
                                        orderId,
                                        providerName
                                    )
                                    // Returning here skips the failure steps below and leaves
                                    // loading on for the polling stream.
                                    return@subscribe
                                }
                            }
                        }
                        view?.showLoading(false)
                        analyticsManager.logAccountPaymentEventFailed(
                            providerName,
                            amount
                        )
                        view?.showTransactionFailMsg()
                    } else {
                        // A response that is not successful follows the same failure steps as a
                        // missing orderId.
                        view?.showLoading(false)
                        analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                        view?.showTransactionFailMsg()
                    }
                }, { error ->
                    analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                    // doOnError has already hidden loading, so this handler only logs the failure
                    // and passes the error on.
                    handleException(error)
                })
        )
    }
}
