/*
 * Drives a one-provider card fast-deposit screen. On creation it loads the payment providers and,
 * when the provider named "telnoza cse" is found, starts three independent loads (amount setup,
 * provider config, saved cards), each merging into one FastDepositData state. A deposit then runs
 * as a fixed chain: session token request, CVC encryption with the returned nonce, deposit call,
 * then status polling until COMPLETED or FAILED. The destination flow tells the UI which state to
 * show. Mutable fields carry the transaction id, encrypted value, amount and currency between
 * steps, so those steps must run in that order.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.base.data.Destination
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.repositorie.BankSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository

import com.telnoza.msu.cse.CSE
import com.telnoza.msu.cse.EncryptCallback
import com.telnoza.msu.cse.EncryptException

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class DepositFastTelnozaCseViewModel @Inject constructor(
    private val disposableBag: CompositeDisposable,
    private val schedulers: AppRxSchedulers,
    private val bankRepo: BankRepository,
    private val bankSettingsRepository: BankSettingsRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val cseLib: CSE,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {
    /**
     * Each loader copies the current value and replaces only its own fields, so the three loaders
     * can answer in any order without erasing one another's results, as every copy runs on
     * schedulers.main.
     */
    private val _fastDepositData = MutableStateFlow(FastDepositData())
    val fastDepositData: StateFlow<FastDepositData>
        get() = _fastDepositData

    /**
     * Stays LOADING until getUserSavedCards answers; only that loader moves it to NO_CARD or
     * SAVED_CARD, and the deposit chain later sets FAILED or COMPLETED.
     */
    private val _destination = MutableStateFlow(TelnozaCseDestinations.LOADING)
    val destination: StateFlow<TelnozaCseDestinations>
        get() = _destination

    /**
     * Set only when polling reports FAILED, to the body's error code or "" when absent; nothing
     * resets it between deposits.
     */
    private var _errorCode = MutableStateFlow("")
    val errorCode: StateFlow<String> = _errorCode

    /**
     * Receives true once, two seconds after a COMPLETED status.
     */
    private val _closeDialog = MutableLiveData<Boolean>()
    val closeDialog: LiveData<Boolean> get() = _closeDialog

    /**
     * Written by doDeposit from the session token and read by depositUserMoney and every polling
     * round, so it must be set before either runs.
     */
    private var userTransactionId = ""
    /**
     * Holds the CSE-encrypted CVC between the encryption callback and depositUserMoney.
     */
    private var encryptCardData = ""
    /**
     * Kept only for analytics events; each branch that logs a success or failure resets it to ""
     * so a later event does not repeat the amount.
     */
    private var paymentAmount = ""
    /**
     * Filled by getAmountInfoData; if a deposit starts before that call answers, the started event
     * is logged with "".
     */
    private var currency = ""

    init {
        getFastDepositData()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, including a pending poll or the close timer, so no callback
        // updates state after the view model is gone.
        disposableBag.clear()
    }

    /**
     * Has no subscribeOn, so subscription happens on the calling thread, which is main because it
     * is only called from getFastDepositData's success handler.
     */
    private fun getAmountInfoData(providerName: String) {
        bankRepo.getDepoAmountFieldSetupData(providerName)
            .observeOn(schedulers.main)
            .subscribe(
                { data ->
                    currency = data.currency
                    _fastDepositData.value =
                        fastDepositData.value.copy(
                            defaultAmount = data.defaultAmount,
                            currency = data.currency,
                        )
                },
                { error ->
                    Timber.e(error)
                },
            ).also { disposableBag.add(it) }
    }

    /**
     * Public, so the UI can call it again; each call adds a new set of subscriptions to the bag.
     */
    fun getFastDepositData() {
        bankRepo.getDepositPaymentProviders()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { providers
                    ->
                    val telnoZaCseProvider =
                        providers.find { it.name == "telnoza cse" }
                    // The match is exact and case-sensitive; with no such provider nothing else
                    // loads and destination stays LOADING.
                    telnoZaCseProvider?.let {
                        _fastDepositData.value =
                            fastDepositData.value.copy(
                                providerItem = it,
                            )
                        // Only the saved-cards request below changes destination; the other two
                        // only fill state.
                        getAmountInfoData(it.name)
                        getTelnozaCseConfig()
                        getUserSavedCards()
                    }
                },
                { err ->
                    Timber.e("Error getting payment provider: $err")
                },
            ).also { disposableBag.add(it) }
    }

    private fun getUserSavedCards() {
        bankRepo.getUserCardList()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        val savedUserCards = result.body()
                        // A successful response with a null body changes nothing, leaving
                        // destination at LOADING.
                        savedUserCards?.let {
                            _fastDepositData.value =
                                fastDepositData.value.copy(
                                    cardItemListData = it,
                                )
                            // For example, a response whose data list is empty leads to NO_CARD,
                            // one card or more to SAVED_CARD.
                            if (it.data.isEmpty()) {
                                _destination.value = TelnozaCseDestinations.NO_CARD
                            } else {
                                _destination.value = TelnozaCseDestinations.SAVED_CARD
                            }
                        }
                    } else {
                        // An HTTP error is treated as having no cards rather than as a failure
                        // destination.
                        _destination.value = TelnozaCseDestinations.NO_CARD
                        Timber.e("getUserSavedCards: ERROR - Error Code ${result.code()}")
                    }
                },
                { error
                    ->
                    _destination.value = TelnozaCseDestinations.NO_CARD
                    Timber.e("getUserSavedCards: ERROR - $error")
                },
            ).also { disposableBag.add(it) }
    }

    /**
     * Only fastDepositAmount is taken; an unsuccessful response or null body leaves state
     * unchanged without a log.
     */
    private fun getTelnozaCseConfig() {
        bankRepo.getTelnozaCseConfig()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        val telnozaConfig = result.body()
                        telnozaConfig?.let {
                            _fastDepositData.value =
                                fastDepositData.value.copy(
                                    fastDepositAmount = it.details.fastDepositAmount,
                                )
                        }
                    }
                },
                { error
                    ->
                    Timber.e("getUserSavedCards: ERROR - $error")
                },
            ).also { disposableBag.add(it) }
    }

    /**
     * Called by the UI; the coroutine only calls doDeposit, whose work runs in the Rx
     * subscriptions it starts.
     */
    fun prepareDeposit(
        amount: String,
        cardCvc2: String,
        cardToken: String,
    ) {
        viewModelScope.launch {
            doDeposit(amount, cardCvc2, cardToken)
        }
    }

    private fun doDeposit(
        amount: String,
        cardCvc2: String,
        cardToken: String,
    ) {
        // Stored before the request so every later failure branch can report the amount.
        paymentAmount = amount
        analyticsManager.logPaymentStartedEvent("FastDeposit", amount, currency)
        // The amount must parse as a Double, for example "25.50" gives 25.5, while "25,50" throws
        // NumberFormatException here before any request is sent.
        bankRepo.getUserSessionToken(amount.toDouble(), true)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        val sessionToken = result.body()
                        sessionToken?.let {
                            // Stored before encryption so the deposit call and polling refer to
                            // this session's transaction.
                            userTransactionId = it.transactionId

                            // The nonce from the same token response is used to encrypt the CVC.
                            encryptCardData(cardCvc2, it.nonce, cardToken)
                        }
                    } else {
                        _destination.value = TelnozaCseDestinations.FAILED
                        analyticsManager.logAccountPaymentEventFailed(
                            "FastDeposit",
                            paymentAmount,
                        )
                        paymentAmount = ""
                        Timber.e("doDeposit: ERROR - Error Code ${result.code()}")
                    }
                },
                { error
                    ->
                    _destination.value = TelnozaCseDestinations.FAILED
                    analyticsManager.logAccountPaymentEventFailed(
                        "FastDeposit",
                        paymentAmount,
                    )
                    paymentAmount = ""
                    Timber.e("doDeposit: ERROR - $error")
                },
            ).also { disposableBag.add(it) }
    }

    private fun encryptCardData(
        cardCvc2: String,
        nonce: String,
        cardToken: String,
    ) {
        // On success the encrypted value is stored and the deposit proceeds; a null value ends the
        // chain without setting any destination.
        cseLib.encrypt(
            cardCvc2,
            nonce,
            object : EncryptCallback {
                override fun onSuccess(encryptedValue: String?) {
                    encryptedValue?.let {
                        encryptCardData = it
                        depositUserMoney(cardToken)
                    }
                }

                override fun onError(encryptException: EncryptException) {
                    analyticsManager.logAccountPaymentEventFailed(
                        "FastDeposit",
                        paymentAmount,
                    )
                    paymentAmount = ""
                    _destination.value = TelnozaCseDestinations.FAILED
                    Timber.e("onError: ERROR ${encryptException.message}")
                }
            },
        )
    }

    /**
     * A successful response only starts status polling; the final outcome comes from
     * checkTransactionStatus.
     */
    private fun depositUserMoney(cardToken: String) {
        bankRepo.moneyDeposit(
            userTransactionId,
            encryptCardData,
            cardToken,
            null,
        )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        checkTransactionStatus()
                    } else {
                        _destination.value = TelnozaCseDestinations.FAILED
                        analyticsManager.logAccountPaymentEventFailed(
                            "FastDeposit",
                            paymentAmount,
                        )
                        paymentAmount = ""
                        Timber.e("depositUserMoney: ERROR")
                        // The server's error body is read into the log to show why the deposit was
                        // refused.
                        Timber.e(result.errorBody()?.string().toString())
                    }
                },
                { error
                    ->
                    _destination.value = TelnozaCseDestinations.FAILED
                    analyticsManager.logAccountPaymentEventFailed(
                        "FastDeposit",
                        paymentAmount,
                    )
                    paymentAmount = ""
                    Timber.e("depositUserMoney: ERROR")
                    Timber.e(error)
                },
            ).also {
                disposableBag.add(it)
            }
    }

    /**
     * Each round delays the response by five seconds before handling it, and a pending status
     * starts a new round with a new subscription; for example, two pending answers then COMPLETED
     * take at least 15 seconds plus request time.
     */
    fun checkTransactionStatus() {
        bankRepo.getTelnozaCseTransactionStatus(userTransactionId)
            .delay(5, TimeUnit.SECONDS)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        // Only the exact strings "COMPLETED" and "FAILED" end polling; any other
                        // status, including a null body, polls again.
                        if (result.body()?.status == "COMPLETED") {
                            _destination.value = TelnozaCseDestinations.COMPLETED
                            // Scheduling the close first does not delay the analytics event, since
                            // the timer fires two seconds later.
                            closeAfterDelay()
                            analyticsManager.logAccountPaymentEvent(
                                "FastDeposit",
                                paymentAmount,
                            )
                            paymentAmount = ""
                        } else if (result.body()?.status == "FAILED") {
                            _destination.value = TelnozaCseDestinations.FAILED
                            // Falls back to "" when the body has no details or no error code.
                            _errorCode.value = result.body()?.details?.errorCode ?: ""
                            analyticsManager.logAccountPaymentEventFailed(
                                "FastDeposit",
                                paymentAmount,
                            )
                            paymentAmount = ""
                        } else {
                            // Status still pending: poll again
                            checkTransactionStatus()
                        }
                    } else {
                        _destination.value = TelnozaCseDestinations.FAILED
                        analyticsManager.logAccountPaymentEventFailed(
                            "FastDeposit",
                            paymentAmount,
                        )
                        paymentAmount = ""
                    }
                },
                { error
                    ->
                    _destination.value = TelnozaCseDestinations.FAILED
                    analyticsManager.logAccountPaymentEventFailed(
                        "FastDeposit",
                        paymentAmount,
                    )
                    paymentAmount = ""
                    Timber.e("checkTransactionStatus: ERROR")
                },
            )
            .also {
                disposableBag.add(it)
            }
    }

    private fun closeAfterDelay() {
        // The timer runs on the main scheduler, so LiveData's value can be set directly, as
        // setValue requires the main thread.
        Completable.timer(2, TimeUnit.SECONDS, schedulers.main)
            .subscribe(
                {
                    _closeDialog.value = true
                },
                { error ->
                    Timber.e(error, "Error during delayed action")
                },
            ).also {
                disposableBag.add(it)
            }
    }

    fun openTermsConditions() {
        viewModelScope.launch {
            // Navigation goes through the shared notifier, not the destination flow, so it leaves
            // the deposit state untouched.
            destinationChangeNotifier.emitDestination(Destination.TermsAndConditions)
        }
    }
}
