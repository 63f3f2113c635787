/*
 * Loads the details of one player bonus and publishes them as BonusDetailsState through LiveData.
 * Each call sets Loading, runs the repository request on the io scheduler and delivers the result
 * on the main scheduler. The subscription is kept in a CompositeDisposable that is cleared when
 * the view model is cleared.
 */
package app.android.seven.offers.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.offers.repositories.OffersRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BonusDetailsViewModel @Inject constructor(
    private val rxSchedulers: AppRxSchedulers,
    private val disposableManager: CompositeDisposable,
    private val offersRepository: OffersRepository
) : ViewModel() {

    val bonusDetailsState: MutableLiveData<BonusDetailsState> = MutableLiveData()


    override fun onCleared() {
        // Disposes pending requests so their callbacks stop writing to the LiveData once the view
        // model is cleared.
        disposableManager.clear()
        super.onCleared()
    }

    fun getActivatedBonusDetails(playerBonusUuid: String, option: String) {
        bonusDetailsState.value = BonusDetailsState.Loading
        disposableManager.add(offersRepository.getSelectedBonusDetails(playerBonusUuid)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // A successful response with a null body sets no new state, so observers stay
                    // on Loading.
                    response.body()?.let {
                        // Only the exact string "firstGoal" selects firstGoal; any other option,
                        // including an empty one, yields secondGoal.
                        if (option == "firstGoal") {
                            bonusDetailsState.value =
                                BonusDetailsState.Success(it.firstGoal)
                        } else {
                            bonusDetailsState.value =
                                BonusDetailsState.Success(it.secondGoal)
                        }
                    }
                } else {
                    bonusDetailsState.value =
                        BonusDetailsState.Error(response.message())
                }
            }, {
                // A missing network gets its own state. Other failures carry the throwable's
                // message, which becomes the text "null" when that message is null.
                if (it is NoNetworkException) {
                    bonusDetailsState.value =
                        BonusDetailsState.NoInternet
                } else {
                    bonusDetailsState.value =
                        BonusDetailsState.Error(it.message.toString())
                }
            })
        )
    }
}
