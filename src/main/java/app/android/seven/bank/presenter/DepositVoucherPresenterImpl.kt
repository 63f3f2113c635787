/*
 * Drives a voucher deposit screen. Once the injected verification subject has reported a verified
 * user, preparePaymentRequest sends the code down one of two flows. The generic flow reads one
 * response and shows either success or a parsed limit error. The KlikerXBon flow posts the deposit
 * and then polls its transaction status until a final status arrives. Every subscription is added
 * to the shared disposableBag, and every UI update goes through the nullable view, so analytics
 * and subjects still fire when no view is attached.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.KlikerXBonResponse
import app.android.seven.bank.response.VoucherError
import app.android.seven.bank.view.DepositVoucherView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

class
DepositVoucherPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check") private val userVerificationCheckSubject: PublishSubject<Boolean>,
    @Named("voucher_success") private val voucherSuccessSubject: PublishSubject<Boolean>
) : BasePresenterImpl<DepositVoucherView>(
    schedulers,
    disposableBag
), DepositVoucherPresenter {

    companion object {
        /**
         * Digit count handed to the view's code field by setupVoucherValidator.
         */
        private const val VOUCHER_LENGTH_SPEEDY_AWARD = 9
    }

    // Holds the last value from userVerificationCheckSubject. It stays false until the subject
    // emits, and while it is false preparePaymentRequest does nothing.
    private var isUserVerified: Boolean = false

    init {
        // Subscribing at construction captures later verification values. A PublishSubject does
        // not replay values emitted before this subscription.
        subscribeToUserVerification()
    }

    /**
     * Tracks whether the user is verified to proceed with the deposit
     */
    private fun subscribeToUserVerification() {
        // No observeOn is set, so the flag is written on whichever thread the callback runs.
        disposableBag.add(userVerificationCheckSubject
            .subscribeOn(schedulers.io)
            .subscribe { isVerificationComplete ->
                this.isUserVerified = isVerificationComplete
            })
    }

    override fun setupVoucherValidator() {
        view?.setupCodeField(VOUCHER_LENGTH_SPEEDY_AWARD)
    }

    override fun preparePaymentRequest(providerName: String, code: String) {
        // An unverified user gets no request and no message from the view.
        if (isUserVerified) {
            // The match is exact and case-sensitive, so a name such as "XBon" goes to the generic
            // flow.
            when (providerName) {
                "xBon", "kliker" -> {
                    //  KlikerXBon providers use their own deposit flow
                    sendKlikerXBonPaymentRequest(providerName, code)
                }
                else -> {
                    sendPaymentRequest(providerName, code)
                }
            }
        }
    }

    override fun sendPaymentRequest(name: String, code: String) {
        // This chain sets no schedulers itself, unlike the KlikerXBon calls, which observe on
        // schedulers.main.
        disposableBag.add(
            repository.requestVoucherDeposit(name, code)
                .doOnSubscribe {
                    // Loading is shown and the start event is logged when the request is
                    // subscribed. doAfterTerminate hides loading after either success or error.
                    view?.showLoading(true)
                    analyticsManager.logPaymentStartedEvent(name)
                }.doAfterTerminate {
                    view?.showLoading(false)
                }.subscribe({
                    if (it.isSuccessful) {
                        // Success UI runs only when the body is non-null. The body is read once
                        // with string().
                        it.body()?.string()?.let { result ->
                            view?.showSuccessMsg()

                            // Reports the success to any other subscribers of the voucher_success
                            // subject.
                            voucherSuccessSubject.onNext(true)

                            Timber.i(result)
                            analyticsManager.logAccountVoucherPaymentEvent(
                                name,
                                code
                            )
                        }
                    } else {
                        analyticsManager.logAccountPaymentEventFailed(name)

                        // Only HTTP 451 is inspected for a deposit limit error. Every other
                        // failing code goes to handleErrorResponse.
                        when (it.code()) {
                            451 -> {
                                it.errorBody()?.string()?.let { errorBody ->
                                    Timber.e("sendPaymentRequest: $errorBody")
                                    // The substring match is literal and contains no space, so a
                                    // 451 body without it is only logged.
                                    if (errorBody.contains("\"code\":800001")) {
                                        try {
                                            // Each amount is formatted with
                                            // numberFormatterDecimalCommaSeparator, and days is
                                            // passed as a plain string. If parsing or reading a
                                            // field throws, the raw body goes to
                                            // handleErrorResponse instead.
                                            Gson().fromJson(errorBody, VoucherError::class.java)
                                                .let { voucherDetails ->
                                                    view?.limitReached(
                                                        requestedAmount = voucherDetails.details.requestedAmount.numberFormatterDecimalCommaSeparator(),
                                                        currentDepositPool = voucherDetails.details.currentDepositPool.numberFormatterDecimalCommaSeparator(),
                                                        totalAmountAllowed = voucherDetails.details.totalAmountAllowed.numberFormatterDecimalCommaSeparator(),
                                                        currentAmountAllowed = voucherDetails.details.currentAmountAllowed.numberFormatterDecimalCommaSeparator(),
                                                        days = voucherDetails.details.days.toString()
                                                    )
                                                }
                                        } catch (e: Exception) {
                                            handleErrorResponse(errorBody)
                                        }
                                    }
                                }
                            }
                            else -> {
                                //  Handle other errors
                                it.errorBody()?.string()?.let { errorResponse ->
                                    handleErrorResponse(errorResponse)
                                }
                            }
                        }
                    }
                }) {
                    // Transport and stream errors are passed to the base handleException. Loading
                    // is still hidden by doAfterTerminate.
                    handleException(it)
                }
        )
    }

    //region KlikerXbon
    /**
     * Make request to get commission amount for KlikerXBon payment provider
     */
    override fun getKlikerXBonCommissionAmount(name: String) {
        // The request runs on io and its result is delivered on main.
        val observable = repository.requestKlikerXBonCommissionFee(
            name
        ).subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
        disposableBag.add(
            observable.doOnSubscribe {
                // There is no doAfterTerminate here, so each callback hides loading itself.
                view?.showLoading(true)
            }.subscribe({
                view?.showLoading(false)
                if (it.isSuccessful) {
                    // A commission of 0f or a missing body gives an empty string. For example,
                    // 2.5f becomes "2.5". A failing response shows no message.
                    val commissionFee = it.body()?.commission.takeIf { commission ->
                        commission != 0f
                    }?.toString().orEmpty()
                    view?.showCommissionMessage(commissionFee)
                }
            }, { error ->
                Timber.e("getKlikerXBonCommissionAmount ERROR - $error")
                view?.showLoading(false)
            })
        )
    }

    /**
     * Make request for KlikerXBon payment provider
     */
    override fun sendKlikerXBonPaymentRequest(name: String, code: String) {
        //  strip whitespace from the voucher code
        val filteredVoucher = code.trim().replace(" ", "")
        // A non-digit character or an empty code raises NumberFormatException before the
        // subscription; it is passed to handleException and no request is made.
        val voucher = try {
            // For example, " 12 34 " trims to "12 34", becomes "1234" and then 1234L. Tabs inside
            // the code are not removed and make the parse fail.
            filteredVoucher.toLong()
        } catch (e: NumberFormatException) {
            handleException(e)
            return
        }
        // Only observeOn is applied, so the subscription thread is left to the repository's
        // single.
        disposableBag.add(
            repository.requestKlikerXBonDeposit(
                name,
                voucher
            ).observeOn(schedulers.main)
                .doOnSubscribe {
                    view?.showLoading(true)
                    analyticsManager.logPaymentStartedEvent(name)
                }.subscribe({
                    if (it.isSuccessful) {
                        val depositResponse = it.body()
                        val depositResponseCode = depositResponse?.code
                        // A successful HTTP response can still carry code 40003, which means the
                        // player is not fully verified. Loading is hidden here because polling
                        // never starts.
                        if (depositResponse != null && depositResponseCode != null && depositResponseCode == 40003) {
                            view?.showPlayerNotFullyVerifiedMsg()
                            view?.showLoading(false)
                        } else {
                            // A missing transactionId becomes an empty string, and polling still
                            // starts with it.
                            val transactionId = it.body()?.transactionId.orEmpty()
                            // Loading stays visible while polling. handleResponse hides it for
                            // most final statuses.
                            checkDepositStatus(transactionId, name, filteredVoucher)
                        }
                    } else {
                        // Only the HTTP status is shown, for example "ErrorCode 500".
                        view?.showErrorMsg("ErrorCode ${it.code()}")
                        view?.showLoading(false)
                    }
                }) {
                    view?.showLoading(false)
                    handleException(it)
                }
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Each call launches in a new Main-dispatcher scope that is not cancelled with
        // disposableBag.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }

    /**
     * Make GET transaction status requests to check if the deposit was complete and return information to the user
     */
    private fun checkDepositStatus(transactionId: String, providerName: String, voucherCode: String) {
        // The first status request fires after 3 seconds and then one fires every 3 seconds.
        // flatMapSingle does not wait, so a request slower than 3 seconds can overlap the next
        // one. Polling continues for as long as statuses are not final.
        val observable = Observable.interval(3, TimeUnit.SECONDS)
            .flatMapSingle {
                repository.requestKlikerXBonDepositStatus(providerName, transactionId)
            }.observeOn(schedulers.main)

        //  Poll until the request fails or a final status arrives
        val takeUntil = observable.takeUntil {
            val status = it.body()?.status
            !it.isSuccessful
                    || status?.name == "FAILED"
                    || status?.name == "COMPLETED"
                    || status?.name == "VOUCHER_NOT_FOUND"
                    || status?.name == "RATE_LIMITED"
        }

        disposableBag.add(
            takeUntil.subscribe({
                if (it.isSuccessful) {
                    // Non-final statuses also reach handleResponse and fall into its logging
                    // branch.
                    handleResponse(it, providerName, voucherCode)
                } else {
                    // A failing HTTP response ends the poll, and its error body goes to
                    // handleErrorResponse.
                    it.errorBody()?.string()?.let { errorResponse ->
                        handleErrorResponse(errorResponse)
                    }
                }
            }, {
                view?.showLoading(false)
                handleException(it)
            })
        )
    }

    /**
     * Handles the response statuses for KlikerXBon provider
     */
    private fun handleResponse(
        it: Response<KlikerXBonResponse>,
        providerName: String,
        voucherCode: String
    ) {
        // A null body leaves the view unchanged.
        val response = it.body() ?: return
        when (response.status?.name) {
            "FAILED" -> {
                analyticsManager.logAccountPaymentEventFailed(providerName)
                view?.showTransactionFailedMsg()
                view?.showLoading(false)
            }

            "COMPLETED" -> {
                analyticsManager.logAccountVoucherPaymentEvent(
                    providerName,
                    voucherCode
                )
                view?.showSuccessMsg()
                view?.showLoading(false)
            }

            "VOUCHER_NOT_FOUND" -> {
                analyticsManager.logAccountPaymentEventFailed(providerName)

                //  At most 5 attempts are allowed
                val remainingEntriesCount = 5 - response.retryCount
                if (remainingEntriesCount < 1) {
                    view?.showDepositDisabledError()
                } else {
                    view?.showEntriesLimitErrorMsg(remainingEntriesCount)
                    view?.showLoading(false)
                }
            }
            "RATE_LIMITED" -> {
                analyticsManager.logAccountPaymentEventFailed(providerName)
                view?.showDepositDisabledError()
            }
            else -> {
                // Pending or unknown statuses are only logged, and polling carries on.
                Timber.i("Status ${response.status}")
            }
        }
    }
    //endregion
}
