/*
 * Loads a paged, date-filtered transaction history together with the account balance, and replaces
 * each entry's type, event and source codes with titles for the view. Page 1 resets the total
 * count, the totals and the kept item list, while later pages append to them. Next-page requests
 * pass through a processor whose filter lets one through only while no load is running and fewer
 * items are held than the total. getTransactions must run once first to store the dates that
 * refresh and paging reuse.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.TransactionAdapterItem
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.BankTransactionsResponse
import app.android.seven.bank.response.TransactionItem
import app.android.seven.bank.view.TransactionsView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.data.entity.NameTitle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

import timber.log.Timber

class TransactionsPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository
) : BasePresenterImpl<TransactionsView>(schedulers, disposableBag), TransactionsPresenter {

    /**
     * Set by each getTransactions call. refreshTransactions checks them, and the pager only
     * reaches them once a page 1 reply has made totalResults non-zero.
     */
    private lateinit var startDate:String
    private lateinit var endDate: String

    private var totalResults = 0
    /**
     * True from subscription to termination of a transactions request, so the pager drops page
     * requests that arrive meanwhile.
     */
    private var loadingNewPage = false

    private val paginator = PublishProcessor.create<Int>()

    private val items = mutableListOf<TransactionItem>()

    init {
        setupListPager()
    }

    override fun getTransactions(dateFrom: String, dateTo: String, page: Int, limit:Int) {
        startDate = dateFrom
        endDate = dateTo
        // Each call also re-requests the balance alongside the transaction page, including for
        // every next page.
        disposableBag.addAll(
            repository.requestTransactionsHistory(dateFrom, dateTo, limit, page)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // Page 1 uses the full-screen loader and hides the list; other pages use the
                    // next-page loader.
                    showLoading(true, page == 1)

                    if (page == 1) view?.hideTransactionsList()
                }
                .doAfterTerminate {
                    showLoading(false, page == 1)
                    // The list is shown again after an error as well as after success.
                    view?.showTransactionsList()
                }
                .subscribe({ resp ->
                    if (resp.isSuccessful) {
                        resp.body()?.let { it ->
                            handleResponseData(it, page)
                        }
                    } else {
                        resp.errorBody()?.string()?.let {
                            handleErrorResponse(it)
                        }
                    }
                }, { error ->
                    if (error is NoNetworkException) {
                        view?.showNoInternet()
                    } else {
                        handleException(error)
                    }
                }),
            repository.requestBalance()
                .observeOn(schedulers.main)
                .subscribe({ resp ->
                    if (resp.isSuccessful) {
                        // The balance is read as a double from the reply's balance field, then
                        // formatted with comma separators.
                        resp.body()?.get("balance")?.let {
                             view?.updateBalance(it.asDouble.numberFormatterDecimalCommaSeparator())
                        }
                    } else {
                        resp.errorBody()?.string()?.let {
                            handleErrorResponse(it)
                        }
                    }
                }, { error ->
                    if (error is NoNetworkException) {
                        view?.showNoInternet()
                    } else {
                        handleException(error)
                    }
                })
        )
    }

    override fun loadNextPage(page: Int) {
        paginator.onNext(page)
    }

    override fun reloadTransactions(dateFrom: String, dateTo: String, listCount: Int) {
        // Refetches from page 1 with a limit equal to the rows already shown; for example, 30
        // shown rows come back as one 30-item page.
        getTransactions(dateFrom, dateTo, 1, listCount)
    }

    override fun refreshTransactions() {
        if (::startDate.isInitialized) {
            getTransactions(startDate, endDate, 1)
        }
    }

    override fun openDetails(id: String) {
        // Searches the titled items kept from every loaded page; an unknown id does nothing.
        items.firstOrNull { it.referenceId  == id }?.let {
            view?.openDetailsDialog(it)
        }
    }

    private fun showLoading(visible: Boolean, firstPage: Boolean) {
        loadingNewPage = visible
        if (firstPage) view?.showLoading(visible) else view?.showLoadingNextPage(visible)
    }

    private fun setupListPager() {
        disposableBag.add(paginator
            .onBackpressureDrop()
            .toObservable()
            .filter {
                // Example: with totalResults 25 and 20 items held, the request passes; with 25
                // items, or while a load runs, it is discarded.
                !loadingNewPage && items.size < totalResults
            }
            .observeOn(schedulers.main)
            .subscribe { page ->
                getTransactions(startDate, endDate, page)
            })
    }

    private fun handleResponseData(transBody: BankTransactionsResponse, page: Int) {

        if (page == 1) {
            totalResults = transBody.pagination.totalResults

            view?.updateBalanceImpactSum(
                transBody.totals.realBalanceImpactSum.numberFormatterDecimalCommaSeparator(),
                transBody.totals.bonusBalanceImpactSum.numberFormatterDecimalCommaSeparator()
            )

            items.clear()
        }

        val response = mutableListOf<TransactionItem>()

        transBody.transactions.forEach { item ->
            Timber.e("handleResponseData: ${item.source} !")
            // getValue throws NoSuchElementException if a type or event code is absent from the
            // reply's maps.
            val operationTitle = transBody.types.getValue(item.type).title
            val eventTitle = transBody.events.getValue(item.event).title
            // A null source looks up the empty key; an unknown source falls back to a NameTitle
            // holding the raw code in both fields.
            val sourceTitle =
                transBody.sources[item.source ?: ""] ?: NameTitle(item.source ?: "", item.source ?: "")

            response.add(
                item.copy(
                    event = eventTitle,
                    source = sourceTitle.title,
                    type = operationTitle
                )
            )
        }

        // items keeps the titled copies for openDetails, while only this page's rows go to the
        // adapter.
        items.addAll(response)
        val adapterItems = response.map {
            TransactionAdapterItem(
                referenceId = it.referenceId ?: "",
                dateTime = it.createdTimestamp.formatMillisToFormat("MMM dd, yyyy 'at' HH:mm"),
                type = it.type,
                event = it.event,
                amount = it.amount.numberFormatterDecimalCommaSeparator()
            )
        }

        view?.updateAdapterList(adapterItems, (page == 1))
        // The empty check looks at this reply's rows only, not at the accumulated list.
        view?.showNoDataMessage(adapterItems.isEmpty())
    }

}
