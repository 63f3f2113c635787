/*
 * Drives a withdrawal screen: on construction it starts listening for the user's verification flag
 * and loads the user's phone, email and balance, which later requests rely on. getDataAndUpdateUi
 * fills the amount field and the location spinner. getTransactionsData swaps location ids for
 * names using the cached locationList. A withdrawal request is checked against the cached balance
 * and sent, then its status is polled every three seconds. Each polled response goes to
 * handleResponse, which updates the view and the shared transactions list. Locations must be
 * loaded before transactions for names to appear.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.LocationSpinnerItem
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.LocationData
import app.android.seven.bank.response.PayspotResponse
import app.android.seven.bank.response.PayspotTransaction
import app.android.seven.bank.response.TransactionResponse
import app.android.seven.bank.view.WithdrawalPayspotView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class WithdrawalPayspotPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check")
    private val userVerificationCheckSubject: PublishSubject<Boolean>
) : BasePresenterImpl<WithdrawalPayspotView>(schedulers, disposableBag), WithdrawalPayspotPresenter {

    /**
     * Stays 0.0 until getBalance succeeds, so any positive amount requested before then fails the
     * balance check.
     */
    private var balance = 0.0

    private var transactions: MutableList<PayspotTransaction> = mutableListOf()
    /**
     * Overwritten on every sendWithdrawalRequest call, even when funds are insufficient; the
     * RESERVED analytics event reads whatever value was set last.
     */
    private var withdrawAmount: String = "1.00"

    private var email: String? = ""
    private var phoneNumber: String = ""
    private var amountCurrency: String? = ""
    private var locationList: List<LocationData>? = listOf()
    /**
     * Lets the pending approval message show once per wait; every status other than
     * WAITING_APPROVAL resets it.
     */
    private var hasShownWaitingApprovalMsg = false
    /**
     * Id of the last cancellation already reported, so a repeated CANCELLED response for the same
     * id, for example from a second polling stream, shows no second message.
     */
    private var transactionId: String? = ""
    /**
     * False until the subject emits, and prepareWithdrawalRequest does nothing while it is false.
     */
    private var isUserVerified = false
    private var providerName: String = ""


    /**
     * The three calls only start subscriptions, so their results arrive later and in no fixed
     * order.
     */
    init {

        subscribeToUserVerification()
        getPhoneNumberAndEmail()
        getBalance()
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(
            userVerificationCheckSubject
                .subscribeOn(schedulers.io)
                .subscribe {
                    // The latest emission wins.
                    isUserVerified = it
                }
        )
    }

    private fun getPhoneNumberAndEmail() {
        disposableBag.add(
            repository.getFullUserData()
                .observeOn(schedulers.io)
                .subscribe(
                    {
                        // A null mobile number keeps the previous phone value, while email is
                        // overwritten even with null.
                        it.mobileNumber?.let { mobileNumber ->
                            phoneNumber = mobileNumber
                        }
                        email = it.email
                    }, { Timber.e(it) }
                )
        )
    }

    private fun getBalance() {
        disposableBag.add(
            repository.requestBalance()
                .observeOn(schedulers.io)
                .subscribe(
                    {
                        if (it.isSuccessful) {
                            it.body()
                                ?.get("balance")
                                ?.asDouble // this might throw an exception
                                ?.let {
                                    // Balance changes only when a successful body has a balance
                                    // entry; errors leave the previous value.
                                    balance = it
                                }
                        } else {
                            it.errorBody()?.string()?.let {
                                Timber.e(it)
                            }
                        }
                    }, { Timber.e(it) }
                )
        )
    }


    override fun getDataAndUpdateUi(name: String) {
        // Stored first so that analytics events and logs for later withdrawals name this provider.
        providerName = name
        // Both requests run at the same time, so the amount field and the spinner can fill in
        // either order.
        disposableBag.addAll(
            // Set up amount field
            repository.getWithdrawAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        it?.let {
                            amountCurrency = it.currency
                            view?.setAmountField(
                                it.currency, it.minAmount, it.maxAmount, it.defaultAmount
                            )
                        }
                    }, { Timber.e(it) }
                ),

            // Set up locations data
            repository.requestListOfPayspotLocations()
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .retry(3)
                .map {
                    // The body is null for an unsuccessful response, which leaves locationList
                    // null and the spinner untouched.
                    it.body()
                }
                .subscribe(
                    { response ->
                        locationList = response?.data
                        // An empty entry goes first in the spinner
                        locationList?.let {
                            // With two locations the spinner gets three items, the blank one
                            // first; thresholdLimit comes from the same response.
                            provideSpinnerItems(listOf(LocationData("", "")) + it)?.let {
                                view?.setLocationsData(locations = it, thresholdLimit = response?.thresholdLimit)
                            }
                        }
                    },
                    ::handleException
                )
        )
    }


    override fun getTransactionsData() {
        disposableBag.add(
            repository.requestListOfPayspotTransactions()
                .map {
                    // Runs before observeOn, using the locationList and currency present at that
                    // moment; an empty or null list keeps the raw ids.
                    prepareTransactionData(
                        it.body(),
                        locationList,
                        amountCurrency
                    )
                }
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        it?.let {
                            // Replaces the cached list that the CANCELLED branch later edits in
                            // place.
                            transactions = it.data.toMutableList()
                            view?.updatePendingWithdrawalsList(transactions)
                        }
                    }, ::handleException
                )
        )
    }


    /**
     * An unverified user gets no message here; the request is simply dropped.
     */
    override fun prepareWithdrawalRequest(amount: Double, locationId: String) {
        if (isUserVerified) {
            sendWithdrawalRequest(amount, locationId)
        }
    }

    override fun sendWithdrawalRequest(amount: Double, locationId: String) {
        // Double.toString is used, so 25.5 becomes "25.5" rather than "25.50".
        withdrawAmount = amount.toString()

        // Equal amounts pass: with a balance of 50.0, a request for 50.0 is sent.
        if (amount <= balance) {
            disposableBag.add(
                repository.requestPayspotWithdrawal(
                    withdrawAmount,
                    locationId,
                    email,
                    phoneNumber
                )
                    .observeOn(schedulers.main)
                    .doOnSubscribe {
                        // The analytics start event fires when the request is subscribed, before
                        // any response.
                        view?.showBtnPbLoader(true)
                        analyticsManager.logPayoutStartedEvent(providerName, withdrawAmount)
                    }
                    .subscribe(
                        {
                            if (it.isSuccessful) {
                                // On success the button loader stays on; the polling in
                                // checkWithdrawalStatus turns it off.
                                it.body()?.transactionId?.let { transactionId ->
                                    checkWithdrawalStatus(transactionId = transactionId)
                                }
                            } else {
                                val statusCode = it.code()
                                if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                                    it.errorBody()?.string()?.let {
                                        try {
                                            val jsonObject = JSONObject(it)
                                            // optInt returns 0 when "code" is absent, which leads
                                            // to the message branch.
                                            val backendCode = jsonObject.optInt("code")

                                            // Backend code 40301 maps to the not-verified message;
                                            // other 400 codes show the server's "message" text.
                                            if (backendCode == 40301) {
                                                view?.showPlayerNotFullyVerifiedMsg()
                                            } else {
                                                // getString throws JSONException when "message" is
                                                // missing, which leads to the general error.
                                                view?.showErrorMsg(jsonObject.getString("message"))
                                            }
                                        } catch (e: JSONException) {
                                            view?.showGeneralErrorMsg()
                                        }
                                    }
                                } else {
                                    it.errorBody()?.string()?.let {
                                        handleErrorResponse(it)
                                    }
                                }
                                // Runs for every unsuccessful response, whichever branch handled
                                // the error body.
                                view?.showBtnPbLoader(false)
                            }
                        }, ::handleException
                    )
            )

        } else {
            view?.showInsufficientFundsErrorMsg()
        }
    }


    private fun checkWithdrawalStatus(transactionId: String) {
        disposableBag.add(
            Observable.interval(3, TimeUnit.SECONDS)
                .flatMapSingle {
                    repository.requestPayspotWithdrawalStatus(transactionId)
                }
                .observeOn(schedulers.main)
                .takeUntil {
                    // Polling stops on an unsuccessful response or on FAILED, RESERVED or
                    // CANCELLED. takeUntil still passes that final item on, so handleResponse sees
                    // it. WAITING_APPROVAL and other statuses keep polling.
                    val status = it.body()?.status
                    (!it.isSuccessful || status == "FAILED" || status == "RESERVED" || status == "CANCELLED").also { isTakeUntil ->
                        if (isTakeUntil) {
                            // Only the final item turns the loader off, so it stays on through
                            // WAITING_APPROVAL polls.
                            view?.showBtnPbLoader(false)
                        }
                    }
                }
                .subscribe(
                    {
                        if (it.isSuccessful) {
                            handleResponse(it)
                        } else {
                            it.errorBody()?.string()?.let {
                                handleErrorResponse(it)
                            }
                        }
                    }, ::handleException
                )

        )
    }


    override fun cancelPendingWithdrawal(transactionId: String) {
        disposableBag.add(
            repository.requestPayspotCancelWithdrawal(transactionId)
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        if (it.isSuccessful) {
                            // Reuses the status polling to see the CANCELLED status and update the
                            // list.
                            checkWithdrawalStatus(transactionId = transactionId)
                        } else {
                            it.errorBody()?.string()?.let {
                                handleErrorResponse(it)
                            }
                        }
                    }, ::handleException
                )
        )
    }


    private fun provideSpinnerItems(locations: List<LocationData>): List<LocationSpinnerItem> {
        return locations.map {
            it.mapToLocationSpinnerItem(it)
        }
    }

    private fun prepareTransactionData(
        transactions: TransactionResponse?,
        locations: List<LocationData>?,
        currency: String?
    ): TransactionResponse? {
        // If either input is null, the transactions are returned unchanged.
        if (transactions != null && locations != null) {

            val locationsMap = hashMapOf<String?, String?>()

            // Duplicate ids keep the name of the last location with that id.
            locations.forEach {
                locationsMap[it.id] = it.name
            }

            // alter list data
            val newData = transactions.data.map {
                // If we don't have the location name on our map, instead of it just use the ID.
                val newRetailName = locationsMap[it.retailLocation] ?: it.retailLocation
                it.copy(
                    retailLocation = newRetailName,
                    // if currency is null just keep it as it is, only change it if we have
                    // a new one from setting up the amount field.
                    currency = currency ?: it.currency
                )
            }

            // Builds a new response from only the mapped items.
            return TransactionResponse(newData)
        }
        return transactions
    }


    private fun handleResponse(response: Response<PayspotResponse>) {

        response.body()?.let {
            when (it.status) {

                "RESERVED" -> {
                    // Refreshes the pending list from the server after a reservation.
                    getTransactionsData()
                    hasShownWaitingApprovalMsg = false
                    view?.showWithdrawalSuccessMessage()
                    analyticsManager.logAccountPayoutEvent(providerName, withdrawAmount)
                }

                "WAITING_APPROVAL" -> {
                    // Keeps the withdraw button disabled while polling continues; the list is
                    // refreshed on every WAITING_APPROVAL poll, but the message shows only once.
                    view?.switchWithdrawalButtonState(false)
                    getTransactionsData()
                    if (!hasShownWaitingApprovalMsg) {
                        view?.showPendingAuthorizationMsg()
                        hasShownWaitingApprovalMsg = true
                    } else {
                        Timber.i("Showing deposit waiting approval msg ")
                    }
                }

                "FAILED" -> {
                    // The button is enabled again only on FAILED; the other statuses here do not
                    // touch it.
                    view?.switchWithdrawalButtonState(true)
                    hasShownWaitingApprovalMsg = false
                    view?.showGeneralErrorMsg()
                }

                "CANCELLED" -> {
                    hasShownWaitingApprovalMsg = false
                    // Compares against the last reported cancellation rather than the current
                    // request.
                    if (transactionId != it.transactionId) {
                        val transactionToRemove =
                            transactions.firstOrNull { transaction -> transaction.transactionId == it.transactionId }
                        // Removes the entry by id from the cached list. If it is not found, the
                        // list stays the same but the success message still shows.
                        transactionToRemove?.let { transactions.remove(transactionToRemove) }
                        view?.showWithdrawalCancelledSuccessMessage()
                        view?.updatePendingWithdrawalsList(transactions)
                        this.transactionId = it.transactionId

                    } else {
                        Timber.i("Showing $providerName repeating withdrawal cancel msg")
                    }
                }

                else -> {
                    hasShownWaitingApprovalMsg = false
                    Timber.i("Status ${it.status}")
                }
            }
        }
    }
}
