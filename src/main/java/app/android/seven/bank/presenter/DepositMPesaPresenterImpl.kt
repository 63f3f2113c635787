/*
 * Drives the DepositMPesaView deposit screen: it prefills the phone and amount fields, submits a
 * deposit, then polls the deposit's status until it ends. setPhoneNumberAndDefaultAmount runs the
 * profile and amount-setup streams side by side and stores the currency. The start analytics event
 * later reads that currency, so setup should run before sendTransactionRequest. A response with a
 * non-empty transaction id hands off to checkTransactionStatus, which polls every three seconds.
 * handleResponse maps each status to a view message, and two flags keep repeated PENDING or
 * WAITING_APPROVAL polls from repeating the same message. Every Rx subscription is added to
 * disposableBag.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.MPesaResponse
import app.android.seven.bank.view.DepositMPesaView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.roundTo2DecimalPlaces
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

class DepositMPesaPresenterImpl @Inject constructor(
        schedulers: AppRxSchedulers,
        disposableBag: CompositeDisposable,
        private val repository: BankRepository,
        private val infoMessageNotifier: InfoMessageNotifier,
        private val analyticsManager: AnalyticsManager)
    : BasePresenterImpl<DepositMPesaView>(schedulers, disposableBag), DepositMPesaPresenter {

    /**
     * Set once the USSD pending message is shown and cleared by any other status, so the message
     * reappears only after the status leaves PENDING and returns.
     */
    private var hasShownDepositPendingMsg = false
    /**
     * Same rule as hasShownDepositPendingMsg, but for WAITING_APPROVAL.
     */
    private var hasShownWaitingApprovalMsg = false
    /**
     * Empty until the amount setup stream emits, and read by the start analytics event in
     * sendTransactionRequest.
     */
    private var currency: String = ""

    override fun setPhoneNumberAndDefaultAmount(name: String) {
        // The two requests are independent. A profile error is only logged, while a setup error
        // goes to handleException, and the screen loader follows only the profile stream.
        disposableBag.addAll(
                repository.getFullUserData()
                        .observeOn(schedulers.main)
                        .doOnSubscribe { view?.showScreenLoader(true) }
                        .doAfterTerminate { view?.showScreenLoader(false) }
                        .subscribe(
                                { profile ->
                                    profile.mobileNumber
                                            ?.let {
                                                // A null mobileNumber leaves the phone field as it
                                                // was.
                                                view?.setPhoneNumberField(it)
                                            }
                                },
                                { e ->
                                    Timber.e(e)
                                }),
                repository.getDepoAmountFieldSetupData(name)
                        .observeOn(schedulers.main)
                        .subscribe(
                                { data ->
                                    currency = data.currency
                                    data?.let {
                                        // The view gets the limits and default exactly as the
                                        // repository returned them.
                                        view?.setAmountField(
                                                data.currency,
                                                data.minAmount,
                                                data.maxAmount,
                                                data.defaultAmount)
                                    }
                                },
                                { e ->
                                    handleException(e)
                                })
        )
    }

    /**
     * The amount is rounded to two decimals before parsing, and a value that doesn't parse is sent
     * as 0.0. Analytics still logs the raw string.
     */
    override fun sendTransactionRequest(providerName: String, phoneNumber: String, amount: String) {
        disposableBag.add(
                repository.requestMPesaDeposit(amount.roundTo2DecimalPlaces().toDoubleOrNull()
                        ?: 0.0,
                        phoneNumber)
                        .observeOn(schedulers.main)
                        .subscribeOn(schedulers.io)
                        .doOnSubscribe {
                            // The loader is hidden on error, when no status poll starts, or by
                            // the poll ending.
                            view?.showLoading(true)
                            // Logs the unrounded amount string with whatever currency was stored
                            // by setup, possibly still empty.
                            analyticsManager.logPaymentStartedEvent(providerName, amount, currency)
                        }
                        .doOnError { view?.showLoading(false) }
                        .subscribe(
                                { response ->
                                    if (response.isSuccessful) {
                                        // A successful response with a null body or a missing or
                                        // empty transaction id hides the loader and shows the
                                        // error message.
                                        response.body()?.transactionId
                                                ?.takeIf { it.isNotEmpty() }
                                                ?.let { transactionId ->
                                                    checkTransactionStatus(amount.roundTo2DecimalPlaces().toDoubleOrNull()
                                                            ?: 0.0,
                                                            transactionId, providerName)
                                                } ?: run {
                                                    view?.showLoading(false)
                                                    view?.showDepositErrorMsg()
                                                }
                                    } else {
                                        // A non-2xx response ends the flow here without polling,
                                        // so the loader must be hidden by hand.
                                        view?.showLoading(false)
                                        view?.showDepositErrorMsg()
                                    }
                                },
                                { e ->
                                    handleException(e)
                                }
                        )
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Launched in a fresh scope on the Main dispatcher, not in disposableBag, so disposing the
        // bag does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }

    /**
     * The first poll fires three seconds after the call. flatMapSingle merges requests, so a slow
     * request can overlap the next tick. takeUntil passes the terminal response on before
     * completing. For example, PENDING at 3 s and then SUCCESS at 6 s both reach subscribe, and
     * then doOnTerminate hides the loader.
     */
    private fun checkTransactionStatus(amount: Double, transactionId: String, productName: String) {
        disposableBag.add(
                Observable
                        .interval(3, TimeUnit.SECONDS)
                        .flatMapSingle {
                            // A request that errors ends the whole poll through the error handler.
                            // Only a non-2xx response or a FAILED or SUCCESS status ends it
                            // normally.
                            repository.requestMPesaDepositStatus(transactionId)
                        }.takeUntil { response ->
                            !response.isSuccessful ||
                                    response.body()?.status == "FAILED" ||
                                    response.body()?.status == "SUCCESS"
                        }
                        .observeOn(schedulers.main)
                        .doOnTerminate { view?.showLoading(false) }
                        .subscribe(
                                { response ->
                                    if (response.isSuccessful) {
                                        // PENDING and WAITING_APPROVAL responses arrive here on
                                        // every tick, so handleResponse relies on its flags to
                                        // avoid repeated messages.
                                        handleResponse(response, amount, productName)
                                    } else {
                                        // A null error body shows nothing, though the loader is
                                        // still hidden when the poll terminates.
                                        response.errorBody()?.string()?.let { handleErrorResponse(it) }
                                    }
                                },
                                { e ->
                                    handleException(e)
                                }
                        )
        )
    }

    private fun handleResponse(response: Response<MPesaResponse>, amount: Double, productName: String) {
        // A successful response with a null body is ignored, and polling goes on.
        response.body()?.let { mpesaResponse ->
            when (mpesaResponse.status) {
                "PENDING" -> {
                    hasShownWaitingApprovalMsg = false
                    // Only a PENDING status whose description is USSD_PUSHED shows the message.
                    // Other PENDING descriptions are just logged.
                    if (!hasShownDepositPendingMsg && mpesaResponse.description ==
                            "USSD_PUSHED") {
                        view?.showDepositPendingMsg()
                        hasShownDepositPendingMsg = true
                    } else {
                        Timber.i("Showing deposit pending msg ")
                    }
                }
                "WAITING_APPROVAL" -> {
                    // Clearing the other flag lets a later PENDING show its message again.
                    hasShownDepositPendingMsg = false
                    if (!hasShownWaitingApprovalMsg) {
                        view?.showDepositPendingAuthorizationMsg()
                        hasShownWaitingApprovalMsg = true
                    } else {
                        Timber.i("Showing deposit waiting approval msg ")
                    }
                }
                "SUCCESS" -> {
                    hasShownWaitingApprovalMsg = false
                    hasShownDepositPendingMsg = false
                    // The poll completes after this response because takeUntil matched SUCCESS.
                    handleCompletedStatus(productName, amount)
                }
                "FAILED" -> {
                    hasShownWaitingApprovalMsg = false
                    hasShownDepositPendingMsg = false
                    // WRONG_PHONE_NUMBER gets its own message, and every other FAILED description
                    // falls back to the generic error.
                    if (mpesaResponse.description == "WRONG_PHONE_NUMBER") {
                        view?.showWrongNumberMsg()
                    } else {
                        view?.showDepositErrorMsg()
                    }
                    // The amount is logged as Double.toString, so 50 becomes "50.0", unlike the
                    // raw string in the start event.
                    analyticsManager.logAccountPaymentEventFailed(productName, amount.toString())
                }
                else -> {
                    // An unknown status resets both flags but does not stop polling, since
                    // takeUntil only ends on FAILED, SUCCESS or a non-2xx response.
                    hasShownWaitingApprovalMsg = false
                    hasShownDepositPendingMsg = false
                    Timber.i("Status ${mpesaResponse.status}")
                }
            }
        }
    }

    private fun handleCompletedStatus(productName: String, amount: Double) {
        analyticsManager.logAccountPaymentEvent(
                productName,
                amount.toString()
        )
        // Analytics is logged first, then the view shows success.
        view?.showDepositSuccessMessage()
    }
}
