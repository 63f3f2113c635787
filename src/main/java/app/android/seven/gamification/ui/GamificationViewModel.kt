/*
 * Builds the web page URL for the current user and publishes it as a state for the activity.
 * prepareGamificationURL sets Loading, fetches the user's data on the io scheduler and receives
 * the result on the main scheduler. The result then becomes Success with the URL, or Error. The
 * subscription goes into a disposable bag that is cleared in onCleared, so a result arriving after
 * that is dropped.
 */
package app.android.seven.gamification.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.gamification.mapper.GamificationState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class GamificationViewModel @Inject constructor(
    private val disposableBag: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val userSettingsRepository: UserSettingsRepository,
    private val appLanguage: String,
    private val companyInfo: CompanyInfo,

) : ViewModel() {

    /**
     * The state holds no value until prepareGamificationURL is first called.
     */
    val gamificationState = MutableLiveData<GamificationState>()

    override fun onCleared() {
        super.onCleared()
        disposableBag.clear()
    }

    fun prepareGamificationURL() {
        // setValue runs on the calling thread, so this method must be called on the main thread.
        gamificationState.value = GamificationState.Loading
        disposableBag.add(
            userSettingsRepository.getFullUserData()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { user ->
                        val builtUri =
                            Uri.parse("https://widget-host.example/").buildUpon()
                                .appendQueryParameter(
                                    "tenant",
                                    companyInfo.name
                                ).appendQueryParameter("env", "production")
                                .appendQueryParameter("language", appLanguage)
                                .appendQueryParameter("player", user.uuid).build()
                        builtUri.toString().also {
                            gamificationState.value = GamificationState.Success(it)
                        }
                    },
                    {
                        // Any error from the user fetch is logged with its stack trace and ends in
                        // the Error state.
                        Timber.e("prepareGamificationURL: ERROR")
                        Timber.e(it)
                        gamificationState.value = GamificationState.Error
                    }
                ))
    }
}
