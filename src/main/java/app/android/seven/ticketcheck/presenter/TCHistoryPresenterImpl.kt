/*
 * Loads history items from the repository and hands them to the attached view. The subscription
 * delivers results on the main scheduler from the base presenter and is kept in that presenter's
 * shared disposableBag.
 */
package app.android.seven.ticketcheck.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.ticketcheck.repository.TicketCheckRepository
import app.android.seven.ticketcheck.view.TCHistoryView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class TCHistoryPresenterImpl @Inject constructor(rxSchedulers: AppRxSchedulers,
                                            compositeDisposable: CompositeDisposable,
                                            private val repo: TicketCheckRepository) : BasePresenterImpl<TCHistoryView>(rxSchedulers, compositeDisposable),
        TCHistoryPresenter {

  override fun getHistoryItems() {

    // Every view call is skipped when no view is attached, and loading is cleared after both
    // success and error.
    disposableBag.add(repo.getTCHistoryItems()
            .observeOn(schedulers.main)
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe(
                    {
                      view?.updateList(it)

                    },
                    {
                      // A failure is logged, then the empty-list message is shown and the list is
                      // not updated.
                      Timber.e(it)
                      view?.showEmptyListMsg(true)
                    }))
  }
}
