/*
 * Drives the splash screen's startup loading. getConfig fetches the configuration and chains into
 * getBonus only when that call emits true, so the two requests always run in that order. Both
 * requests push their outcome onto the success and error LiveData on the main scheduler. The error
 * value is a short key that tells which step failed and whether the network was down. All Rx
 * subscriptions share one CompositeDisposable, while setDealtGameSettings runs on its own in
 * viewModelScope.
 */
package app.android.seven.livesplash.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.default_
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.liveBase.repositories.ConfigRepoView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * ViewModel of the LiveSplash Screen. Provide data from backend to the LiveSplash
 */
class LiveSplashViewModel @Inject constructor(
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val configRepo: ConfigRepoView
) : ViewModel() {

    /**
     * Set to true only when getBonus emits true; nothing in this class sets it to false.
     */
    val success = MutableLiveData<Boolean>().default_(null)
    /**
     * Takes one of four keys: internet_config, onConfig, internet_bonus or onBonus, naming the
     * failing step and whether a NoNetworkException caused it.
     */
    val error = MutableLiveData<String>().default_(null)

    //region Override Methods
    override fun onCleared() {
        // Disposes any pending config or bonus request, so no callback writes LiveData after the
        // ViewModel is cleared.
        disposableManager.clear()
        super.onCleared()
    }
    //endregion

    //region Business Logic
    fun getConfig() {
        disposableManager.add(
            configRepo.getConfiguration()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        Timber.i("DATA STORED $it")
                        // A false result is reported the same way as a non-network failure, and
                        // getBonus is never started unless this emitted true.
                        if (it) getBonus()
                        else error.value = "onConfig"
                    }, { throwable ->
                        Timber.e("getConfig: ERROR - $throwable")
                        if (throwable is NoNetworkException) error.value = "internet_config"
                        else error.value = "onConfig"
                    })
        )
    }

    fun getBonus() {
        disposableManager.add(
            configRepo.getBonus()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        Timber.i("getBonus: Bonus is stored $it")
                        if (it) success.value = true
                        else error.value = "onBonus"
                    }, { throwable ->
                        Timber.e("getBonus: ERROR - $throwable")
                        if (throwable is NoNetworkException) error.value = "internet_bonus"
                        else error.value = "onBonus"
                    })
        )
    }

    fun setDealtGameSettings(){
        viewModelScope.launch {
            val isGameSettingsSet = configRepo.isGameSettingsSet()
            Timber.e("setDealtGameSettings: $isGameSettingsSet")
            // Any value other than exactly 1 counts as not set, including null; for example, 0 or
            // 2 both lead to setDefaultGameSettings.
            if (isGameSettingsSet == null || isGameSettingsSet != 1) {
                configRepo.setDefaultGameSettings()
            }
        }
    }
    //endregion
}
