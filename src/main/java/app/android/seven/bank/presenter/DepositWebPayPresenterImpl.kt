/*
 * Drives the web-pay deposit screen. One request loads a provider's amount limits and keeps its
 * currency. A second request posts the chosen amount and passes the gateway data from the reply to
 * the view. The stored currency is reused in the second request's payment-started analytics event.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.utils.getDataForPaymentGateway
import app.android.seven.bank.view.DepositWebPayView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class DepositWebPayPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<DepositWebPayView>(schedulers, disposableBag), DepositWebPayPresenter {

    /**
     * Set by the amount-field setup reply. sendPaymentRequest reads whatever value is here at
     * subscribe time, so it keeps its initial value if setup has not yet succeeded.
     */
    private var currency = ""

    override fun setupAmountField(providerName: String) {
        disposableBag.add(repository.getDepoAmountFieldSetupData(providerName)
            .observeOn(schedulers.main)
            .subscribe({
                currency = it.currency
                view?.setAmountField(it.currency ,it.minAmount,it.maxAmount, it.defaultAmount)
            },
                { thr ->
                    Timber.e(thr)
                }
            ))
    }

    override fun sendPaymentRequest(providerName: String, amount: String) {
        disposableBag.add(
            repository.requestWebPayDeposit(providerName, mapOf("amount" to amount))
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // The loader and the started event fire on subscription, before the request
                    // goes out; doAfterTerminate hides the loader after either success or error.
                    view?.showLoading(true)
                    analyticsManager.logPaymentStartedEvent(providerName, amount, currency)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe({ resp ->
                    if (resp.isSuccessful) {
                        // The reply's message is turned back into JSON text with Gson and parsed
                        // into a JSONObject, the form getDataForPaymentGateway takes; a null body
                        // or message does nothing.
                        resp.body()?.message?.let {

                            // The payment event is logged only when a view received the gateway data
                            view?.proceedToPaymentGateway(
                                getDataForPaymentGateway(JSONObject(Gson().toJson(it)))
                            )?.let {
                                analyticsManager.logAccountPaymentEvent(providerName, amount)
                            }
                        }
                    } else {
                        // Both a non-successful HTTP status and a stream error log the failed
                        // event, but only this branch has an error body to pass to
                        // handleErrorResponse.
                        analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                        resp.errorBody()?.string()?.let {
                            handleErrorResponse(it)
                        }
                    }
                }, { error ->
                    analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                    handleException(error)
                })
        )
    }
}
