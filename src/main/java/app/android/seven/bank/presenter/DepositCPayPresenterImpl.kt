/*
 * Drives a CPay deposit screen: it loads the user's phone number, amount limits, verification
 * status and OTP delivery medium, then submits a deposit and follows it by polling its status. A
 * successful deposit request stores the provider, amount, phone and transaction id in fields.
 * checkTransactionStatus reads the transaction id, and transactionResponseHandler uses the rest
 * for analytics and the OTP input. Polling repeats every two seconds through scheduleDelayedAction
 * while the status is created or pending; OTP_READY switches the view to OTP entry, and a sent OTP
 * restarts polling. All Rx subscriptions, delayed retries included, go into disposableBag.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.CPayResponse
import app.android.seven.bank.utils.StatusResponse
import app.android.seven.bank.view.DepositCPayView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.roundTo2DecimalPlaces
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.data.repositorie.UserSettingsRepository

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

class DepositCPayPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val userSettingsRepository: UserSettingsRepository,
    private val repository: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<DepositCPayView>(schedulers, disposableBag), DepositCPayPresenter {

    /**
     * Set by getOtpConfigDetails and passed to the view once the status reaches OTP_READY, so the
     * config call must finish before that point to take effect.
     */
    private var isOtpSentToEmail = false
    /**
     * Filled from the amount field setup data and sent with the payment-started analytics event.
     */
    private var currency = ""

    /**
     * These three copy the last accepted deposit request so later status responses can log
     * analytics and show the phone without the caller passing them again.
     */
    private var providerName = ""
    private var amount = ""
    private var phoneNumber = ""

    /**
     * Empty until a deposit response carries a non-empty id; both status polling and OTP
     * submission send this value.
     */
    private var transactionId = ""
    /**
     * Counts unsuccessful HTTP status responses within one polling round and is reset when a round
     * starts at counter 0.
     */
    private var statusFailureCount = 0

    override fun checkUserVerificationStatus() {
        disposableBag.add(
            userSettingsRepository.getUserVerificationStatusSingle()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        if (response.isSuccessful && response.body() != null) {
                            // A missing verified object or identity flag counts as not verified.
                            view?.setUserVerificationStatus(response.body()?.verified?.identity ?: false)
                        }
                    },
                    { error ->
                        Timber.e("Error getting user verification status: $error")
                    }
                )
        )
    }

    override fun setPhoneNumberAndDefaultAmount(name: String) {
        // The loader is shown on subscribe and hidden when this stream ends with either success or
        // error.
        val disposable1 = repository.getFullUserData()
            .observeOn(schedulers.main)
            .doOnSubscribe { view?.showScreenLoader(true) }
            .doAfterTerminate { view?.showScreenLoader(false) }
            .subscribe(
                { user -> user.mobileNumber?.let { view?.setPhoneNumberField(it) } },
                { throwable -> Timber.e(throwable) }
            )

        val disposable2 = repository.getDepoAmountFieldSetupData(name)
            .observeOn(schedulers.main)
            .subscribe(
                {
                    // A null setup result leaves currency and the amount field unchanged.
                    it?.let {
                        currency = it.currency
                        view?.setAmountField(
                            currency = it.currency,
                            minAmount = it.minAmount,
                            maxAmount = it.maxAmount,
                            default = it.defaultAmount
                        )
                    }
                },
                {
                    handleException(it)
                }
            )
        disposableBag.addAll(disposable1, disposable2)
    }

    override fun getOtpConfigDetails() {
        disposableBag.add(
            repository.getCPayOtpConfigDetails()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        isOtpSentToEmail =
                            response.body()?.asJsonObject?.get("otpMedium")?.asString?.let {
                                // Only "email" yields true; "phone", any other value, or a missing
                                // otpMedium field all mean the OTP goes to the phone.
                                when (it) {
                                    "phone" -> false
                                    "email" -> true
                                    else -> false
                                }
                            } ?: false
                    },
                    { error -> Timber.e("Error getting CPay OTP config details: $error") }
                )
        )
    }

    override fun sendTransactionDepositRequest(
        providerName: String,
        phoneNumber: String,
        amount: String
    ) {
        // An amount that cannot be parsed after rounding is sent as 0.00 instead of failing.
        val amountDouble = amount.roundTo2DecimalPlaces().toDoubleOrNull() ?: 0.00

        disposableBag.add(
            repository.sendCPayDepositRequest(amountDouble, phoneNumber)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    analyticsManager.logPaymentStartedEvent(
                        paymentType = providerName,
                        paymentValue = amount,
                        currency = currency
                    )
                    // Loading is hidden here only on error; a successful response leaves it to the
                    // view handlers reached through polling.
                    view?.showLoading(true)
                }
                .doOnError { view?.showLoading(false) }
                .subscribe(
                    { response ->
                        depositReposeHandler(response, providerName, amount, phoneNumber)
                    },
                    { error -> handleException(error) }
                )
        )
    }

    private fun depositReposeHandler(
        response: Response<CPayResponse>,
        providerName: String,
        amount: String,
        phoneNumber: String
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            // A body without a transaction id cannot be polled, so it is treated as a failed
            // deposit.
            if (body != null && body.transactionId.isNullOrEmpty().not()) {
                // Fields are stored before polling starts because transactionResponseHandler reads
                // them.
                this.providerName = providerName
                this.amount = amount
                this.phoneNumber = phoneNumber
                this.transactionId = body.transactionId
                checkTransactionStatus()
            } else {
                view?.showDepositErrorMsg()
            }
        } else view?.showDepositErrorMsg()
    }

    /**
     * counter is the retry count for this OTP; a successful send starts a fresh polling round at
     * counter 0.
     */
    override fun sendTransactionOtpRequest(otp: String, counter: Int) {
        disposableBag.add(
            repository.sendCPayDepositOtpRequest(transactionId, otp)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { checkTransactionStatus() },
                    { error ->
                        retrySendTransactionOtpRequest(
                            otp = otp,
                            currentCounter = counter,
                            error = error
                        )
                    }
                )
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Runs in a new scope on the main dispatcher, not tied to disposableBag, so clearing the
        // bag does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }

    private fun checkTransactionStatus(counter: Int = 0) {
        // Only the first call of a round resets the failure count; retries pass counter + 1 and
        // keep it.
        if (counter == 0) statusFailureCount = 0
        disposableBag.add(
            repository.checkCPayDepositStatus(transactionId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        transactionResponseHandler(response, counter)
                    },
                    { error ->
                        Timber.e("checkTransactionStatus ERROR: $error")
                        handleException(error)
                    }
                )
        )
    }

    private fun transactionResponseHandler(response: Response<CPayResponse>, counter: Int) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                // Statuses are matched as strings against each enum's toString, so an unknown or
                // differently spelled status falls to the else branch.
                when (response.body()!!.status) {
                    // Transaction not settled yet: keep polling
                    StatusResponse.CREATED.toString(), StatusResponse.PENDING.toString() ->
                        retryCheckTransactionStatus(counter)

                    StatusResponse.OTP_READY.toString() -> view?.updateInputUi(
                        isOtp = true,
                        phone = phoneNumber,
                        otpSentToEmail = isOtpSentToEmail
                    )

                    StatusResponse.COMPLETED.toString() -> {
                        analyticsManager.logAccountPaymentEvent(providerName, amount)
                        view?.showDepositSuccessMessage()
                    }

                    StatusResponse.FAILED.toString() -> {
                        analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                        view?.showDepositErrorMsg(StatusResponse.FAILED)
                    }

                    StatusResponse.OTP_EXPIRED.toString() -> {
                        analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                        view?.showDepositErrorMsg(StatusResponse.OTP_EXPIRED)
                    }

                    // Unlike the failed, expired and limit cases, no failure analytics event is
                    // logged here.
                    StatusResponse.OTP_INVALID.toString() ->
                        view?.showDepositErrorMsg(StatusResponse.OTP_INVALID)

                    StatusResponse.OTP_ATTEMPTS_LIMIT_EXCEEDED.toString() -> {
                        analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                        view?.showDepositErrorMsg(StatusResponse.OTP_ATTEMPTS_LIMIT_EXCEEDED)
                    }

                    else -> view?.showDepositErrorMsg()
                }
            } else view?.showDepositErrorMsg()
        } else {
            // Unsuccessful responses are retried a few times before reporting the error body
            if (statusFailureCount++ <= 5) retryCheckTransactionStatus(counter)
            else {
                // If there is no error body, nothing is shown to the user.
                response.errorBody()?.string()?.let { handleErrorResponse(it) }
            }
        }
    }

    private fun retryCheckTransactionStatus(currentCounter: Int) {
        // With a two-second delay, counters 0 to 59 reschedule, so a round makes at most 61 status
        // requests over about two minutes before showing an error.
        if (currentCounter < 60)
            scheduleDelayedAction { checkTransactionStatus(currentCounter + 1) }
        else view?.showDepositErrorMsg()
    }

    private fun retrySendTransactionOtpRequest(
        otp: String,
        currentCounter: Int = 0,
        error: Throwable? = null
    ) {
        // Starting from 0, this allows five resends after the first failure; on the sixth failure
        // the error is handled.
        if (currentCounter < 5)
            scheduleDelayedAction { sendTransactionOtpRequest(otp, currentCounter + 1) }
        else error?.let {
            view?.showLoading(false)
            handleException(it)
        }
    }

    /**
     * The timer fires once after the delay, and the action runs on the main scheduler; adding it
     * to disposableBag lets clearing the bag cancel pending retries.
     */
    private fun scheduleDelayedAction(
        delaySeconds: Long = 2,
        action: () -> Unit
    ) {
        disposableBag.add(
            Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .observeOn(schedulers.main)
                .subscribe { action() }
        )
    }
}
