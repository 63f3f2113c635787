/*
 * Loads loyalty data into a view and filters an in-memory copy by status, reporting each change as
 * a DiffUtil result. getLoyaltyData fetches the list and hands it to the view. setLoyaltyList
 * stores it as the unfiltered source and as the initial old list. filterListByStatus then runs
 * search, which fills filteredLoyalty, diffs that against oldFilteredLoyalty and copies it over.
 * setLoyaltyList has to be called before filtering, or the filter runs on an empty source.
 */
package app.android.seven.offers.presenter

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.offers.repositories.OffersRepository
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.LoyaltyView
import app.android.seven.offers.view.callback.LoyaltyDiffUtilCallback

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class LoyaltyPresenterImpl @Inject constructor(
        rxSchedulers: AppRxSchedulers,
        disposableManager: CompositeDisposable,
        private val repository: OffersRepository
) : BasePresenterImpl<LoyaltyView>(rxSchedulers, disposableManager), LoyaltyPresenter {

    /**
     * Unfiltered source for search; setLoyaltyList replaces this reference rather than copying
     * into it.
     */
    private var originalLoyalty: List<Data> = ArrayList<Data>()
    private val filteredLoyalty = mutableListOf<Data>()
    /**
     * Holds what the view currently shows. getOldFilteredList hands out this same list, so
     * clearing and refilling it here changes what the caller sees.
     */
    private var oldFilteredLoyalty = mutableListOf<Data>()

    override fun getLoyaltyData() {
        disposableBag.add(
                repository.getLoyaltyData()
                        .doOnSubscribe { view?.showLoading(true) }
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe({ response ->
                            Timber.i(response.message())
                            if (response.isSuccessful) {
                                // A successful response with a null body changes neither the list
                                // nor the empty view; it only hides loading.
                                response.body()?.let { loyalty ->
                                    if (loyalty.data.isEmpty()) view?.setEmptyListView(true)
                                    else {
                                        view?.setEmptyListView(false)
                                        view?.setLoyaltyList(response.body()!!.data)
                                    }
                                }
                            } else view?.onError(response.message())
                            view?.showLoading(false)
                        }, { error ->
                            Timber.e(error)
                            // A missing connection gets its own view callback, while any other
                            // error shows its message.
                            if (error is NoNetworkException) view?.noInternet()
                            else view?.onError(error.message.toString())
                            view?.showLoading(false)
                        }))
    }

    override fun filterListByStatus(query: String) {
        disposableBag.add(
                search(query).subscribeOn(schedulers.main)
                        .observeOn(schedulers.main)
                        .subscribe {
                            // The diff has to be computed before oldFilteredLoyalty is overwritten
                            // below. For example, three shown entries with statuses active,
                            // expired and active, filtered by "active", leave two, and the diff
                            // goes from those three to the two.
                            val diffResult = DiffUtil.calculateDiff(LoyaltyDiffUtilCallback(oldFilteredLoyalty, filteredLoyalty))
                            oldFilteredLoyalty.clear()
                            oldFilteredLoyalty.addAll(filteredLoyalty)
                            view?.notifyPagesDataChanged(diffResult)
                            if (filteredLoyalty.isEmpty()) view?.setEmptyListView(true)
                            else view?.setEmptyListView(false)
                        })
    }

    override fun setLoyaltyList(loyalty: List<Data>?) {
        oldFilteredLoyalty.clear()
        // The source keeps the caller's list reference, while the old list gets its own copy of
        // the items.
        originalLoyalty = loyalty!!
        oldFilteredLoyalty.addAll(loyalty)
    }

    override fun getOldFilteredList(): List<Data> {
        return oldFilteredLoyalty
    }

    /**
     * Runs on the main scheduler and writes filteredLoyalty, which the main-thread
     * subscriber reads after onComplete.
     */
    override fun search(query: String) = Completable.create {
        // Status must match the query exactly. A query that matches nothing leaves filteredLoyalty
        // empty, which then shows the empty view.
        val list = originalLoyalty.filter { it.status == query }.toList()
        filteredLoyalty.clear()
        filteredLoyalty.addAll(list)
        it.onComplete()
    }

}
