/*
 * Drives a cash-withdrawal screen for a named payout provider: it loads the amount limits and
 * currency, checks each typed amount, loads pickup locations for valid amounts, sends the
 * withdrawal and then polls the transaction list to confirm the result. The limits, currency,
 * current amount, location lists and verification flag are fields shared across these methods, and
 * every Rx subscription goes into disposableBag. getDataAndUpdateUi is meant to run first, because
 * minimumAmount and maximumAmount stay 0.0 until its response arrives. Before that, any typed
 * amount above zero fails the maximum check. After sending or cancelling a withdrawal,
 * startPendingWithdrawalsPolling keeps fetching the transaction list until the change shows up or
 * the retries run out.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.DepozitronTransactionItem
import app.android.seven.bank.response.DepozitronWithdrawalsResponse
import app.android.seven.bank.response.Location
import app.android.seven.bank.view.WithdrawalDepozitronView
import app.android.seven.base.R
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.roundToWholeNumber
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response
import timber.log.Timber

class WithdrawalDepozitronPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check") private val userVerificationCheckSubject: PublishSubject<Boolean>,
) : BasePresenterImpl<WithdrawalDepozitronView>(schedulers, disposableBag),
    WithdrawalDepozitronPresenter {
    /**
     * Starts false, so prepareWithdrawalRequest does nothing until the injected subject emits
     * true; each later emission overwrites it, so the latest value wins.
     */
    private var isUserVerified = false
    /**
     * Both limits stay 0.0 until getDataAndUpdateUi receives setup data.
     */
    private var minimumAmount: Double = 0.0
    private var maximumAmount: Double = 0.0
    /**
     * Holds the full list from the last successful location load; onCitySelected filters it, so it
     * must be loaded before a city is picked.
     */
    private var allLocations: List<Location> = emptyList()
    private var filteredLocations: List<Location> = emptyList()
    /**
     * Set by setDefaultAmount, replaced by the minimum when still 0.0, and updated by each valid
     * typed amount. It is truncated with toInt for the location request, so a default of 25.5 is
     * sent as 25.
     */
    private var currentAmount: Double = 0.0
    private val amountWatcher: PublishSubject<String> = PublishSubject.create()
    private var providerName: String = "depozitron"
    private var transactionId: String = ""
    /**
     * Used only in the success message; "BAM" applies until setup data supplies a currency.
     */
    private var amountCurrency: String = "BAM"

    init {
        subscribeToUserVerification()
        setAmountWatcher()
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(
            userVerificationCheckSubject
                .subscribeOn(schedulers.io)
                .subscribe { isGranted ->
                    isUserVerified = isGranted
                },
        )
    }

    /**
     * Only the last text after 400 ms without new input is checked, so typing "1", "15", "150"
     * quickly leads to one validation of "150".
     */
    private fun setAmountWatcher() {
        disposableBag.add(
            amountWatcher
                .debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main)
                .subscribe({ value ->
                    validateAndLoadLocations(value)
                }, ::handleException),
        )
    }

    /**
     * Clears both spinners first, so locations from an earlier amount never stay on screen. The
     * cases are tested in order: empty text, text that cannot be parsed, below minimum, above
     * maximum, then whole number. With limits 10 to 500, "12.5" passes both range checks but
     * reaches the else branch, while "20" loads locations.
     */
    private fun validateAndLoadLocations(value: String) {
        val formattedValue = value.trim()
        view?.setCitiesSpinner(emptyList())
        view?.setLocationsSpinner(emptyList())
        val amount = formattedValue.formatDecimalSeparator().toDoubleOrNull()
        when {
            formattedValue.isEmpty() -> view?.apply {
                showLocationsError(false)
                showRequiredFieldError(true)
            }
            // The text is not empty but cannot be parsed after formatDecimalSeparator, so it is
            // treated as a locations error rather than a range error.
            amount == null -> view?.showLocationsError(true)
            amount < minimumAmount -> view?.apply {
                showLocationsError(false)
                showMinAmountError(true)
            }
            amount > maximumAmount -> view?.apply {
                showLocationsError(false)
                showMaxAmountError(true)
            }
            // allow integers only
            amount % 1 == 0.0 -> {
                // A whole value such as 150.0 gives 150.0 % 1 == 0.0; 150.5 gives 0.5 and falls
                // through to the else branch.
                currentAmount = amount
                view?.apply {
                    showLocationsError(false)
                    showMinAmountError(false)
                }
                loadLocations()
            }
            else -> view?.showLocationsError(true)
        }
    }

    /**
     * The loading indicator that getDataAndUpdateUi shows is hidden here in doAfterTerminate,
     * whether the request succeeds or fails.
     */
    private fun loadLocations() {
        disposableBag.add(
            repository.requestDepozitronListOfLocations(currentAmount.toInt())
                .observeOn(schedulers.main)
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // A null body or null data leaves allLocations unchanged and the city
                        // spinner empty. Cities are deduplicated and sorted, so ["B", "A", "B"]
                        // becomes ["A", "B"].
                        response.body()?.data?.let { locations ->
                            allLocations = locations
                            val distinctCities = locations.map { it.city }.distinct().sorted()
                            view?.setCitiesSpinner(distinctCities)
                        }
                    } else {
                        response.errorBody()?.string()?.let { errorBody ->
                            handleErrorResponse(errorBody)
                        }
                    }
                }, ::handleException),
        )
    }

    /**
     * Has effect only if called before the setup data arrives; otherwise the 0.0 check in
     * getDataAndUpdateUi has already replaced the amount with the minimum.
     */
    override fun setDefaultAmount(amount: Double) {
        currentAmount = amount
    }

    /**
     * After a successful setup fetch it always loads locations and the pending list with no delay,
     * even when amountData is null. In that case the limits keep their previous values.
     */
    override fun getDataAndUpdateUi(name: String) {
        providerName = name
        disposableBag.add(
            repository.getWithdrawAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showLoading(true) }
                .subscribe({ amountData ->
                    amountData?.let { amount ->
                        amountCurrency = amount.currency
                        minimumAmount = amount.minAmount
                        maximumAmount = amount.maxAmount
                        // if the parameter was not set
                        if (currentAmount == 0.0) currentAmount = minimumAmount
                        view?.setAmountField(
                            amount.currency,
                            amount.minAmount,
                            amount.maxAmount,
                            currentAmount,
                        )
                    }
                    loadLocations()
                    getPendingWithdrawals(0L)
                }, { error ->
                    Timber.e(error)
                    // The loader was shown in doOnSubscribe and no later request runs on this
                    // path, so it is hidden here.
                    view?.showLoading(false)
                }),
        )
    }

    override fun onAmountChange(amount: String) {
        amountWatcher.onNext(amount)
    }

    override fun onCitySelected(city: String) {
        // Matches the city name exactly; when nothing matches, the locations spinner is disabled.
        filteredLocations = allLocations.filter { it.city == city }
        view?.setLocationsSpinner(filteredLocations)
        view?.enableLocationsSpinner(filteredLocations.isNotEmpty())
    }

    override fun prepareWithdrawalRequest(amount: String, locationId: String) {
        if (isUserVerified) {
            sendWithdrawalRequest(amount, locationId)
        }
    }

    /**
     * The amount is rounded with roundToWholeNumber for the request, but both analytics events
     * receive the original string. On success the new id is polled with shouldExist and
     * newTransaction set, so a success message can follow once the id appears.
     */
    override fun sendWithdrawalRequest(amount: String, locationId: String) {
        disposableBag.add(
            repository.requestDepozitronWithdrawal(amount.roundToWholeNumber(), locationId)
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showBtnPbLoader(true); analyticsManager.logPayoutStartedEvent(providerName, amount) }
                .doAfterTerminate { view?.showBtnPbLoader(false) }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.let { withdrawal ->
                            transactionId = withdrawal.transactionId
                            analyticsManager.logAccountPayoutEvent(providerName, amount)
                            startPendingWithdrawalsPolling(transactionId, true, true)
                        }
                    } else {
                        response.errorBody()?.string()?.let { errorBody ->
                            handleErrorResponse(errorBody)
                        }
                    }
                }, ::handleException),
        )
    }

    /**
     * Makes up to six requests (retries 0 to 5) one after another through concatMap. The first
     * waits 1 s and each later one waits 2 s, so the delays add up to at most 11 s. takeUntil
     * includes the item that stops the chain, and lastOrError passes that item on. Polling stops
     * on a failed HTTP response, when the expected state is reached, or after retry 5.
     */
    private fun startPendingWithdrawalsPolling(
        transactionIdToCheck: String,
        shouldExist: Boolean,
        newTransaction: Boolean = false,
    ) {
        val maxRetries = 5
        disposableBag.add(
            Observable.range(0, maxRetries + 1).concatMap { retry ->
                val delaySeconds = if (retry == 0) 1L else 2L
                repository.requestListOfDepozitronTransactions()
                    .delaySubscription(delaySeconds, TimeUnit.SECONDS, schedulers.io)
                    .toObservable()
                    .map { response -> retry to response }
            }.takeUntil { (retryCount, response) ->
                if (!response.isSuccessful) return@takeUntil true
                // Transactions with status "FAILED" are dropped, so a new withdrawal that failed
                // counts as absent and polling goes on.
                val transactions = response.body()?.data?.filter { transaction ->
                    transaction.status != "FAILED"
                } ?: emptyList()
                val exists = transactions.any { it.transactionId == transactionIdToCheck }
                // For a cancel, shouldExist is false: polling stops once the id is gone. With
                // retryCount 5 it stops whatever the state.
                exists == shouldExist || retryCount >= maxRetries
            }.lastOrError().subscribeOn(schedulers.io).observeOn(schedulers.main).subscribe({ (retry, response) ->
                // if the request was successful, check whether the condition was met
                if (response.isSuccessful) {
                    handleSuccessfulResponse(
                        response,
                        transactionIdToCheck,
                        shouldExist,
                        newTransaction,
                        retry,
                    )
                } else {
                    view?.hidePendingWithdrawalInfo()
                }
            }, { error -> Timber.e(error) }),
        )
    }

    /**
     * This repeats the presence check from the polling step. A mismatch can only get here on the
     * last retry, and the literal 5 matches maxRetries. The pending list is refreshed in every
     * case, whether or not the check matched.
     */
    private fun handleSuccessfulResponse(
        response: Response<DepozitronWithdrawalsResponse>,
        transactionIdToCheck: String,
        shouldExist: Boolean,
        newTransaction: Boolean,
        retryCount: Int,
    ) {
        val transactions = response.body()?.data?.filter { transaction -> transaction.status != "FAILED" } ?: emptyList()
        val exists = transactions.any { it.transactionId == transactionIdToCheck }
        if (exists != shouldExist) {
            // the retry limit is reached without the expected state
            if (retryCount >= 5) {
                view?.showErrorMsg(resourceManager.getStringFromResource(R.string.general_error))
            }
        } else if (newTransaction) {
            val transaction = transactions.find { it.transactionId == transactionIdToCheck }
            transaction?.let { showWithdrawalSuccessInfo(it) }
        }
        // update the pending withdrawals list
        if (transactions.isNotEmpty()) {
            view?.updatePendingWithdrawalsList(transactions)
            view?.showPendingWithdrawalInfo()
        } else {
            view?.hidePendingWithdrawalInfo()
        }
    }

    /**
     * The amount is followed by the current currency. payoutCode falls back to the transaction id,
     * and a missing expireAt gives an empty date.
     */
    private fun showWithdrawalSuccessInfo(transaction: DepozitronTransactionItem) {
        val expirationDate = transaction.expireAt?.formatDate().orEmpty()
        val formattedAmount = "${transaction.amount} $amountCurrency"
        val formattedCode = transaction.payoutCode ?: transaction.transactionId
        view?.showWithdrawalSuccessMessage(formattedAmount, formattedCode, expirationDate)
    }

    /**
     * Makes one refresh after the given delay in seconds, using the same FAILED filter and the
     * same show or hide rule as the polling.
     */
    override fun getPendingWithdrawals(delay: Long) {
        disposableBag.add(
            repository.requestListOfDepozitronTransactions()
                .delaySubscription(delay, TimeUnit.SECONDS, schedulers.io)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        val transactions = response.body()?.data?.filter { transaction ->
                            transaction.status != "FAILED"
                        } ?: emptyList()
                        if (transactions.isNotEmpty()) {
                            view?.updatePendingWithdrawalsList(transactions)
                            view?.showPendingWithdrawalInfo()
                        } else {
                            view?.hidePendingWithdrawalInfo()
                        }
                    } else {
                        view?.hidePendingWithdrawalInfo()
                    }
                }, { error -> Timber.e(error) }),
        )
    }

    /**
     * The cancel loading state is keyed by withdrawalId. On success the id is polled until it
     * disappears; newTransaction is false, so no success message is shown.
     */
    override fun cancelPendingWithdrawal(withdrawalId: String) {
        disposableBag.add(
            repository.requestDepozitronCancelWithdrawal(withdrawalId)
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showCancelPendingLoading(withdrawalId) }
                .doAfterTerminate { view?.hideCancelPendingLoading(withdrawalId) }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        startPendingWithdrawalsPolling(withdrawalId, false)
                    } else {
                        response.errorBody()?.string()?.let { errorBody ->
                            handleErrorResponse(errorBody)
                        }
                    }
                }, ::handleException),
        )
    }

    /**
     * Cuts the text before the first 'Z' or '+', so the offset is dropped and the rest is read as
     * UTC. The result is printed in the device's default time zone. If parsing fails, the input is
     * returned unchanged.
     */
    private fun String.formatDate(): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputFormat = SimpleDateFormat("dd.MM.yyyy., HH:mm", Locale.getDefault())
            val date = inputFormat.parse(this.substringBefore('Z').substringBefore('+'))
            date?.let { outputFormat.format(it) } ?: this
        } catch (e: Exception) {
            this
        }
    }
}
