/*
 * Drives a mobile-money withdrawal screen: it fills the phone and amount fields, sends the
 * withdrawal, then polls its status until it settles. sendWithdrawalRequest posts the request and,
 * given an order id, hands off to checkWithdrawalStatus. That method polls the status endpoint and
 * routes each reply through handleResponse, which shows pending, error or success messages. Every
 * subscription goes into the shared disposableBag, and the view is reached only through its
 * nullable reference.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.MoncashResponse
import app.android.seven.bank.view.WithdrawalMoncashView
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

class WithdrawalMoncashPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<WithdrawalMoncashView> (schedulers, disposableBag), WithdrawalMoncashPresenter {

    /**
     * Keeps the pending-approval message to one showing while polls keep returning
     * WAITING_APPROVAL; any other status resets it so a later WAITING_APPROVAL shows it again.
     */
    private var hasShownWaitingApprovalMsg = false

    override fun setMobileNumberAndDefaultAmount(name: String) {
        // Both requests start together and run on their own; only the user-data request drives the
        // screen loader.
        disposableBag.addAll(
            repository.getFullUserData()
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showScreenLoader(true) }
                .doAfterTerminate { view?.showScreenLoader(false) }
                .subscribe(
                    {
                        // The phone field is filled only when the user data has a non-null mobile
                        // number.
                        it.mobileNumber?.let {
                            view?.setMobileNumberField(it)
                        }
                    },
                    { Timber.e(it) }
                ),
            repository.getWithdrawAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .subscribe(
                    { it?.let { view?.setAmountField(it.currency,it.minAmount, it.maxAmount, it.defaultAmount) } },
                    { handleException(it) }
                )
        )

    }

    override fun sendWithdrawalRequest(providerName: String, mobileNumber:String, amount: String) {
        // If the rounded text doesn't parse as a number, the request is sent with 0.0.
        val withdrawalAmount = amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.0
        disposableBag.add(repository.requestMoncashWithdrawal(withdrawalAmount, mobileNumber)
            .observeOn(schedulers.main)
            .subscribeOn(schedulers.io)
            .doOnSubscribe {
                // The loader is hidden here only on error; on success it stays up through polling
                // and is hidden when polling terminates.
                view?.showLoading(true)
                // Analytics gets the raw amount text, not the rounded value.
                analyticsManager.logPayoutStartedEvent(providerName, amount)
            }
            .doOnError { view?.showLoading(false) }
            .subscribe(
                {
                    // A non-2xx reply or an empty order id shows the error message; a null body
                    // shows nothing.
                    if (it.isSuccessful) {
                        it.body()?.let {
                            val orderId = it.orderId
                            if (!orderId.isNullOrEmpty()) {
                                // The amount is derived again the same way as withdrawalAmount, so
                                // the completion event logs the value that was sent.
                                checkWithdrawalStatus(
                                    amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.0,
                                    orderId,
                                    providerName
                                )
                            } else view?.showWithdrawalErrorMsg()
                        }
                    } else view?.showWithdrawalErrorMsg()
                },
                { handleException(it) }
            )
        )
    }

    // Polls the withdrawal status every 3 seconds until the request fails or reaches a final status.
    private fun checkWithdrawalStatus(amount: Double, orderId: String, providerName: String) {
        disposableBag.add(
            Observable.interval(3L, TimeUnit.SECONDS)
                .flatMapSingle { repository.requestMoncashWithdrawalStatus(orderId) }
                .takeUntil {
                    // takeUntil still emits the reply that matches before completing, so the final
                    // COMPLETED, FAILED or failed reply reaches the subscriber.
                    !it.isSuccessful || it.body()?.status == "FAILED" || it.body()?.status == "COMPLETED"
                }
                .observeOn(schedulers.main)
                .doOnTerminate { view?.showLoading(false) }
                .subscribe(
                    {
                        if (it.isSuccessful) {
                            handleResponse(it, amount, providerName)
                        } else {
                            // A failed status call is handled from its error body text, read here
                            // as one string.
                            it.errorBody()?.let { body -> handleErrorResponse(body.string()) }
                        }
                    },
                    { handleException(it) }
                )
        )
    }


    /**
     * Only a non-null body is handled; a null body on a 2xx reply is ignored and polling carries
     * on.
     */
    private fun handleResponse(response: Response<MoncashResponse>, amount: Double, providerName: String) {
        response.body()?.let {withdrawalStatusResponse ->
            Timber.d("checkWithdrawalStatus response.body: $withdrawalStatusResponse")
                when(withdrawalStatusResponse.status){

                    "WAITING_APPROVAL" -> {
                        // For example, three WAITING_APPROVAL replies in a row show the message
                        // once and log the next two.
                        if(!hasShownWaitingApprovalMsg){
                            view?.showWithdrawalPendingAuthorizationMsg()
                            hasShownWaitingApprovalMsg = true
                        }
                        else{
                            Timber.i("Showing withdrawal pending authorization msg ")
                        }
                    }

                    "COMPLETED" -> {
                        hasShownWaitingApprovalMsg = false
                        handleCompletedStatus(providerName, amount)
                    }

                    "FAILED" -> {
                        hasShownWaitingApprovalMsg = false
                        view?.showWithdrawalErrorMsg()
                    }

                    else -> {
                        // An unknown status only logs and resets the flag, and polling continues.
                        hasShownWaitingApprovalMsg = false
                        Timber.i("Status ${withdrawalStatusResponse.status}")
                    }
                }
        }
    }

    private fun handleCompletedStatus(providerName: String, amount: Double) {
        // The payout event logs the Double as text, e.g. 25.5 becomes "25.5".
        analyticsManager.logAccountPayoutEvent(providerName, amount.toString())
        view?.showWithdrawalSuccessMessage()
    }
}
