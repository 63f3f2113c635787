/*
 * Loads, shows and deletes the user's saved cards, and sends navigation events on the same bus the
 * deposit presenter listens to. Repository calls run on the io scheduler and deliver on main, and
 * each subscription goes into the inherited disposable bag. Every list update passes through
 * saveCardListData, which formats expiry dates and keeps the list so that later lookups by token
 * can find the card.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.response.TelnozaCseNavigationState
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.bank.view.DepositTelnozaCseSavedCardListView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class DepositTelnozaCseSavedCardListPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val bankRepo: BankRepository,
    @Named("telnoza_cse_navigation") private val telnozaCseNavBus: PublishSubject<TelnozaCseNavigationState>
) : BasePresenterImpl<DepositTelnozaCseSavedCardListView>(schedulers, disposableBag), DepositTelnozaCseSavedCardListPresenter {

    /**
     * Cleared once the first load gets any response, so only that first response can jump to the
     * new card screen. An onError result leaves it set.
     */
    private var isFirstLoad = true
    /**
     * The last list given to the view. goToSavedCard and deleteSavedCard work from it rather than
     * fetching again.
     */
    private var cardListData = listOf<TelnozaCseCardItem>()

    override fun saveCardListData(newCardListData: List<TelnozaCseCardItem>) {
        // Rewrites each expiry in place, for example "12.2027" becomes "12/27". A value with no
        // dot is already formatted and is kept.
        newCardListData.filter { '.' in it.expiryDate }.forEach { item ->
            item.expiryDate = item.expiryDate.split(".").let { "${it.first()}/${it.last().takeLast(2)}" }
        }
        // The items are changed in place and then stored, so the caller's list also holds the new
        // dates.
        cardListData = newCardListData
        view?.setNewCardListData(newCardListData)
    }

    override fun goToNewCard() {
        telnozaCseNavBus.onNext(TelnozaCseNavigationState.NavigateTo(destination = TelnozaCseDestinations.NEW_CARD))
    }

    /**
     * An unknown token sends nothing. A found card travels whole as JSON in extraData.
     */
    override fun goToSavedCard(cardToken: String) {
        cardListData.find { it.token == cardToken }?.let {
            telnozaCseNavBus.onNext(
                TelnozaCseNavigationState.NavigateTo(
                    destination = TelnozaCseDestinations.SAVED_CARD,
                    extraData = Gson().toJson(it)
                )
            )
        }
    }

    /**
     * On success the card is removed from the local list without reloading. The loader is hidden
     * on success, error body and onError alike.
     */
    override fun deleteSavedCard(cardToken: String) {
        disposableBag.add(
            bankRepo.deleteSavedCard(cardToken = cardToken)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        if (response.isSuccessful)
                            // The kept list is already formatted and keeps its dates.
                            saveCardListData(cardListData.filter { it.token != cardToken })
                        else response.errorBody()?.string()?.let { handleErrorResponse(it) }
                        view?.showHideLoader(false)
                    },
                    { error ->
                        Timber.e("deleteSavedCard: ERROR - $error")
                        view?.showHideLoader(false)
                        handleException(error)
                    }
                )
        )
    }

    /**
     * The loader is hidden before the list is stored. A success with a null body leaves the
     * current list unchanged.
     */
    override fun getUserSavedCards() {
        disposableBag.add(
            bankRepo.getUserCardList()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { response ->
                        view?.showHideLoader(false)
                        if (response.isSuccessful) {
                            response.body()?.let {
                                saveCardListData(it.data)
                                // An empty first list sends the user straight to the new card
                                // screen. A later empty list stays on the list, for example after
                                // reloading once the last card is deleted.
                                if (it.data.isEmpty() && isFirstLoad)
                                    goToNewCard()
                            }
                        } else response.errorBody()?.string()?.let { handleErrorResponse(it) }
                        isFirstLoad = false
                    },
                    { error ->
                        Timber.e("getUserSavedCards: ERROR - $error")
                        view?.showHideLoader(false)
                        handleException(error)
                    }
                )
        )
    }
}
