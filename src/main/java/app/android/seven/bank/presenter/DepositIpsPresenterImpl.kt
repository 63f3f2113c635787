/*
 * Runs the IPS deposit screen. It loads the amount field limits and the bank list, sends the
 * deposit request, opens the bank's deep link with an encoded payload, confirms the transaction
 * with a PUT request, and then polls its status until a final status arrives or five minutes pass.
 * Later steps read fields that earlier calls set: getBankList fills bankList, onBankChange uses it
 * to pick bankId and bankUrl, and setupAmountField sets the provider used in analytics. The
 * verification flag gates preparePaymentRequest. Every Rx subscription goes into the shared
 * disposableBag, so cancelTransactionCheck stops all of them at once.
 */
package app.android.seven.bank.presenter

import android.net.Uri
import android.util.Base64

import app.android.seven.base.R
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.BankListResponse
import app.android.seven.bank.response.DepositIpsResponse
import app.android.seven.bank.response.DepositIpsStatusResponse
import app.android.seven.bank.utils.StatusResponse
import app.android.seven.bank.view.DepositIpsView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.roundTo2DecimalPlaces
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier

import io.reactivex.Maybe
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

class DepositIpsPresenterImpl @Inject constructor(
    disposableBag: CompositeDisposable,
    schedulers: AppRxSchedulers,
    private val repository: BankRepository,
    private val resourceManager: ResourceManager,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check")
    private val userVerificationCheckSubject: PublishSubject<Boolean>
) : BasePresenterImpl<DepositIpsView>(schedulers, disposableBag),
    DepositIpsPresenter {

    // Variables
    private var isUserVerified = false
    /**
     * Holds the list exactly as it was shown in the spinner, placeholder row included, so that
     * spinner names map back to banks in getBankByName.
     */
    private var bankList: List<BankListResponse> = emptyList()
    /**
     * Set only by onBankChange. Until a bank is chosen it stays -1, and the PUT request sends that
     * value as it is.
     */
    private var bankId = -1
    /**
     * Set by onBankChange and used as the base URI for the deep link.
     */
    private var bankUrl = ""
    /**
     * Stored by setupAmountField and passed to every analytics call.
     */
    private var provider = ""
    /**
     * The raw amount string from the last sendPaymentRequest, kept for analytics rather than the
     * rounded number.
     */
    private var amountValue = ""

    /**
     * Subscribes during construction, so verification updates are recorded before any call to
     * preparePaymentRequest.
     */
    init {
        subscribeToUserVerification()
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(
            userVerificationCheckSubject
                .subscribeOn(schedulers.io)
                .subscribe { userVerified ->
                    isUserVerified = userVerified
                }
        )
    }

    /**
     * The provider name is stored before the request runs, so analytics use it even if loading the
     * field data fails.
     */
    override fun setupAmountField(providerName: String) {
        provider = providerName
        disposableBag.add(
            repository.getDepoAmountFieldSetupData(provider)
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .subscribe({
                    // A null result skips the view update; errors are only logged.
                    it?.let {
                        view?.setAmountField(it.currency, it.minAmount, it.maxAmount, it.defaultAmount)
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * If the user is not verified (the flag starts false), the call does nothing and no feedback
     * is given.
     */
    override fun preparePaymentRequest(amount: String) {
        if (isUserVerified) {
            sendPaymentRequest(amount)
        }
    }

    override fun sendPaymentRequest(amount: String) {
        amountValue = amount
        // If the rounded string can't be parsed as a Double, the request is sent with an amount of
        // 0.0.
        val formattedValue = amount.roundTo2DecimalPlaces().toDoubleOrNull()
        disposableBag.add(
            repository.requestIpsDeposit(amount = formattedValue ?: 0.0)
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .doOnSubscribe {
                    view?.showLoading(true)
                    analyticsManager.logPaymentStartedEvent(provider, amountValue)
                }
                .doOnError {
                    view?.showLoading(false)
                    analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // The deep link opens and the PUT request starts in that order, both
                            // from the same response body.
                            createAndOpenDeepLink(bankUrl, it)
                            sendDepositTransactionPutRequest(it.transactionId)
                        }
                    } else {
                        view?.showLoading(false)
                        view?.showDepositErrorMsg()
                        analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                    }
                }, {
                    view?.showLoading(false)
                    analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                    handleException(it)
                })
        )
    }

    /**
     * Create Base64 encoded payload data string and open deep link for IPS
     */
    private fun createAndOpenDeepLink(bankURL: String, response: DepositIpsResponse) {
        // The nine response fields are joined as LABEL:value pairs separated by '|', with no
        // trailing separator, in a fixed order.
        val sb = StringBuilder()
        sb.append("K:").append(response.k).append("|")
        sb.append("V:").append(response.v).append("|")
        sb.append("C:").append(response.c).append("|")
        sb.append("R:").append(response.r).append("|")
        sb.append("N:").append(response.n).append("|")
        sb.append("I:").append(response.i).append("|")
        sb.append("SF:").append(response.sf).append("|")
        sb.append("M:").append(response.m).append("|")
        sb.append("RP:").append(response.rp)

        // NO_WRAP keeps the Base64 output on a single line, so it can be placed in a query
        // parameter.
        val data = Base64.encodeToString(sb.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        // appendQueryParameter encodes each value. The callback URI carries the transaction id, so
        // the return to the app can refer to this deposit.
        val uri = Uri.parse(bankURL)
            .buildUpon()
            .appendQueryParameter("data", data)
            .appendQueryParameter("callback", "piramida://player/deposit/ips/${response.transactionId}")
            .build()

        view?.openDeepLink(uri.toString())
    }

    /**
     * Confirms the selected bank for the transaction; polling begins only after this request
     * succeeds.
     */
    private fun sendDepositTransactionPutRequest(transactionId: String) {
        disposableBag.add(
            repository.requestIpsTransactionPut(
                transactionId = transactionId,
                bankId = bankId
            )
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doOnError {
                    view?.showLoading(false)
                    view?.showDepositErrorMsg()
                    analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                }
                .subscribe({ response ->
                    if (response.isSuccessful && response.code() == RESPONSE_204_NO_CONTENT) {
                        checkTransactionStatus(transactionId)
                    } else {
                        view?.showLoading(false)
                        view?.showDepositErrorMsg()
                        analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                    }
                }, {
                    view?.showLoading(false)
                    analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                    handleException(it)
                })
        )
    }

    /**
     * Because observeOn comes before map, the map step, including the view call on failure, runs
     * on the main thread.
     */
    override fun getBankList() {
        disposableBag.add(
            repository.requestIpsBankList()
                .observeOn(schedulers.main)
                .map {
                    if (it.isSuccessful) {
                        // Example: [A, B(selected), C] becomes [B, A, C]. With nothing selected,
                        // [A, B] becomes [placeholder, A, B], where the placeholder has bankId -1
                        // and an empty url. Only the first selected bank is kept; any other bank
                        // marked selected is removed by the filter.
                        it.body()?.let { banks ->
                            val preSelectedBank = banks.firstOrNull { bank -> bank.selected }
                            // Add one item to start of list
                            // Already in list - re-arrange
                            // Not in list - create
                            preSelectedBank?.let { selectedBank ->
                                listOf(selectedBank) + banks.filter { bank -> !bank.selected }
                            } ?: listOf(BankListResponse(
                                bankId = -1,
                                name = resourceManager.getStringFromResource(R.string.general_choose_bank),
                                url = "",
                                selected = false
                            )) + banks
                        } ?: emptyList<BankListResponse>()
                    } else {
                        view?.showDepositErrorMsg()
                        emptyList()
                    }
                }
                .subscribe({
                    view?.setupSpinnerBanks(it.map { bank -> bank.name })
                    // The list is stored in the same order the names were sent to the spinner.
                    bankList = it
                }, {
                    handleException(it)
                })
        )
    }

    /**
     * The name is matched against bankList; if nothing matches, the Maybe completes empty and the
     * fields stay unchanged.
     */
    override fun onBankChange(bankName: String) {
        disposableBag.add(
            getBankByName(bankName)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    bankId = it.bankId
                    bankUrl = it.url
                    // The button is disabled only when the placeholder row is chosen, since that
                    // row has the same resource string as its name.
                    view?.setDepositBtnEnabled(bankName != resourceManager.getStringFromResource(R.string.general_choose_bank))
                }, {
                    handleException(it)
                })
        )
    }

    /**
     * Perform 5-minutes check of the transaction status on every 5 seconds or stops on any final status
     * TICK_TIME - Repeat task for every 5 seconds
     * TICK_COUNT - timeout in seconds (5 minutes)
     */
    override fun checkTransactionStatus(transactionId: String) {
        // The start time is captured once per call. Both the stop test and the completion check
        // measure elapsed time against 300 × 1000 = 300000 ms.
        val start = System.currentTimeMillis()
        disposableBag.add(
            Observable.interval(TICK_TIME, TimeUnit.SECONDS)
                .flatMapSingle {
                    repository.requestIpsTransactionStatus(
                        transactionId = transactionId
                    ).subscribeOn(schedulers.io)
                }.takeUntil {
                    // check for timeout
                    val isTimeout = System.currentTimeMillis() - start < TICK_COUNT * 1000
                    // A missing body or any other status keeps polling.
                    val doContinue = when (it.body()?.status) {
                        StatusResponse.FAILED -> false
                        StatusResponse.CONFIRMED -> false
                        else -> true
                    }
                    // Polling stops when the time limit passes or a FAILED or CONFIRMED status
                    // arrives. That last item is still emitted, so a final status is handled.
                    !(isTimeout && doContinue)
                }
                .observeOn(schedulers.main)
                .subscribe({
                    // A non-2xx reply does not stop polling by itself; the next tick still sends
                    // another request.
                    if (it.isSuccessful) {
                        handleResponse(it)
                    } else {
                        view?.showLoading(false)
                        it.errorBody()?.string()?.let { errorBody ->
                            handleErrorResponse(errorBody)
                        }
                        analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                    }
                }, {
                    view?.showLoading(false)
                    analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                    handleException(it)
                }, {
                    // Completing after the time limit means no final status came.
                    if (System.currentTimeMillis() - start >= TICK_COUNT * 1000) {
                        view?.showLoading(false)
                        analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                        view?.showDepositErrorMsg()
                    }
                })
        )
    }

    override fun cancelTransactionCheck() {
        // This disposes every subscription in the shared bag, including the user verification
        // subscription and any pending bank, deposit or PUT request. The bag can still accept new
        // subscriptions afterwards, and the user verification subscription is made again.
        disposableBag.clear()
        subscribeToUserVerification()
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // Each call creates a new scope on the main dispatcher that nothing here cancels.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }

    /**
     * Names are compared by exact equality. If two banks share a name, the first one in bankList
     * wins.
     */
    private fun getBankByName(name: String) = Maybe.create<BankListResponse> {
        val bank = bankList.firstOrNull { bank -> bank.name == name }

        // A missing bank completes the Maybe without a value rather than raising an error, so
        // handleException is not called.
        bank?.let { element ->
            it.onSuccess(element)
        } ?: run {
            it.onComplete()
        }
    }

    /**
     * A null body is ignored. For statuses other than FAILED and CONFIRMED, nothing is shown and
     * loading stays visible while polling goes on.
     */
    private fun handleResponse(it: Response<DepositIpsStatusResponse>) {
        it.body()?.let { ipsStatusResponse ->
            Timber.d("checkIpsTransactionStatus response.body: $ipsStatusResponse")
            when (ipsStatusResponse.status) {
                StatusResponse.FAILED -> {
                    view?.showLoading(false)
                    view?.showDepositErrorMsg()
                    analyticsManager.logAccountPaymentEventFailed(provider, amountValue)
                }
                StatusResponse.CONFIRMED -> handleCompletedStatus()
                else -> Timber.i("Status ${ipsStatusResponse.status}")
            }
        }
    }

    /**
     * The only place the success analytics event and the success message are sent.
     */
    private fun handleCompletedStatus() {
        analyticsManager.logAccountPaymentEvent(provider, amountValue)
        view?.showLoading(false)
        view?.showDepositSuccessMessage()
    }

    companion object {
        /**
         * Seconds between status polls.
         */
        private const val TICK_TIME = 5L
        /**
         * The total polling limit in seconds, multiplied by 1000 where it is compared with elapsed
         * milliseconds.
         */
        private const val TICK_COUNT = 300L
        /**
         * The only status code that sendDepositTransactionPutRequest accepts as success.
         */
        private const val RESPONSE_204_NO_CONTENT = 204
    }
}
