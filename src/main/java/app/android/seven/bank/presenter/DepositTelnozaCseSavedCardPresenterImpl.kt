package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.TelnozaCseNavigationState
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.bank.view.DepositTelnozaCseSavedCardView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier

import com.telnoza.msu.cse.CSE
import com.telnoza.msu.cse.EncryptCallback
import com.telnoza.msu.cse.EncryptException

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class DepositTelnozaCseSavedCardPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val bankRepo: BankRepository,
    @param:Named("telnoza_cse_navigation") private val telnozaCseNavBus:
    PublishSubject<TelnozaCseNavigationState>,
    private val cseLib: CSE,
    private val analyticsManager: AnalyticsManager,
    @param:Named("user_verification_check") private val userVerificationCheckSubject:
    PublishSubject<Boolean>,
    private val infoMessageNotifier: InfoMessageNotifier
) : BasePresenterImpl<DepositTelnozaCseSavedCardView>(schedulers, disposableBag),
    DepositTelnozaCseSavedCardPresenter {

    /**
     * These fields carry state between the asynchronous steps (session, encrypt, deposit, poll).
     * They start empty, and currency stays empty until setupAmountField succeeds.
     */
    private var isUserVerified: Boolean = false
    private var userAmount: Double = 0.0
    private var userSessionToken: String = ""
    private var userTransactionId: String = ""
    private var encryptCardData: String = ""
    private var currency: String = ""
    private var providerName: String = ""

    init {
        // This subscribes in init so that no verification emission is lost before the view
        // attaches. The subscription lives in disposableBag and ends when the bag is cleared.
        subscribeToUserVerification()
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(
            userVerificationCheckSubject
                .subscribeOn(schedulers.io)
                .subscribe {
                    // Only the last emitted value counts. prepareDeposit reads it synchronously,
                    // so a value that arrives later does not unblock a deposit that was already
                    // refused.
                    isUserVerified = it
                }
        )
    }

    override fun setupAmountField(providerName: String) {
        disposableBag.add(
            bankRepo.getDepoAmountFieldSetupData(providerName)
                .observeOn(schedulers.main)
                .subscribe({
                    currency = it.currency
                    view?.setAmountField(it.currency, it.minAmount, it.maxAmount, it.defaultAmount)
                },
                    {
                        Timber.e(it)
                    })
        )
    }

    override fun goToCardList() {
        // Going back is done by emitting on the shared navigation bus, not by calling the view
        // directly.
        telnozaCseNavBus.onNext(TelnozaCseNavigationState.NavigateTo(TelnozaCseDestinations.GO_BACK))
    }

    override fun checkCvc2(cvc2: String): Boolean {
        // Check if CVC is valid or not
        return cseLib.isValidCVV(cvc2)
    }

    override fun prepareDeposit(provider: String, amount: String, cardCvc2: String, cardToken:
    String) {
        // Check user verification before proceeding with deposit
        if(isUserVerified) {
            view?.showHideLoader(true)
            doDeposit(provider, amount, cardCvc2, cardToken)
        }
    }

    // Step 1: Method to get session data and start deposit
    override fun doDeposit(provider: String, amount: String, cardCvc2: String, cardToken: String) {

        // Get transaction ID data
        disposableBag.add(
            bankRepo.getUserSessionToken(amount.toDouble(), true)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe {

                    // Log analytics event for payment start
                    analyticsManager.logPaymentStartedEvent(provider, amount, currency)

                }
                .subscribe({
                    if(it.isSuccessful) {
                        it.body()?.let { data ->
                            providerName = provider
                            userAmount = amount.toDouble()
                            userSessionToken = data.sessionToken
                            userTransactionId = data.transactionId

                            // The nonce returned with the session token is passed to the CSE
                            // encryption together with the CVC2. The encrypted result is what
                            // moneyDeposit sends for the card.
                            encryptCardData(cardCvc2, data.nonce, cardToken)
                        }
                    } else {
                        Timber.e("doDeposit: ERROR - Error Code ${it.code()}")

                        // Handle server error code
                        it.errorBody()?.string()?.let { body ->
                            handleErrorResponse(body)
                        }

                        // Hide loader and show error modal
                        view?.showHideLoader(false)
                    }
                },{
                    Timber.e("doDeposit: ERROR")
                    Timber.e(it)

                    // Hide loader and show error modal
                    view?.showHideLoader(false)

                    // Handle exception and show error modal
                    handleException(it)
                })
        )
    }

    // Step 2: Method to encrypt user selected card
    private fun encryptCardData(cardCvc2: String, nonce: String, cardToken: String) {
        // The callback may run off the main thread, and depositUserMoney switches to main itself.
        // The error path hides the loader on the main thread after an encryption failure.
        cseLib.encrypt(cardCvc2, nonce, object : EncryptCallback {
            override fun onSuccess(result: String?) {
                // A null result is ignored silently. The loader remains visible and no deposit is
                // made.
                result?.let {
                    // Save locally encrypted data
                    encryptCardData = result

                    // Deposit user money
                    depositUserMoney(cardToken)
                    Timber.e("onSuccess")
                }
            }

            override fun onError(encryptException: EncryptException) {
                Timber.e("onError: ERROR ${encryptException.message}")

                // Hide loader on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    view?.showHideLoader(false)
                }

                // Handle server error code
                encryptException.message?.let {
                    handleErrorResponse(it)
                }
            }
        })
    }

    // Step 3: Method to deposit users money
    private fun depositUserMoney(cardToken: String) {
        disposableBag.add(
            bankRepo.moneyDeposit(userTransactionId, encryptCardData, cardToken, null)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    if (it.isSuccessful) {
                        // Step 4: Check transaction status
                        checkTransactionStatus()
                    } else {
                        Timber.e("depositUserMoney: ERROR")
                        // The error body can be read only once
                        val errorBody = it.errorBody()?.string()
                        Timber.e(errorBody.toString())

                        // Hide loader and show error modal
                        view?.showHideLoader(false)

                        // Handle server error code
                        errorBody?.let { body ->
                            handleErrorResponse(body)
                        }
                    }
                }, {
                    Timber.e("depositUserMoney: ERROR")
                    Timber.e(it)

                    // Hide loader and show error modal
                    view?.showHideLoader(false)

                    // Handle exception and show error modal
                    handleException(it)
                }
                )
        )
    }

    // Step 4: Method to check transaction status
    override fun checkTransactionStatus() {
        disposableBag.add(
            bankRepo.getTelnozaCseTransactionStatus(userTransactionId)
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    if (it.isSuccessful) {
                        // Check response status
                        when (it.body()?.status) {
                            "COMPLETED" -> {
                                // Hide loader and show deposit success message
                                view?.showHideLoader(false)
                                // The amount is formatted with Double.toString, so 50 with
                                // currency "EUR" shows as "50.0 EUR".
                                view?.showTransactionSuccessMessage("$userAmount $currency")

                                // Log analytics event for payment
                                analyticsManager.logAccountPaymentEvent(providerName,
                                    userAmount.toString())

                            }
                            "FAILED" -> {
                                // Hide loader and show error modal
                                view?.showHideLoader(false)

                                view?.let { view ->
                                    val errorCode = it.body()?.details?.errorCode ?: ""
                                    view.showTransactionErrorCodeMsg(errorCode)
                                }

                                // Log analytics event for failed event
                                analyticsManager.logAccountPaymentEventFailed(providerName,
                                    userAmount.toString())
                            }
                            else -> {
                                // Check transaction status again
                                checkTransactionStatus()
                            }
                        }
                    } else {
                        // Hide loader and show error modal
                        view?.showHideLoader(false)

                        // Log analytics event for failed event
                        analyticsManager.logAccountPaymentEventFailed(providerName,
                            userAmount.toString())

                        // Handle server error code
                        it.errorBody()?.string()?.let { body ->
                            handleErrorResponse(body)
                        }

                    }
                }, {
                    Timber.e("checkTransactionStatus: ERROR")
                    // Hide loader and show error modal
                    view?.showHideLoader(false)

                    // Log analytics event for failed event
                    analyticsManager.logAccountPaymentEventFailed(providerName,
                        userAmount.toString())

                    // Handle exception and show error modal
                    handleException(it)
                })
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // The notifier is called from a new Main scope, not one tied to this presenter. The launch
        // is not cancelled when the presenter is destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }
}
