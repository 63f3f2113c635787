/*
 * Drives M-Pesa withdrawals: it prefills the form, submits a withdrawal, then polls its status
 * until the withdrawal finishes. sendWithdrawalRequest rounds the amount to two decimals and posts
 * it with the phone number. A non-empty transaction id starts checkWithdrawalStatus, which polls
 * every five seconds and hands each response to handleResponse to map its status to a view
 * message. hasShownWaitingApprovalMsg persists across polls, so the pending-approval message
 * appears once per waiting stretch. Every subscription goes into disposableBag, so disposing it
 * also stops polling.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.MPesaResponse
import app.android.seven.bank.view.WithdrawalMPesaView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.roundTo2DecimalPlaces
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WithdrawalMPesaPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenterImpl<WithdrawalMPesaView>(schedulers, disposableBag), WithdrawalMPesaPresenter {

    /**
     * Becomes true after the first WAITING_APPROVAL poll shows its message. Any other status
     * resets it, so a later waiting stretch shows the message again.
     */
    private var hasShownWaitingApprovalMsg: Boolean = false

    override fun setPhoneNumberAndDefaultAmount(name: String) {
        // Both requests start together and complete independently, so the phone and amount fields
        // can fill in either order. Only the user-data request drives the screen loader.
        disposableBag.addAll(
            repository.getFullUserData()
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showScreenLoader(true) }
                .doAfterTerminate { view?.showScreenLoader(false) }
                .subscribe({ user ->
                    user.mobileNumber?.let {
                        view?.setPhoneNumberField(it)
                    }
                }, { Timber.e(it) }),
            repository.getWithdrawAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .subscribe({
                    // Currency, minimum, maximum and default amount come from the setup data for
                    // the given name.
                    it?.let { item -> view?.setAmountField(item.currency, item.minAmount, item.maxAmount, item.defaultAmount) }
                }, { handleException(it) })
        )
    }

    override fun sendWithdrawalRequest(providerName: String, phoneNumber: String, amount: String) {
        disposableBag.add(
            repository.requestMPesaWithdrawal(amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.00, phoneNumber)
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .doOnSubscribe {
                    view?.showLoading(true)
                    // The payout-started event is logged with the raw amount string as soon as the
                    // request is subscribed, before any response.
                    analyticsManager.logPayoutStartedEvent(providerName, amount)
                }
                .doOnError {
                    // The loader is hidden here only on error. On success it stays visible while
                    // polling runs, and checkWithdrawalStatus hides it.
                    view?.showLoading(false)
                }
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let { response ->
                            val transactionID = response.transactionId
                            // A null or empty transaction id is reported as an error, because
                            // there is nothing to poll.
                            if (transactionID.isNullOrEmpty().not()) {
                                checkWithdrawalStatus(amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.00,
                                        transactionID ?: "", providerName)
                            } else {
                                view?.showWithdrawalErrorMsg()
                            }
                        }
                    } else {
                        view?.showWithdrawalErrorMsg()
                    }
                }, { handleException(it) })
        )
    }

    // Polls the withdrawal status every 5 seconds until it fails, succeeds or the request is rejected
    private fun checkWithdrawalStatus(amount: Double, transactionID: String, providerName: String) {
        disposableBag.add(
            Observable.interval(5, TimeUnit.SECONDS)
                .flatMapSingle {
                    repository.requestMPesaWithdrawalStatus(transactionID)
                }
                .takeUntil {
                    // takeUntil still emits the response that matches before completing, so a
                    // final FAILED, SUCCESS or unsuccessful response reaches the subscriber.
                    // WAITING_APPROVAL and other statuses keep the polling going.
                    it.body()?.status == "FAILED" || it.body()?.status == "SUCCESS" || it.isSuccessful.not()
                }
                .observeOn(schedulers.main)
                .doOnTerminate { view?.showLoading(false) }
                .subscribe({
                    if (it.isSuccessful) {
                        handleResponse(it, amount, providerName)
                    } else {
                        // The polling has already stopped by this point, because an unsuccessful
                        // response ends the takeUntil.
                        it.errorBody()?.string()?.let { error -> handleErrorResponse(error) }
                    }
                }, {
                    handleException(it)
                })
        )
    }

    private fun handleResponse(response: Response<MPesaResponse>, amount: Double, providerName: String) {
        response.body()?.let {
            Timber.d("checkWithdrawalStatus response.body: $it")
            when (it.status) {
                "FAILED" -> {
                    hasShownWaitingApprovalMsg = false
                    // Only the "WRONG_PHONE_NUMBER" description gets its own message; every other
                    // failure shows the generic error.
                    if (it.description == "WRONG_PHONE_NUMBER") {
                        view?.showWrongNumberMsg()
                    } else {
                        view?.showWithdrawalErrorMsg()
                    }
                }
                "WAITING_APPROVAL" -> {
                    if (hasShownWaitingApprovalMsg.not()) {
                        view?.showWithdrawalPendingAuthorizationMsg()
                        hasShownWaitingApprovalMsg = true
                    } else {
                        Timber.i("Showing withdrawal waiting approval msg ")
                    }
                }
                "SUCCESS" -> {
                    hasShownWaitingApprovalMsg = false
                    handleCompletedStatus(providerName, amount)
                }
                else -> {
                    // Unknown or intermediate statuses are only logged, and polling continues.
                    hasShownWaitingApprovalMsg = false
                    Timber.i("Status ${it.status}")
                }
            }
        }
    }

    private fun handleCompletedStatus(providerName: String, amount: Double) {
        // amount is the rounded Double, so an input of "100" is logged here as "100.0" but was
        // logged as "100" in the payout-started event.
        analyticsManager.logAccountPayoutEvent(providerName, amount.toString())
        view?.showWithdrawalSuccessMessage()
    }
}
