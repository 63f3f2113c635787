/*
 * Runs the login flow for the login view. validateLoginForm checks the form locally and only then
 * starts sendLoginRequest. A successful login passes its token headers to sendRegisterRequest,
 * which loads the profile and compares its language with appLanguage. On a match, login finishes
 * or a password change is requested; on a mismatch, the view is told to restart in the profile's
 * language. Rx work runs on the io scheduler, reports on the main scheduler and is added to the
 * inherited disposableBag, and every view call is null-safe, so a detached view simply drops the
 * result.
 */
package app.android.seven.login.presenter

import android.content.SharedPreferences

import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.PushNotificationInitializer
import app.android.seven.base.util.Validator
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.unescapeUnicode
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.login.repositories.LoginRepository
import app.android.seven.login.view.LoginView
import app.android.seven.network.ErrorHandler

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

import zendesk.chat.Chat
import zendesk.chat.ProfileProvider
import zendesk.chat.VisitorInfo

/**
 * Presenter of the Login Screen. Provide data from backend to the login
 */
class LoginPresenterImpl @Inject constructor(rxSchedulers: AppRxSchedulers,
                                             disposableManager: CompositeDisposable,
                                             private val loginRepository: LoginRepository,
                                             private val appLanguage: String,
                                             private val settingsRepository: UserSettingsRepository,
                                             private val sharedPreferenceEditor: SharedPreferences.Editor,
                                             private val analyticsManager: AnalyticsManager,
                                             private val destinationChangeNotifier: DestinationChangeNotifier)
    : BasePresenterImpl<LoginView>(rxSchedulers, disposableManager), LoginPresenter {

    //region Public Methods
    override fun validateLoginForm(username: String, password: String, rememberMe: Boolean) {
        // Checks stop at the first failure. An empty username reports "empty" and a non-empty
        // malformed one reports "invalid". The password is checked only for emptiness, and only
        // once the username passes.
        when {
            username.isEmpty() -> view?.invalidEmailAddress("empty")

            !Validator.isEmailValid(username) -> view?.invalidEmailAddress("invalid")

            password.isEmpty() -> view?.invalidPassword("empty")

            else -> sendLoginRequest(username, password, rememberMe)
        }
    }
    //endregion

    //region Assistant Methods	
    private fun sendLoginRequest(username: String, password: String, rememberMe: Boolean) {
        // showLoading(true) runs on subscription, and doAfterTerminate hides the indicator once
        // the request succeeds or fails.
        disposableBag.add(loginRepository.getLoginDetails(username, password)
                .subscribeOn(schedulers.io)
                .doOnSubscribe { view?.showLoading(true) }
                .observeOn(schedulers.main)
                .doAfterTerminate { view?.showLoading(false) }
                .doOnError { view?.errorLogin(it.message.toString()) }
                .subscribe({
                    // An HTTP error status is not an Rx error. It arrives here, and ErrorHandler
                    // turns its error body, with unicode escapes unescaped, into the message.
                    if (it.isSuccessful) {
                        val responseData = it.body()
                        // A null body ends the flow here without any view call.
                        responseData?.run {
                            analyticsManager.logUserSignIn(Uuid)
                            // The tokens come from the response headers rather than the body, and
                            // either is null if its header is absent. The body's
                            // isPasswordChangeRequired decides the branch taken after
                            // registration.
                            sendRegisterRequest(username, rememberMe, it.headers()["Access-Token"], it.headers()["x-nsft-iam-refresh-token"], isPasswordRequired = isPasswordChangeRequired)
                        }
                    } else {
                        view?.errorLogin(ErrorHandler.handle(it.errorBody()?.string()?.unescapeUnicode()))
                    }
                }, { response ->
                    Timber.e(response)
                    view?.showLoading(false)
                    // NoNetworkException gets its own view callback. Any other throwable shows its
                    // message, which becomes the text "null" when the message is null.
                    if (response is NoNetworkException) {
                        view?.noInternet()
                    } else {
                        view?.errorLogin(response.message.toString())
                    }
                }))
    }

    private fun sendRegisterRequest(username: String, rememberMe: Boolean, accessToken: String?, refreshToken: String?, isPasswordRequired: Boolean) {
        disposableBag.add(loginRepository.registerCall(accessToken, refreshToken, rememberMe)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    // When the profile language differs from appLanguage, the language is saved
                    // and the app restarted instead of completing login.
                    if (it.language == appLanguage) {
                        view?.saveUsernameToPreference(username, it.language, rememberMe)

                        // providers() may be null; in that case the visitor info is still built
                        // but never set.
                        val profileProvider: ProfileProvider? = Chat.INSTANCE.providers()?.profileProvider()
                        val visitorInfo = VisitorInfo.builder()
                                .withPhoneNumber(it.phoneNumber)
                                .withEmail(it.email)
                                .withName(it.firstName + it.lastName)
                                .build()

                        profileProvider?.setVisitorInfo(visitorInfo, null)


                        // A required password change opens the change-password screen and skips
                        // both the settings fetch and onLoginSuccess.
                        if (isPasswordRequired) {
                            view?.openChangePasswordActivity()
                        } else {
                            // The settings fetch is only started here and finishes asynchronously,
                            // so its preference write may land after onLoginSuccess has run.
                            getExtendedUserSettingsData()
                            view?.onLoginSuccess()
                        }
                    } else {
                        view?.saveLangToPrefs(it.language)
                        view?.restartApplication()
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    throwable.run {
                        when (this) {
                            is NoNetworkException -> view?.noInternet()
                            else -> view?.errorLogin(message.toString())
                        }

                    }
                    // This chain has no doAfterTerminate of its own, so its error path hides the
                    // loading indicator directly.
                    view?.showLoading(false)
                }))
    }

    private fun getExtendedUserSettingsData() {
        disposableBag.add(settingsRepository.getExtendedSettingsData()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    Timber.i("getExtendedSettingsData: SUCCESS")
                    // Only a non-null keepScreenAlive is written, so null leaves any stored
                    // keep_screen_alive untouched. apply persists asynchronously, and failures of
                    // the whole fetch are only logged.
                    it.keepScreenAlive?.let { b: Boolean ->
                        sharedPreferenceEditor
                                .putBoolean("keep_screen_alive", b)
                                .apply()
                    }
                }, { throwable ->
                    Timber.e("getExtendedSettingsData - ERROR: $throwable")
                }))
    }

    private fun checkUserVerificationStatus() {
        disposableBag.add(settingsRepository.getUserVerificationStatusSingle()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        val verificationStatus = response.body()
                        verificationStatus?.let {
                            val json = JSONObject()
                            json.put("emailVerified", it.verified.email)
                            json.put("identityVerified", it.verified.identity)
                            PushNotificationInitializer.hitEvent("login", json.toString())
                        }
                    } else {
                        Timber.e("Error checking user verification status")
                    }
                }, { throwable ->
                    Timber.e("checkUserVerificationStatus - ERROR: $throwable")
                }))
    }

    override fun navigateToDashboard() {
        // emitDestination is launched in a new CoroutineScope on the main dispatcher. This scope
        // is separate from disposableBag and is not cleared with it.
        CoroutineScope(Dispatchers.Main).launch {
            destinationChangeNotifier.emitDestination(Destination.Dashboard)
        }

    }
    //endregion
}
