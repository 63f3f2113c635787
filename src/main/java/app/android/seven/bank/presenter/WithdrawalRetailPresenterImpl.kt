/*
 * Drives the retail withdrawal screen: it loads amount-field settings and a list of shops, narrows
 * that list as the user types an amount, submits withdrawal requests, and shows or cancels the
 * pending withdrawal. The init block starts the balance socket, the verification tracking, the
 * balance updates and the debounced amount stream. All of these subscriptions are held in the
 * shared disposable bag. getDataAndUpdateUi fills betshopList, defAmount and showQrCode, which
 * filtering, spinner building and the pending-withdrawal display later read. The pending
 * withdrawal response sets withdrawalId, which cancellation then sends together with providerName.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.BetshopSpinnerItem
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.BetshopResponse
import app.android.seven.bank.response.RetailPendingWithdrawalData
import app.android.seven.bank.response.VoucherError
import app.android.seven.bank.view.WithdrawalRetailView
import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.roundTo2DecimalPlaces
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base_user.repository.BalanceRepository
import app.android.seven.data.repositorie.CompanyCMRepository
import app.android.seven.data.repositorie.UserSettingsRepository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class WithdrawalRetailPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check") private val userVerificationCheckSubject: PublishSubject<Boolean>,
    @Named("balance_monitor") private val balanceSubject: BehaviorSubject<BalanceData>,
    private val balanceRepository: BalanceRepository,
    private val companyCmRepository: CompanyCMRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val destinationChangeNotifier: DestinationChangeNotifier
) : BasePresenterImpl<WithdrawalRetailView>(schedulers, disposableBag), WithdrawalRetailPresenter {

    /**
     * Null until the shop request succeeds; until then filtering yields an empty list and
     * getBetshop falls back to the name sent by the server.
     */
    private var betshopList: List<BetshopResponse>? = null
    /**
     * Holds the latest value from the verification subject; while it is false,
     * prepareWithdrawalRequest does nothing.
     */
    private var isUserVerified = false
    /**
     * Taken from the amount-field setup; it picks the success message variant and decides whether
     * the reference id is also shown as a QR code.
     */
    private var showQrCode = false

    /**
     * Raw amount text pushed by onAmountChange and consumed, debounced, by setAmountWatcher.
     */
    private val amountWatcher = PublishSubject.create<String>()
    /**
     * Used to pre-filter shops when the list arrives, so whichever value is set at that moment
     * applies, either this one or the server's default amount.
     */
    private var defAmount = "1,00"

    /**
     * Overwritten by getDataAndUpdateUi; it is sent with both analytics events and with the cancel
     * request.
     */
    private var providerName = "retailwithdrawal"
    /**
     * Empty means no pending withdrawal is known; it is set from the pending data and cleared
     * after a successful cancel.
     */
    private var withdrawalId: String = ""
    private var balanceCurrency = ""

    /**
     * Subscriptions start as soon as the presenter is built; view calls use safe calls, so events
     * that arrive while no view is set are dropped.
     */
    init {
        connectBalanceSocket()
        subscribeToUserVerification()
        balanceObserver()
        setAmountWatcher()
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(
            userVerificationCheckSubject
                .subscribeOn(schedulers.io)
                .subscribe {
                    isUserVerified = it
                }
        )
    }

    /**
     * Pushes each balance update to the view on the main scheduler. An HTTP 403 failure exits the
     * view and emits a logout destination, while other errors are only logged. After any error
     * this stream is finished.
     */
    private fun balanceObserver() {
        disposableBag.add(
            this.balanceRepository.getBalanceUpdateEvent()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        this.view?.setUserBalance(
                            it.balance,
                            it.currency
                        )
                    },
                    {
                        Timber.e("Error getting balance update event: $it")
                        if (it is HttpException && it.code() == 403) {
                            view?.exit()
                            setDestinationLogout()
                        }
                    }
                )
        )
    }

    /**
     * Chains the company CM data into the user uuid. A uuid that is blank after trimming makes the
     * filter empty, so flatMapCompletable completes without calling connectBalanceSocket.
     */
    fun connectBalanceSocket() {
        disposableBag.add(
            this.companyCmRepository.getCompanyCmData()!!
                .flatMapCompletable { companyCM ->
                    this.userSettingsRepository.getUuidSingle()
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                        .flatMapCompletable { userUuid ->
                            this.balanceRepository.connectBalanceSocket(
                                companyCM.url,
                                companyCM.auth.username,
                                companyCM.auth.token,
                                userUuid
                            )
                        }
                }
                .subscribeOn(schedulers.io)
                .subscribe(
                    {
                        // Also logged when no connection was attempted because the uuid was blank.
                        Timber.i("User Balance Socket Connection Requested")
                    },
                    {
                        Timber.e("Error connecting to balance socket: $it")
                    }
                )
        )
    }

    /**
     * With the 400 ms debounce, typing "1", "12" and "125" less than 400 ms apart yields a single
     * filter pass, for "125". Filtering runs on the io scheduler and view updates run on the main
     * one.
     */
    private fun setAmountWatcher() {
        disposableBag.add(
            amountWatcher
                .debounce(
                    400L,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(schedulers.io)
                .map { amount ->
                    val list: List<BetshopResponse> = if (amount.isBlank()) {
                        // Blank input shows every loaded shop instead of filtering, and it never
                        // triggers the limit error.
                        betshopList ?: emptyList()
                    } else {
                        filterBetshopList(amount)
                    }
                    Pair(list, amount)
                }
                .observeOn(schedulers.main)
                .subscribe(
                    { (betshops, amount) ->
                        view?.updateSpinnerData(provideSpinnerItems(betshops))

                        // Shown only when text was entered, no shop qualifies and the source list
                        // is not empty, so a lack of shops is not reported as an amount over every
                        // limit.
                        val showError = amount.isNotBlank() && betshops.isEmpty() && betshopList?.isNotEmpty() == true
                        view?.showAmountOverAllLimitsError(showError)
                    },
                    { handleException(it) }
                )
        )
    }

    /**
     * The text goes through formatDecimalSeparator and is rounded to two places, then compared
     * against each shop's retail withdrawal limit. For an amount of 150.00, a shop with limit 200
     * stays and a shop with limit 100 drops out.
     */
    private fun filterBetshopList(amount: String): List<BetshopResponse> {
        return betshopList?.filter { betshop ->
            betshop.limits.retailWithdrawal.withdrawal >=
                amount.formatDecimalSeparator().roundTo2DecimalPlaces().toDouble()
        } ?: emptyList()
    }

    /**
     * Starts both requests at once; which one finishes first is not fixed.
     */
    override fun getDataAndUpdateUi(name: String) {
        providerName = name
        disposableBag.addAll(
            repository.getWithdrawAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        if (it != null) {
                            defAmount = it.defaultAmount
                            balanceCurrency = it.currency
                            view?.setAmountField(
                                it.currency,
                                it.minAmount,
                                it.maxAmount,
                                it.defaultAmount
                            )
                            // Read later both by the success message choice and by
                            // handlePendingWithdrawalResponse.
                            showQrCode = it.showQrCodeOnWithdrawalForm
                        }
                    },
                    { Timber.e(it) }
                ),
            repository.requestListOfBetshops()
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // retry sits below this, so each of up to three resubscriptions runs the whole
                    // chain above it again, including this loader toggle.
                    view?.showLoading(true)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .retry(3L)
                .map { response ->
                    betshopList = response.filter {
                        // Only shops whose displayId equals this exact literal are stored. The
                        // stored list is then pre-filtered with defAmount for the first spinner
                        // fill.
                        it.displayId == "Pošta Srbije"
                    }
                    filterBetshopList(defAmount)
                }
                .subscribe(
                    {
                        view?.setSpinnerAdapter(
                            provideSpinnerItems(it)
                        )
                        // Fetched only after the shops load, so getBetshop can resolve the shop
                        // title from betshopList.
                        getPendingRetailWithdrawals()
                    },
                    {
                        handleException(it)
                    }
                )
        )
    }

    override fun prepareWithdrawalRequest(amount: String, shopUuid: String) {
        // Unverified users get no request and no feedback.
        if (isUserVerified) {
            sendWithdrawalRequest(amount, shopUuid)
        }
    }

    /**
     * The amount string is sent exactly as passed, with the fixed type "retail".
     */
    override fun sendWithdrawalRequest(amount: String, shopUuid: String) {
        disposableBag.add(
            repository.requestWithdrawal(
                "retail",
                mapOf(
                    "amount" to amount,
                    "locationUuid" to shopUuid
                )
            )
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    view?.showBtnPbLoader(true)
                    // The start event is logged at subscription time, before any response arrives.
                    analyticsManager.logPayoutStartedEvent(providerName, amount)
                }
                .doAfterTerminate {
                    view?.showBtnPbLoader(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Refreshes the pending panel so that the new withdrawal's code and
                        // validity appear.
                        getPendingRetailWithdrawals()
                        if (showQrCode) {
                            view?.showWithdrawalSuccessMessageWithQRIInfo()
                        } else {
                            view?.showWithdrawalSuccessMessage()
                        }

                        analyticsManager.logAccountPayoutEvent(providerName, amount)
                    } else if (response.code() == 451) {
                        // The error body is parsed as VoucherError. Only code 800002 shows the
                        // limit details; other codes show nothing. JSON that cannot be parsed goes
                        // to the generic error handler instead.
                        response.errorBody()?.string()?.apply {
                            try {
                                val errorResponse = Gson().fromJson(this, VoucherError::class.java)

                                when (errorResponse.code) {
                                    800002 -> {
                                        view?.showAmlLimitError(
                                            errorResponse.details.requestedAmount.numberFormatter(),
                                            errorResponse.details.totalAmountAllowed.numberFormatter(),
                                            errorResponse.details.currentAmountAllowed.numberFormatter(),
                                            errorResponse.details.days.toString()
                                        )
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                handleErrorResponse(this)
                            }
                        }
                    } else {
                        // Any other failing status is passed as raw body text to
                        // handleErrorResponse, and a missing body is ignored.
                        response.errorBody()?.string()?.let { handleErrorResponse(it) }
                    }
                }, {
                    handleException(it)
                })
        )
    }

    override fun getPendingRetailWithdrawals() {
        disposableBag.add(
            repository.getRetailPendingWithdrawal()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        // A non-success response and a failure both hide the pending panel, so the
                        // panel is never left showing stale data.
                        if (it.isSuccessful) {
                            it.body()?.let { pendingWithdrawalData ->
                                handlePendingWithdrawalResponse(pendingWithdrawalData)
                            }
                        } else {
                            Timber.e("getPendingRetailWithdrawals: 1")
                            view?.hidePendingWithdrawalInfo()
                        }
                    },
                    {
                        Timber.e("getPendingRetailWithdrawals: ERROR")
                        Timber.e(it)
                        view?.hidePendingWithdrawalInfo()
                    }
                )
        )
    }

    /**
     * The same refId is used both as the visible code and, when enabled, as the QR content. The
     * server sends timestamps in seconds, so they are multiplied by 1000.
     */
    private fun handlePendingWithdrawalResponse(pendingWithdrawalData: RetailPendingWithdrawalData) {
        view?.apply {
            if (showQrCode) {
                setWithdrawalQRCode(pendingWithdrawalData.refId)
            }

            setWithdrawalCode(pendingWithdrawalData.refId)
            setWithdrawalAmount(
                "${
                    pendingWithdrawalData.amount.numberFormatterDecimalCommaSeparator()} ${pendingWithdrawalData.currency}"
            )
            // Prefers the locally mapped shop title and uses the name from the server only when
            // the uuid is not in betshopList.
            setWithdrawalBetshop(
                getBetshop(
                    pendingWithdrawalData.retailLocationUuid,
                    pendingWithdrawalData.retailLocationName
                )
            )

            // Server timestamps are in seconds
            setWithdrawalValidFrom(
                pendingWithdrawalData.validFrom.times(1000)
                    .formatMillisToFormat("dd/MM/yyyy HH:mm")
            )
            setWithdrawalValidUntil(
                pendingWithdrawalData.validUntil.times(1000)
                    .formatMillisToFormat("dd/MM/yyyy HH:mm")
            )

            showPendingWithdrawalInfo()
        }

        // Stored even when no view is attached, so a later cancel can still use it.
        withdrawalId = pendingWithdrawalData.uuid
    }

    override fun cancelPendingWithdrawal() {
        // Stops early only when both values are blank; otherwise the request goes out with
        // whatever is set.
        if (providerName.isBlank() && withdrawalId.isBlank()) {
            view?.showCancelPendingErrorMessageWithRetry()
            return
        }

        proceedWithCancelPendingWithdrawal()
        view?.hideCancelPendingLoading()
    }

    override fun disconnectBalanceSocket() {
        balanceRepository.disconnectBalanceSocket()
    }

    /**
     * On success it clears withdrawalId and hides the panel. On failure it hides the cancel loader
     * and shows the server error text or the exception.
     */
    private fun proceedWithCancelPendingWithdrawal() {
        disposableBag.add(
            repository.requestCancelPendingWithdrawal(providerName, withdrawalId)
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        if (it.isSuccessful) {
                            withdrawalId = ""
                            view?.hidePendingWithdrawalInfo()
                        } else {
                            it.errorBody()?.string()?.let { errorMessage ->
                                handleErrorResponse(errorMessage)
                            }
                            view?.hideCancelPendingLoading()
                        }
                    },
                    {
                        handleException(it)
                        view?.hideCancelPendingLoading()
                    }
                )
        )
    }

    /**
     * Only feeds the debounced stream; all filtering work happens in setAmountWatcher.
     */
    override fun onAmountChange(amount: String) {
        amountWatcher.onNext(amount)
    }

    /**
     * An empty list becomes one item with blank fields, so the spinner always has at least one
     * entry.
     */
    private fun provideSpinnerItems(betshops: List<BetshopResponse>): List<BetshopSpinnerItem> {
        return if (betshops.isEmpty()) {
            listOf(BetshopSpinnerItem("", ""))
        } else {
            betshops.map { it.mapToBetshopSpinnerItem(it) }
        }
    }

    /**
     * Looks up the first shop with a matching uuid and returns its mapped spinner title, or
     * betshopName when none matches or the list has not loaded.
     */
    private fun getBetshop(betshopUuid: String, betshopName: String): String {
        return betshopList?.firstOrNull {
            it.uuid == betshopUuid
        }?.let { it.mapToBetshopSpinnerItem(it) }?.title ?: betshopName
    }

    private fun setDestinationLogout() {
        // Uses a fresh Main-dispatcher scope that is not tied to the disposable bag, so clearing
        // the presenter does not cancel the logout emission.
        CoroutineScope(Dispatchers.Main).launch {
            this.let {
                destinationChangeNotifier.emitDestination(Destination.Logout)
            }
        }
    }
}
