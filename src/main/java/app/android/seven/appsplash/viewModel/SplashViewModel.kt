/*
 * Drives the splash screen's startup flow and reports each step through stateMonitor. On creation
 * it resets the selected game and the skipped-version state and clears the history filter. Callers
 * check the online app version, may download a new build, and load bootstrap data on the IO
 * dispatcher. stratPack fetches settings and user data in parallel, writes parts of them to
 * SharedPreferences, and then calls getBootstrap, which reads the stored language. Rx
 * subscriptions are held in disposableBag until onCleared.
 */
package app.android.seven.appsplash.viewModel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.appsplash.repositories.SplashRepository
import app.android.seven.appsplash.repositories.VersionRepository
import app.android.seven.appsplash.util.ResultWrapper
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.repositories.PreferencesRepository
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.IoDispatcher
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.response.ExtendedUserSettingsData

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

class SplashViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val rxSchedulers: AppRxSchedulers,
    private val disposableBag: CompositeDisposable,
    private val splashRepository: SplashRepository,
    private val prefs: SharedPreferences,
    private val settingsRepository: UserSettingsRepository,
    internal val preferences: PreferencesRepository,
    private val versionRepo: VersionRepository,
    private val companyInfo: CompanyInfo
) : ViewModel() {

    /**
     * One LiveData carries every state: progress, version result, download result and bootstrap
     * response. Main-thread code sets it directly, while background code uses postValue, which can
     * merge rapid posts so only the latest reaches observers.
     */
    val stateMonitor = MutableLiveData<AppVersionState>()

    init {
        setSkippedAppVersion()
        clearTicketHistoryFilter()
    }

    /**
     * Falls back to "bs" both when the key is missing and when a null was stored under it.
     */
    private fun readLanguageFromPrefs(): String = prefs.getString("language", "bs") ?: "bs"

    private fun clearTicketHistoryFilter() {
        viewModelScope.launch(ioDispatcher) {
            preferences.clearHistoryFilter()
        }
    }

    // A non-primary company is sent with empty id, name and app name
    fun setCompanyInfo(isPrimary: Boolean){
        // getBootstrap reads these fields when it runs, so this must be called before getBootstrap
        // for the values to reach the request.
        companyInfo.isPrimaryCompany = isPrimary
        companyInfo.id = if (isPrimary) "YOUR_COMPANY_ID" else ""
        companyInfo.name = if (isPrimary) "northwind" else ""
        companyInfo.appName = if (isPrimary) "northwind_mobile" else ""
    }

    fun checkAppOnlineVersion(currentVersion: Long) {
        // Set synchronously before the coroutine starts, so a spinner shows at once; this line
        // must run on the main thread.
        stateMonitor.value = AppVersionState.CircleProgress
        viewModelScope.launch(ioDispatcher) {
            val appVersion = versionRepo.checkAppOnlineVersion(currentVersion)
            stateMonitor.postValue(appVersion)
        }
    }

    fun downloadNewApp() {
        viewModelScope.launch(ioDispatcher) {
            // Each progress callback posts a HorizontalProgress state; the final download result
            // is posted after it and replaces it.
            val newDownloadedApp = versionRepo.downloadNewApp(::downloadProgress)
            stateMonitor.postValue(newDownloadedApp)
        }
    }

    private fun downloadProgress(progress: Int) {
        stateMonitor.postValue(AppVersionState.HorizontalProgress(progress))
    }

    fun getBootstrap() {
        viewModelScope.launch(ioDispatcher) {
            val apiLanguage = readLanguageFromPrefs()
            val companyId = companyInfo.id
            val companyName = companyInfo.name
            val appName = companyInfo.appName
            val response = splashRepository.getBootstrap(apiLanguage, companyId, companyName, appName)
            stateMonitor.postValue(response)
        }
    }

    fun storeAppSkippedVersion() {
        versionRepo.storeAppSkippedVersion()
    }

    private fun setSkippedAppVersion() {
        viewModelScope.launch {
            preferences.updateSelectedGame("")
        }
        versionRepo.setSkipAppVersion()
    }

    override fun onCleared() {
        super.onCleared()
        disposableBag.clear()
    }

    /**
     * Nothing is stored when showBalance is null, so an earlier stored value is kept.
     */
    private fun saveShowBalance(extendedUserSettingsData: ExtendedUserSettingsData) {
        viewModelScope.launch {
            extendedUserSettingsData.showBalance?.let {
                preferences.saveShowBalance(it)
            }
        }
    }

    /* ------ Start pack ------ */

    fun stratPack() {

        // onErrorReturn turns a failure into a value, so zip still completes when one request
        // fails. For example, if settings fail but the user loads, the language is still saved.
        val settings: Single<ResultWrapper<ExtendedUserSettingsData?>> =
            settingsRepository.getExtendedSettingsData()
                .subscribeOn(rxSchedulers.io)
                .map<ResultWrapper<ExtendedUserSettingsData?>> { ResultWrapper(it, null) }
                .onErrorReturn { ResultWrapper(null, it) }

        val user: Single<ResultWrapper<User?>> =
            settingsRepository.getUserData()
                .subscribeOn(rxSchedulers.io)
                .map<ResultWrapper<User?>> { ResultWrapper(it, null) }
                .onErrorReturn { ResultWrapper(null, it) }

        val disposable = Single.zip(settings, user,
            BiFunction<ResultWrapper<ExtendedUserSettingsData?>, ResultWrapper<User?>, Unit> { extUserSettings, user ->

                extUserSettings.error?.let { e ->
                    Timber.e(e,"ERROR - Extended settings failed (non-fatal)")
                }

                user.error?.let { e ->
                    Timber.e(e,"ERROR - User data failed (non-fatal)")
                }

                // keep_screen_alive defaults to true when the server omits the setting.
                extUserSettings.value?.let { settings ->
                    prefs.edit()
                        .putBoolean("keep_screen_alive", settings.keepScreenAlive ?: true)
                        .apply()
                    saveShowBalance(settings)

                }

                // apply updates the in-memory preferences at once, so the getBootstrap call that
                // follows reads this language.
                user.value?.let { user ->
                    prefs.edit()
                        .putString("language", user.language)
                        .apply()
                }
            })
            .observeOn(rxSchedulers.io)
            .subscribe(
                {
                    getBootstrap()
                },
                { error ->
                    Timber.e(error, "stratPack: ERROR")
                    // Bootstrap still runs after an error, using whatever language is already
                    // stored or "bs".
                    getBootstrap()
                }
            )

        // Held in the bag so onCleared disposes it if the ViewModel is cleared mid-request.
        disposableBag.add(disposable)
    }
}
