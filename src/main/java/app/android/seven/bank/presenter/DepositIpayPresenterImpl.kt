/*
 * Presenter for a deposit screen that loads amount limits for a payment provider, sends the
 * deposit request and reports progress to the attached view. setupAmountField stores the
 * provider's currency in shared state, and sendPaymentRequest reads it for its payment-started
 * analytics event, so calling setup first gives that event a real currency. Both calls add their
 * subscriptions to disposableBag.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.AmountData
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.DepositResponse
import app.android.seven.bank.view.DepositIpayView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class DepositIpayPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val bankRepo: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenterImpl<DepositIpayView>(schedulers, disposableBag),
    DepositIpayPresenter {

    /**
     * Keeps its initial value until a setupAmountField call succeeds.
     */
    private var currency = ""

    override fun setupAmountField(providerName: String) {
        // Failures are only logged through Timber, so the view's amount field is left unchanged.
        disposableBag.add(
            bankRepo.getDepoAmountFieldSetupData(providerName)
                .observeOn(schedulers.main)
                .subscribe({ amountData ->
                    currency = amountData.currency
                    amountData?.let {
                        // Limits reach the view only while one is attached, because view is
                        // nullable.
                        view?.setAmountField(
                            it.currency,
                            it.minAmount,
                            it.maxAmount,
                            it.defaultAmount
                        )
                    }
                }, Timber::e)
        )
    }

    override fun sendPaymentRequest(
        providerName: String,
        emoneyPin: String,
        lastThreeNum: String,
        amount: String
    ) {
        // Every non-digit is removed from emoneyPin before it is sent as accountSerialNo, so
        // "12-34 5" becomes "12345"; lastThreeNum and amount are sent unchanged.
        disposableBag.add(
            bankRepo.requestDeposit(
                providerName, mapOf(
                    "accountSerialNo" to emoneyPin.replace("\\D".toRegex(), ""),
                    "verificationPin" to lastThreeNum,
                    "amount" to amount
                )
            )
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // This runs before the request starts, so the loader appears and the started
                    // event is logged with whatever currency setupAmountField stored.
                    view?.showLoading(true)
                    analyticsManager.logPaymentStartedEvent(providerName, amount, currency)
                }
                .doAfterTerminate {
                    // This runs after both success and error, so the loader is always hidden.
                    view?.showLoading(false)
                }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            Timber.i("IPay success!")
                            analyticsManager.logAccountPaymentEvent(providerName, amount)
                            response.body()?.message?.let {
                                view?.showRequestSuccessMsg(it)
                            }
                        } else {
                            // A non-successful HTTP response arrives here rather than in the error
                            // callback, and its error body text goes to handleErrorResponse only
                            // when present.
                            analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                            response.errorBody()?.string()?.let {
                                handleErrorResponse(it)
                            }
                            Timber.i("IPay failed!")
                        }
                    }, {
                        // Thrown errors, such as network failures, log the failed event without an
                        // amount.
                        analyticsManager.logAccountPaymentEventFailed(providerName)
                        handleException(it)
                    }
                )
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Each call starts a new scope on the main dispatcher, so it returns before emitMessage
        // runs.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }
}
