/*
 * Activates a bonus by code and loads the player's selected bonuses, publishing every step as
 * BonusState on one LiveData. Both requests run on the io scheduler, report on the main scheduler
 * and are held in a shared CompositeDisposable that is cleared in onCleared. A successful
 * activation sets BonusActivationSuccess and then starts a reload at once, so observers see the
 * success state, then Loading, then the bonus list or an error.
 */
package app.android.seven.offers.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.network.ErrorHandler
import app.android.seven.offers.repositories.OffersRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BonusViewModel @Inject constructor(
    private val rxSchedulers: AppRxSchedulers,
    private val disposableManager: CompositeDisposable,
    private val offersRepository: OffersRepository
) : ViewModel() {

    val bonusState: MutableLiveData<BonusState> = MutableLiveData()

    fun activateBonus(code: String) {
        bonusState.value = BonusState.Loading
        disposableManager.add(offersRepository.activateBonus(code)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    bonusState.value = BonusState.BonusActivationSuccess
                    loadSelectedBonuses()
                } else {
                    // The error body text is read and passed to ErrorHandler.handle, whose result
                    // becomes the activation error message; a missing body passes null.
                    bonusState.value =  BonusState.BonusActivationError(ErrorHandler.handle(response.errorBody()?.string()))
                }
            }, {
                if(it is NoNetworkException){
                    bonusState.value =  BonusState.NoInternet
                } else{
                    bonusState.value =  BonusState.BonusActivationError(it.message ?: "")
                }
            })
        )
    }

    fun loadSelectedBonuses() {
        bonusState.value = BonusState.Loading
        disposableManager.add(offersRepository.getSelectedBonuses()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // A null body on success leaves the state at Loading.
                    response.body()?.let {
                        bonusState.value = BonusState.Bonuses(it)
                    }
                } else {
                    // HTTP failures carry an empty message. Thrown errors below use the
                    // throwable's message, or an empty string when it is null.
                    bonusState.value = BonusState.Error("")
                }
            }, {
                if(it is NoNetworkException){
                    bonusState.value =  BonusState.NoInternet
                } else{
                    bonusState.value = BonusState.Error(it.message ?: "")
                }
            })
        )
    }


    override fun onCleared() {
        disposableManager.clear()
        super.onCleared()
    }
}
