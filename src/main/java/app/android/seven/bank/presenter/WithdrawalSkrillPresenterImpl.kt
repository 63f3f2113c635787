/*
 * Runs a withdrawal screen. It fills in the email and amount fields from BankRepository, then
 * submits the withdrawal and logs analytics events when the payout starts and when it succeeds.
 * Every subscription goes into disposableBag and is observed on the main scheduler before it
 * touches the view. The view is nullable, so updates that arrive after the view detaches are
 * dropped quietly.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.WithdrawalSkrillView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class WithdrawalSkrillPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<WithdrawalSkrillView>(schedulers, disposableBag), WithdrawalSkrillPresenter {

    override fun setEmailAndDefaultAmount(name: String) {
        // The two requests run independently. Only the email request toggles the screen loader, so
        // the loader can hide before the amount data arrives. An email failure is only logged,
        // while an amount failure goes to handleException.
        disposableBag.addAll(
            repository.getUserEmail()
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showScreenLoader(true) }
                .doAfterTerminate { view?.showScreenLoader(false) }
                .subscribe({ email ->
                    view?.setEmailField(email)
                }, { ex ->
                    Timber.e(ex)
                }),

            repository.getWithdrawAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .subscribe({ data ->
                    data?.let {
                        // AmountData sets the currency label and the min, max and default bounds
                        // of the amount field in one call.
                        view?.setAmountField(it.currency, it.minAmount, it.maxAmount, it.defaultAmount)
                    }
                }, { ex ->
                    handleException(ex)
                })
        )
    }

    override fun sendWithdrawalRequest(providerName: String, email: String, amount: String) {
        disposableBag.add(
            repository.requestWithdrawal(providerName, mapOf("email" to email, "amount" to amount))
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // doOnSubscribe logs the payout-started event on every subscription, before
                    // the server answers, so it is recorded even when the request later fails.
                    view?.showLoading(true)
                    analyticsManager.logPayoutStartedEvent(providerName, amount)
                }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // On a 2xx response the body text is only logged and the success event
                        // fires. string() reads the body stream once.
                        response.body()?.let {
                            Timber.i(it.string())
                        }
                        analyticsManager.logAccountPayoutEvent(providerName, amount)
                    } else {
                        // On a non-2xx response the raw error text goes to handleErrorResponse. If
                        // errorBody is null, nothing is shown.
                        response.errorBody()?.let {
                            handleErrorResponse(it.string())
                        }
                    }
                }, { ex ->
                    handleException(ex)
                })
        )
    }
}
