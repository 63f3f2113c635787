/*
 * Scanned ticket codes are sent to one of two lookups, and the resulting tickets are shown and can
 * be stored in history. Codes arrive through processCode into a subject that is sampled once per
 * second. Codes starting with "3-" go to the generated-code request, and all others go to the
 * regular ticket check. Successful bodies are turned into a TicketHistoryHolder for the view, and
 * a history record is saved only while the storing setting allows it. Rx subscriptions are
 * collected in disposableBag and the destination collector runs under job, so clearDisposable
 * stops both.
 */
package app.android.seven.ticketcheck.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.entity.TCHistoryItem
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.ticket.mapper.SMTCtoSMTicket
import app.android.seven.ticket.response.SMPrematchTCResponse
import app.android.seven.ticketcheck.repository.TicketCheckRepository
import app.android.seven.ticketcheck.util.TicketCheckHelper
import app.android.seven.ticketcheck.util.UnsupportedProductException
import app.android.seven.ticketcheck.view.TicketCheckView

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Acts as its own CoroutineScope so that the destination listener can be launched with launch and
 * cancelled with the presenter.
 */
class TicketCheckPresenterImpl @Inject constructor(
        rxSchedulers: AppRxSchedulers,
        compositeDisposable: CompositeDisposable,
        private val repository: TicketCheckRepository,
        private val menuRepository: MenuRepository,
        private val mapper: Provider<SMTCtoSMTicket>,
        private val destinationChangeNotifier: DestinationChangeNotifier,
        private val appSettings: AppSettingsRepository,
        private val ticketCheckHelper: TicketCheckHelper) : BasePresenterImpl<TicketCheckView>(rxSchedulers, compositeDisposable), TicketCheckPresenter, CoroutineScope {

    /**
     * Holds raw scanned codes so that bursts can be thinned by sample before any request is made.
     */
    private val codeObserver = PublishSubject.create<String>()
    private val job = Job()

    /**
     * Coroutines launched here start on IO threads and all share job as their parent.
     */
    override val coroutineContext = job + Dispatchers.IO

    /**
     * Starts as true, so a save that happens before the setting has loaded is still stored.
     */
    private var isTicketHistoryStoringEnabled = true

    /**
     * The settings request is started before the code subscription, so the scanner-opening
     * callback does not depend on any scanned code.
     */
    init {
        checkTicketHistoryStoringEnabled()
        setCodeObserver()
        setDestinationChangeListener()
    }

    private fun setCodeObserver() {
        // sample emits only the latest code in each 1000 ms window; for example, three scans
        // within one second lead to a single lookup of the third code, and nothing is emitted for
        // windows with no new code.
        disposableBag.add(codeObserver.sample(1000, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main)
                .subscribe({ code ->
                    if (code.startsWith("3-")) {
                        // "3-" codes use the generated-code endpoint, whose 400 reply is read as
                        // an incorrect code.
                        getGeneratedCodeItems(code)
                    } else {
                        checkTicket(code)
                    }
                }, { error ->
                    Timber.e(error)
                })
        )
    }

    override fun clearDisposable() {
        super.clearDisposable()
        // Cancelling job ends the destinationSelection collection, which would otherwise keep
        // running on IO after the presenter is gone.
        job.cancel()
    }

    private fun setDestinationChangeListener() = launch {
        destinationChangeNotifier
                .destinationSelection
                .collect { destination ->
                    if (destination::class.java.simpleName.contentEquals("SportsbookSm")) {
                        // The destination is matched by its runtime class simple name, and the
                        // view call is moved to Main because collect runs on Dispatchers.IO.
                        withContext(Dispatchers.Main) { view?.exit() }
                    }
                }
    }

    private fun checkTicketHistoryStoringEnabled() {
        disposableBag.add(appSettings.getTicketHistoryStoringEnabled()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                        { enabled ->
                            isTicketHistoryStoringEnabled = enabled
                            // On success the stored flag and the scanner both receive the loaded
                            // value.
                            view?.openTicketScannerFragment(enabled)

                        },
                        { error ->
                            view?.openTicketScannerFragment(true)
                            // On failure the scanner is opened with true, and
                            // isTicketHistoryStoringEnabled keeps its default of true.
                            Timber.e("Error on getting checkTicketHistoryStoringEnabled -$error")
                        }
                ))
    }

    override fun processCode(id: String) {
        codeObserver.onNext(id)
    }

    private fun checkTicket(id: String) {
        Timber.i("Checking ticked with id: $id")
        // No subscribeOn or observeOn is applied here, so the threads come from the Single
        // returned by the repository.
        disposableBag.add(repository.checkTicketWithId(id)
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doAfterTerminate {
                    // doAfterTerminate hides the loader after both success and error.
                    view?.showLoading(false)
                }
                .subscribe(
                        { result ->
                            if (result.isSuccessful) {
                                // A successful reply with a null body is ignored without any view
                                // feedback.
                                result.body()?.string()?.let {
                                    handleData(it)
                                }
                            } else {
                                // For non-2xx replies the error body text is handed to
                                // handleErrorResponse.
                                result.errorBody()?.string()?.let {
                                    handleErrorResponse(it)
                                }
                            }
                        },
                        { error ->
                            Timber.e(error)
                        }
                ))
    }

    private fun getGeneratedCodeItems(webCode: String) {
        disposableBag.add(repository.getGeneratedCodeItems(webCode)
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe(
                        { response ->
                            when {
                                response.isSuccessful -> {
                                    response.body()?.string()?.let {
                                        handleGeneratedCodeData(it)
                                    }
                                }
                                // The 400 check is reached only when the reply was not successful,
                                // and it takes priority over error-body handling.
                                response.code() == 400 -> view?.showIncorrectCodeMsg()
                                else -> {
                                    response.errorBody()?.string()?.let {
                                        handleErrorResponse(it)
                                    }
                                }
                            }
                        },
                        { error ->
                            Timber.e(error)
                        }
                ))
    }

    /**
     * The helper parses the body and calls saveTicketToDb through the lambda;
     * UnsupportedProductException becomes a user message, while other errors are only logged.
     */
    private fun handleData(data: String) {
        disposableBag.add(
                ticketCheckHelper.handleData(data) { ticket ->
                    saveTicketToDb(ticket)
                }
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe(
                                { holder ->
                                    holder?.let { view?.openResultsDetails(it) }
                                },
                                { error ->
                                    if (error is UnsupportedProductException) {
                                        view?.showUnsupportedProductMsg()
                                    } else {
                                        Timber.e(error)
                                    }
                                }
                        )
        )
    }

    private fun handleGeneratedCodeData(data: String) {
        disposableBag.add(Single.fromCallable {
            // A fresh mapper is taken from the Provider for each code, and the body is parsed with
            // a new Gson instance.
            val ticket = mapper.get().map(Gson().fromJson(data, SMPrematchTCResponse::class.java))
            val holder = TicketHistoryHolder()
            ticket.also { ttc ->
                ttc.resolutionStatus = null
                // resolutionStatus is cleared before the ticket is stored in the holder, so the
                // holder carries it as null.
                holder.apply {
                    id = ttc.ticketId ?: ""
                    status = ttc.status
                    product = "GeneratedCode"
                    type = ttc.type
                    date = ttc.getDate()
                    // A null payment throws here, and the exception reaches the error callback,
                    // where it is only logged.
                    payIn = ttc.payment!!.toDouble()
                    payout = ttc.payout?.toDouble()
                    bonus = "0"
                    bonusPercentage = "0"
                    this.ticket = ttc
                }
                run {
                    // The history id is normalTicketHash, falling back to an empty string, and the
                    // payout falls back to 0.0; productTitle is left empty until saveTicketToDb
                    // fills it.
                    val toSave = TCHistoryItem(
                            id = ttc.normalTicketHash ?: "",
                            productName = "GeneratedCode",
                            stake = holder.payIn!!,
                            maxWin = ttc.maxWinnings!!.toDouble(),
                            payout = holder.payout ?: 0.0,
                            scanTimestamp = System.currentTimeMillis(),
                            productTitle = ""
                    )

                    // The save runs as a separate subscription and does not delay the holder from
                    // reaching the view.
                    saveTicketToDb(toSave)
                }
            }
            holder
        }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                        { success ->
                            success?.let { view?.openResultsDetails(it) }
                        },
                        { error ->
                            Timber.e(error)
                        }
                ))
    }

    /**
     * The flag is checked when the save is requested, so items are skipped while storing is
     * disabled.
     */
    private fun saveTicketToDb(item: TCHistoryItem) {
        if (isTicketHistoryStoringEnabled) {
            disposableBag.add(menuRepository.getMenuItemByTag(item.productName)
                    .doOnSuccess {
                        // The product name is used as the menu tag; for example, "GeneratedCode"
                        // is looked up, and the stored copy gets that menu item's title.
                        repository.addNewProduct(item.copy(productTitle = it.title))
                    }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .subscribe())
        }
    }

}
