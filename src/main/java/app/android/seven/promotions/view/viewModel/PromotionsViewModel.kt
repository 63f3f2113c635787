/*
 * Fetches promotional content of a given type from the repository on the IO scheduler and
 * publishes each outcome as a PromotionsListState through LiveData on the main scheduler. Its
 * subscriptions are held in a shared CompositeDisposable, which is cleared when the ViewModel is
 * cleared.
 */
package app.android.seven.promotions.view.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.promotionsbase.repository.PromotionsRepository

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PromotionsViewModel @Inject constructor(
    private val rxSchedulers: AppRxSchedulers,
    private val disposableManager: CompositeDisposable,
    private val promotionsRepository: PromotionsRepository
) : ViewModel() {
    val promotionsListState = MutableLiveData<PromotionsListState>()

    /**
     * Clearing drops pending subscriptions so no result is posted after the ViewModel is gone,
     * while the container itself stays reusable.
     */
    override fun onCleared() {
        disposableManager.clear()
        super.onCleared()
    }

    fun getPromotionsList(type:String) {
        // Loading is set synchronously before the request starts, so observers see it before any
        // result, and the caller must be on the main thread to set the value directly.
        promotionsListState.value = PromotionsListState.Loading
        disposableManager.add(
            promotionsRepository.getPromotionalContent(type)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { data ->
                        promotionsListState.value = PromotionsListState.Success(data)
                    }, {
                        // A NoNetworkException maps to NoInternet and any other throwable becomes
                        // Error, whose text is "null" when the throwable has no message.
                        promotionsListState.value =
                            if (it is NoNetworkException) {
                                PromotionsListState.NoInternet
                            } else {
                                PromotionsListState.Error(it.message.toString())
                            }
                    }
                )
        )
    }
}
