/*
 * Runs a card deposit in several steps. It loads the amount field setup, then requests a deposit
 * order. On a 201 response it builds a form from the user profile and the order data, and posts
 * that form to get the payment gateway URL. After that, checkTransactionStatus polls the order
 * until it is approved or declined. The order number, amount, provider and currency are kept in
 * fields between these steps, so setupAmountField and a successful sendPaymentRequest need to run
 * before the form or the status poll use them.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.DepositMonriResponse
import app.android.seven.bank.response.MonriTransactionStatus
import app.android.seven.bank.view.DepositMonriView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.base.util.roundTo2DecimalPlaces
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DepositMonriPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<DepositMonriView>(schedulers, disposableBag), DepositMonriPresenter {

    /**
     * Set from the order number of a 201 deposit response. Status polling sends whatever value it
     * holds at that moment.
     */
    private var orderId: String = ""
    /**
     * This field and provider are written on every sendPaymentRequest, even when terms are
     * rejected. The approved and declined analytics events in handleResponse read them.
     */
    private var amount: String = ""
    private var provider: String = ""
    /**
     * Filled only when setup data arrives. It feeds both the payment-started event and the form's
     * currency field.
     */
    private var amountCurrency: String = ""

    override fun setupAmountField(providerName: String) {
        // A null setup result is ignored and errors are only logged, so the field and currency
        // keep their previous values.
        disposableBag.add(
            repository.getDepoAmountFieldSetupData(providerName)
                .observeOn(schedulers.main)
                .subscribe(
                    { depositData ->
                        depositData?.let {
                            amountCurrency = it.currency
                            view?.setAmountField(
                                it.currency,
                                it.minAmount,
                                it.maxAmount,
                                it.defaultAmount
                            )
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    override fun sendPaymentRequest(
        providerName: String,
        amount: String,
        spec: String,
        termsAccepted: Boolean
    ) {
        this.provider = providerName
        this.amount = amount
        // Rejected terms only flag the checkbox and stop before any request. Nothing here clears
        // that flag again.
        if (!termsAccepted) {
            view?.setCheckBoxError(true)
            return
        }
        processUserPayInRequest(amount)
    }

    private fun processUserPayInRequest(amount: String) {
        val amountDouble = amount.roundTo2DecimalPlaces().toDouble()
        disposableBag.add(
            repository.requestMonriDeposit(amountDouble)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // Runs when the request is subscribed, so the button spinner and the start
                    // event fire before any response arrives.
                    view?.showLoadingInsideBtn(true)
                    analyticsManager.logPaymentStartedEvent(
                        paymentType = provider,
                        paymentValue = amount,
                        currency = amountCurrency
                    )
                }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // Only 201 counts as a created order. Any other 2xx code is handled as
                            // an error using the body's title.
                            if (response.code() == 201) {
                                // The button spinner is not hidden on this path. It stays on until
                                // requestMonriRedirectUrl terminates.
                                response.body()?.let {
                                    this.orderId = it.orderNumber.toString()
                                    // Amount is sent in minor units, e.g. 12.34 becomes 1234,
                                    // rounded so that 4.35 (434.99... in binary) gives 435.
                                    prepareMonriFormDataMap(
                                        depositData = it,
                                        amount = Math.round(amountDouble * 100)
                                    )
                                }

                            } else {
                                val errorBody = response.body()
                                // An exact title match on "Email not verified" shows the dedicated
                                // message. Any other non-null title is shown as it is, and a null
                                // title shows nothing but still hides the loading.
                                when (val title = errorBody?.title) {
                                    "Email not verified" -> {
                                        view?.showEmailNotVerifiedMsg()
                                        view?.showLoading(false)
                                    }

                                    else -> {
                                        title?.let { view?.showErrorMsg(it) }
                                        view?.showLoading(false)
                                    }
                                }
                                view?.showLoadingInsideBtn(false)
                            }
                        } else {
                            // Non-2xx responses pass their error body text to handleErrorResponse.
                            // A missing body is skipped silently.
                            response.errorBody()?.string()?.let { strError ->
                                handleErrorResponse(strError)
                            }
                            view?.showLoadingInsideBtn(false)
                        }
                    },
                    {
                        // Transport or parsing failures go to handleException instead of the
                        // response branches.
                        handleException(it)
                        view?.showLoadingInsideBtn(false)

                    }
                )
        )
    }

    override fun checkTransactionStatus() {
        // The first status request goes out after one second and then one follows each second.
        // flatMapSingle subscribes to each request as its tick arrives, so slow requests can
        // overlap.
        disposableBag.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .flatMapSingle {
                    repository.requestMonriTransactionStatus(orderId)
                }
                // Poll every second until the request fails or the transaction reaches a final status
                .takeUntil { response ->
                    val status = response.body()?.transactionStatus

                    // takeUntil still delivers the response that matches and then completes. For
                    // example, PENDING, PENDING, APPROVED reaches subscribe three times and ends
                    // the poll after the third.
                    !response.isSuccessful ||
                            status == "APPROVED" ||
                            status == "DECLINED"
                }
                .observeOn(schedulers.main)
                .doOnTerminate { view?.showLoading(false) }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // Intermediate statuses reach handleResponse as well, where they are
                            // only logged.
                            handleResponse(response)
                        } else {
                            response.errorBody()?.string()?.let { strError ->
                                handleErrorResponse(strError)
                            }
                        }
                    },
                    { handleException(it) }
                )
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // A new scope is made on each call and is not tied to disposableBag, so clearing the
        // presenter does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(message = msg)
        }
    }

    private fun handleResponse(response: Response<MonriTransactionStatus>) {
        // A null body is ignored. For APPROVED or DECLINED, both the analytics event and the view
        // message use the provider and amount stored by the last sendPaymentRequest.
        response.body()?.let { data ->
            when (data.transactionStatus) {
                "APPROVED" -> {
                    analyticsManager.logAccountPaymentEvent(provider, amount)
                    view?.showTransactionSuccessMsg()
                }

                "DECLINED" -> {
                    analyticsManager.logAccountPaymentEventFailed(provider, amount)
                    view?.showTransactionFailMsg()
                }

                else -> {
                    Timber.i("Status ${data.transactionStatus}")
                }
            }
        }
    }


    private fun requestMonriRedirectUrl(fieldMap: Map<String, String>) {
        disposableBag.add(
            repository.requestMonriRedirectUrl(fieldMap = fieldMap)
                .observeOn(schedulers.main)
                .doAfterTerminate {
                    // Ends the button spinner that processUserPayInRequest started, after success
                    // or failure alike.
                    view?.showLoadingInsideBtn(false)
                }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // The gateway URL comes from the request URL of the raw OkHttp
                            // response, not from the body. OkHttp puts the final request there
                            // after any redirects.
                            val urlPath = response.raw().request.url
                            view?.proceedToPaymentGateway(urlPath.toString())
                        } else {
                            response.errorBody()?.string()?.let { strError ->
                                handleErrorResponse(strError)
                            }
                        }
                    },
                    { handleException(it) }
                )
        )
    }


    private fun prepareMonriFormDataMap(depositData: DepositMonriResponse, amount: Long) {
        // There is no observeOn here, so this runs on whatever thread getFullUserData emits on.
        // Only the later redirect request is observed on the main scheduler.
        disposableBag.add(
            repository.getFullUserData().subscribe(
                { user ->
                    val formDataMap = mutableMapOf<String, String>()
                    // Stored tokens come before the card option. For example, ["t1","t2"] gives
                    // "t1,t2,card", and a null or empty list gives "card".
                    val supportedPaymentMethods = depositData.panTokens?.let { tokenList ->
                        if (tokenList.isNotEmpty())
                            "${tokenList.joinToString(",")},card"
                        else
                            "card"
                    } ?: "card"

                    formDataMap["ch_full_name"] =
                        user.firstName + " " + user.lastName
                    // Null profile fields are left out of the form rather than sent as blank
                    // values.
                    user.address?.run { formDataMap["ch_address"] = this }
                    user.city?.run { formDataMap["ch_city"] = this }
                    user.postalNumber?.run { formDataMap["ch_zip"] = this }
                    user.country?.run { formDataMap["ch_country"] = this }
                    user.mobileNumber?.run { formDataMap["ch_phone"] = this }
                    formDataMap["ch_email"] = user.email
                    formDataMap["order_info"] = "Monri Deposit"
                    // Already in minor units, computed by the caller.
                    formDataMap["amount"] = amount.toString()
                    formDataMap["tokenize_pan_offered"] = "true"
                    formDataMap["supported_payment_methods"] = supportedPaymentMethods
                    formDataMap["transaction_type"] = "purchase"
                    formDataMap["currency"] = amountCurrency
                    // Order keys that the deposit response lacks are left out of the form.
                    depositData.orderNumber?.let { formDataMap["order_number"] = it }
                    depositData.authenticityKey?.let { formDataMap["authenticity_token"] = it }
                    depositData.digest?.let { formDataMap["digest"] = it }
                    requestMonriRedirectUrl(formDataMap)
                },
                { Timber.e(it) }
            )
        )
    }
}
