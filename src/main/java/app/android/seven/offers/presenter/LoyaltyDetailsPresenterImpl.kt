/*
 * Loads the loyalty details screen's data through the offers repository and pushes results to the
 * attached view. Each load subscribes on the io scheduler, delivers on main, and is added to the
 * base presenter's disposable bag. Loading is shown on subscribe. An HTTP error status reports the
 * response message, and a thrown error is logged and mapped to either the no-internet state or an
 * error message.
 */
package app.android.seven.offers.presenter

import android.content.Context

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.offers.repositories.OffersRepository
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.LoyaltyDetailsView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class LoyaltyDetailsPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    disposableManager: CompositeDisposable,
    private val repository: OffersRepository
) : BasePresenterImpl<LoyaltyDetailsView>(rxSchedulers, disposableManager),
    LoyaltyDetailsPresenter {
    /**
     * Builds the history list for the details screen from the fetched past competitions plus the
     * current competition held in data, if there is one.
     */
    override fun getLoyaltyDetails(data: Data) {
        disposableBag.add(
            repository.getCompetitionHistory()
                .doOnSubscribe { view?.showLoading(true) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Copied into a mutable list so the current competition can be inserted
                        // and the list sorted in place.
                        response.body()?.toMutableList()?.let {
                            // The running competition goes in front of the history, newest rounds first
                            data.currentCompetition?.let { currentCompetition ->
                                it.add(
                                    0,
                                    currentCompetition
                                )
                            }
                            // Example: rounds [3, 5, 4] become [5, 4, 3]; a list of zero or one
                            // item is left as is.
                            if (it.size > 1) it.sortByDescending { item -> item.round }
                            // Only the first five entries after sorting are kept; with seven
                            // rounds 1 to 7, the view gets 7, 6, 5, 4 and 3.
                            view?.setLoyaltyDetailsHistory(it.take(5).toMutableList())
                            view?.showLoading(false)
                        }
                    } else {
                        // Calls through view?. are skipped when no view is attached, so a late
                        // reply does nothing on a detached screen.
                        view?.onError(response.message())
                        view?.showLoading(false)
                    }
                }, {
                    Timber.e(it)
                    // NoNetworkException gets its own view state; any other error shows its
                    // message text, which reads "null" when the error has no message.
                    if (it is NoNetworkException) view?.noInternet()
                    else view?.onError(it.message.toString())
                    view?.showLoading(false)
                })
        )
    }

    /**
     * Fetches an article by name and hands its content to the view; the context argument is not
     * used here.
     */
    override fun getArticleDetails(context: Context, name: String) {
        disposableBag.add(
            repository.getArticleDetails(name)
                .doOnSubscribe { view?.showLoading(true) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Only a successful, non-null body updates the view; an error status is
                        // reported to the view.
                        response.body()?.let {
                            // Only the article's content string is passed on, not the whole
                            // response.
                            view?.loadLoyaltySummaryDetails(it.article.content)
                        }
                    } else {
                        view?.onError(response.message())
                        view?.showLoading(false)
                    }
                }, {
                    Timber.e(it)
                    if (it is NoNetworkException) view?.noInternet()
                    else view?.onError(it.message.toString())
                    view?.showLoading(false)
                })
        )
    }
}
