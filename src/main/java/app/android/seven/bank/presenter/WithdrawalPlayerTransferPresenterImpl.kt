/*
 * Drives the player-transfer withdrawal screen: it loads amount limits and a default amount, lists
 * pending transfers, submits a transfer and then polls its status until a final state, and cancels
 * pending transfers. Every Rx subscription goes into the shared disposableBag and delivers on the
 * main scheduler before touching the nullable view, so results that arrive while no view is
 * attached are dropped. The transactions, providerName and defAmount fields are state shared
 * between these callbacks. A submit leads to checkPlayerTransferStatus, which uses
 * retryCheckPlayerTransferStatus to schedule itself again while the status stays CREATED or
 * PENDING.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.api.BankInfoApi
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.PaymentPlugin
import app.android.seven.bank.response.PlayerTransferTransaction
import app.android.seven.bank.utils.StatusResponse
import app.android.seven.bank.view.WithdrawalPlayerTransferView
import app.android.seven.base.R
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.numberFormatter
import app.android.seven.data.repositorie.BankSettingsRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class WithdrawalPlayerTransferPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val bankInfoService: BankInfoApi,
    private val bankSettingsRepository: BankSettingsRepository,
    private val resourceManager: ResourceManager,
    private val companyInfo: CompanyInfo,
    @Named("voucher_success") private val voucherSuccessSubject: PublishSubject<Boolean>
) : BasePresenterImpl<WithdrawalPlayerTransferView>(schedulers, disposableBag),
    WithdrawalPlayerTransferPresenter {

    /**
     * Holds the last pending list from the server; each fetch replaces it, and a cancel edits it
     * in place; the same list object is passed to the view in both cases.
     */
    private var transactions: MutableList<PlayerTransferTransaction> = mutableListOf()
    /**
     * Overwritten by the argument of getDataAndUpdateUi or by the matched plugin's identifier.
     */
    private var providerName: String = "player-transfer"
    /**
     * Replaced with the formatted default amount once getDataAndUpdateUi receives field setup
     * data.
     */
    private var defAmount = "1.00"
    

    init {
        // Subscribing at construction means voucher successes are heard for the presenter's whole
        // life; a PublishSubject does not replay, so emissions before this point are lost.
        setVoucherSuccessListener()
    }

    private fun setVoucherSuccessListener() {
        // observeOn(main) makes setVoucherSuccess run on the main thread for every emission,
        // whatever thread emitted it.
        voucherSuccessSubject.subscribeOn(schedulers.io).observeOn(schedulers.main).let {
            disposableBag.add(
                it.subscribe {
                    view?.setVoucherSuccess()
                }
            )
        }
    }

    /**
     * On success the pending list is always refreshed, even when amountData is null; on error the
     * failure is only logged and the pending list is not fetched.
     */
    override fun getDataAndUpdateUi(name: String) {
        providerName = name
        disposableBag.add(
            repository.getWithdrawAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .subscribe(
                    { amountData ->
                        amountData?.let {
                            // defAmount keeps the formatted value, while the view receives the
                            // unformatted defaultAmount.
                            defAmount = it.defaultAmount.numberFormatter()
                            view?.setAmountField(it.currency, it.minAmount, it.maxAmount, it.defaultAmount)
                        }
                        // After setting up the amount field, fetch pending transactions
                        getPendingWithdrawalTransactions()
                    },
                    { error ->
                        Timber.e("getDataAndUpdateUi ERROR: $error")
                    }
                )
        )
    }

    /**
     * Picks the first plugin whose pluginName equals "player-transfer", ignoring case; if there is
     * none, or the body is null, nothing reaches the view and no follow-up calls run.
     */
    override fun getProviderDataAndSetupUI() {
        disposableBag.add(
            bankInfoService.getPaymentPlugins(companyInfo.id)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        val paymentPlugin = response.body()?.paymentPlugins
                            ?.find { plugin -> plugin.pluginName.equals("player-transfer", ignoreCase = true) }
                        
                        // The settings lookup and the pending-list fetch are started together and
                        // finish in either order.
                        paymentPlugin?.let { plugin ->
                            providerName = plugin.pluginIdentifier
                            // Update fragment title and info
                            view?.updateFragmentHeader(
                                plugin.pluginName,
                                plugin.currency,
                                plugin.minWithdraw,
                                plugin.maxWithdraw
                            )
                            
                            // Set default amount from settings or minimum
                            getBankSettingsAndSetAmount(plugin)
                            
                            // Get pending withdrawals
                            getPendingWithdrawalTransactions()
                        }
                    },
                    { error ->
                        Timber.e("getProviderDataAndSetupUI ERROR: $error")
                    }
                )
        )
    }

    /**
     * Default precedence is the settings value, else plugin.minWithdraw; the error branch also
     * falls back to minWithdraw, so each call fills the amount field exactly once.
     */
    private fun getBankSettingsAndSetAmount(plugin: PaymentPlugin) {
        // Get the default amount from settings
        disposableBag.add(
            bankSettingsRepository.getBankSettingsSingle()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { settings ->
                        val defAmt = settings?.playerTransferDefaultWithdrawalAmount?.toString() ?: plugin.minWithdraw.toString()
                        // Uses the plugin's limits, not the field setup data that
                        // getDataAndUpdateUi loads.
                        view?.setAmountField(
                            plugin.currency,
                            plugin.minWithdraw,
                            plugin.maxWithdraw,
                            defAmt
                        )
                    },
                    { error ->
                        Timber.e("getBankSettingsAndSetAmount ERROR: $error")
                        // Default to min amount if settings call fails
                        view?.setAmountField(
                            plugin.currency,
                            plugin.minWithdraw,
                            plugin.maxWithdraw,
                            plugin.minWithdraw.toString()
                        )
                    }
                )
        )
    }

    /**
     * A null response or body leaves both the stored list and the view unchanged; errors go to
     * handleException.
     */
    private fun getPendingWithdrawalTransactions() {
        // Fetch pending player transfer requests
        disposableBag.add(
            repository.getPendingPlayerTransferRequests()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        response?.body()?.let { 
                            // toMutableList gives a fresh mutable list, which the cancel handler
                            // later shrinks.
                            transactions = it.data.toMutableList()
                            view?.updatePendingWithdrawalsList(transactions)
                        }
                    },
                    { error ->
                        Timber.e("getPendingWithdrawalTransactions ERROR: $error")
                        handleException(error)
                    }
                )
        )
    }

    /**
     * Polling starts only after a successful response that carries a non-empty transferId; a
     * non-success response forwards its error body to handleErrorResponse and turns the button
     * loader off.
     */
    override fun sendPlayerTransferRequest(amount: Double, nickname: String) {
        // Make API call to send withdrawal request
        disposableBag.add(
            repository.sendPlayerTransferRequest(amount, nickname)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // Get the transferId and check status
                            val transferId = response.body()?.transferId
                            // A null id and an empty id are both treated as failure.
                            if (transferId != null && transferId.isNotEmpty()) {
                                checkPlayerTransferStatus(transferId)
                            } else {
                                view?.showErrorMsg(resourceManager.getStringFromResource(R.string.general_error))
                            }
                        } else {
                            // If errorBody is null, handleErrorResponse is skipped, but the loader
                            // is still turned off.
                            response.errorBody()?.string()?.let { handleErrorResponse(it) }
                            view?.showBtnPbLoader(false)
                        }
                    },
                    { error ->
                        Timber.e("sendPlayerTransferRequest ERROR: $error")
                        handleException(error)
                    }
                )
        )
    }

    /**
     * delay shifts the handling of the response, not the request: the request goes out on
     * subscription and its result is processed delay seconds later, so the first check (delay 0)
     * is handled at once.
     */
    private fun checkPlayerTransferStatus(transferId: String, delay: Long = 0L, counter: Int = 0) {
        disposableBag.add(
            repository.getPlayerTransferRequestStatus(transferId)
                .subscribeOn(schedulers.io)
                .delay(delay, TimeUnit.SECONDS)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            val status = response.body()
                            status?.let {
                                // Statuses are matched against the enum names as strings; any
                                // other value matches no branch, which ends polling with no
                                // message.
                                when (it.status) {
                                    StatusResponse.CREATED.toString(),
                                    StatusResponse.PENDING.toString() -> retryCheckPlayerTransferStatus(transferId, counter)
                                    
                                    // COMPLETED, WAITING_APPROVAL and FAILED are final here, and
                                    // none of them schedules another check.
                                    StatusResponse.COMPLETED.toString() -> {
                                        // Display success message as withdrawal is completed
                                        view?.showPlayerTransferSuccessMessage()
                                    }
                                    
                                    // Refreshing the list makes the new transfer appear among the
                                    // pending withdrawals.
                                    StatusResponse.WAITING_APPROVAL.toString() -> {
                                        view?.showPendingAuthorizationMsg()
                                        getPendingWithdrawalTransactions()
                                    }
                                    
                                    StatusResponse.FAILED.toString() -> {
                                        // Only a null description gets the fallback text; an empty
                                        // string is shown as is.
                                        var errorDescription = it.description
                                        if (errorDescription == null) {
                                            errorDescription = resourceManager.getStringFromResource(R.string.bank_player_transfer_withdrawal_failed)
                                        }
                                        view?.showErrorMsg(errorDescription)
                                    }
                                }
                            } ?: run {
                                // A successful response with a null body ends polling with the
                                // general error.
                                view?.showErrorMsg(resourceManager.getStringFromResource(R.string.general_error))
                            }
                        } else {
                            response.errorBody()?.string()?.let { handleErrorResponse(it) }
                            view?.showBtnPbLoader(false)
                        }
                    },
                    { error ->
                        Timber.e("checkPlayerTransferStatus ERROR: $error")
                        handleException(error)
                    }
                )
        )
    }

    /**
     * Counters 0 to 29 get a retry, so a transfer that stays pending is checked 31 times (counters
     * 0 to 30), 30 of them with a 2-second delay, before the timeout message appears.
     */
    private fun retryCheckPlayerTransferStatus(transferId: String, currentCounter: Int) {
        // Try again to check status for up to 30 times with a 2-second delay between attempts
        if (currentCounter < 30) {
            checkPlayerTransferStatus(transferId, 2L, currentCounter + 1)
        } else {
            view?.showErrorMsg(resourceManager.getStringFromResource(R.string.bank_player_transfer_withdrawal_status_check_timeout))
        }
    }

    /**
     * On success the local list is edited rather than fetched again, and the success message is
     * shown even if no entry matched; a failed response goes only to handleErrorResponse and
     * leaves the loader unchanged.
     */
    override fun cancelPendingPlayerTransferWithdrawal(transferId: String) {
        disposableBag.add(
            repository.sendCancelPlayerTransferRequest(transferId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // Remove the cancelled transfer from the transactions list
                            transactions.find { it.transferId == transferId }?.let {
                                // Only the first entry with this transferId is removed.
                                transactions.remove(it)
                            }
                            view?.updatePendingWithdrawalsList(transactions)
                            
                            view?.showTransferCancelledSuccessMessage()
                        } else {
                            response.errorBody()?.string()?.let { handleErrorResponse(it) }
                        }
                    },
                    { error ->
                        Timber.e("cancelPendingPlayerTransferWithdrawal ERROR: $error")
                        handleException(error)
                    }
                )
        )
    }
}
