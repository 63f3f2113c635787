/*
 * Routes navigation events from a shared bus to the deposit view. The subscription starts in the
 * constructor and lives in the disposable bag inherited from the base presenter. Each NavigateTo
 * event picks one view action by its destination. A saved-card event carries the card as JSON,
 * which is parsed back into a card item. Other event types and destinations are ignored, and
 * stream errors are only logged.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.response.TelnozaCseNavigationState
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.bank.view.DepositTelnozaCseView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class DepositTelnozaCsePresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    @Named("telnoza_cse_navigation") private val telnozaCseNavBus: PublishSubject<TelnozaCseNavigationState>
) : BasePresenterImpl<DepositTelnozaCseView>(schedulers, disposableBag), DepositTelnozaCsePresenter {

    /**
     * The subscription starts at construction. Because every view call is null-safe, an event that
     * arrives while no view is set does nothing.
     */
    init {
        setTelnozaNavigationListener()
    }

    private fun setTelnozaNavigationListener() {
        disposableBag.add(
            telnozaCseNavBus.subscribe(
                { state ->
                    if (state is TelnozaCseNavigationState.NavigateTo) {
                        when (state.destination) {
                            TelnozaCseDestinations.GO_BACK -> view?.goBack()
                            TelnozaCseDestinations.NEW_CARD -> view?.openNewCardFragment()
                            TelnozaCseDestinations.SAVED_CARD -> {
                                // This JSON is written by goToSavedCard in the list presenter,
                                // which encodes the whole card item.
                                val item = Gson().fromJson(state.extraData, TelnozaCseCardItem::class.java)
                                // A null parse result opens no screen.
                                item?.let { view?.openCardFragment(it) }
                            }

                            else -> {}
                        }
                    }
                },
                { error -> Timber.e("setTelnozaNavigationListener: ERROR - $error") }
            )
        )
    }
}
