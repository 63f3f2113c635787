/*
 * Implements the settings presenter on RxJava Singles: every method that calls a repository runs
 * the request on the io scheduler, handles the result on the main scheduler and adds the
 * subscription to disposableBag. Results reach the screen only through nullable view calls, so
 * nothing is shown while no view is attached. getSettingsData joins three requests into one screen
 * fill, while updateUserData saves a user edit and turns a rejected save into a readable message.
 * The four single-setting updaters only log their outcome. The lookup helpers need no scheduler:
 * each scans its list in order, returns the first match, and falls back to position 0 or the first
 * entry.
 */
package app.android.seven.settings.presenter

import android.content.SharedPreferences

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.Validator
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.data.entity.Languages
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.OddsOptions
import app.android.seven.data.entity.SettingsSpinnerData
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.response.ExtendedUserUpdateData
import app.android.seven.settings.view.SettingsView

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

/**
 * settingsRepository serves the user and settings requests, and clientRepoView only the company
 * language list; the preferences editor is written only after a confirmed keep-screen-alive
 * update.
 */
class SettingsPresenterImpl @Inject constructor(compositeDisposable: CompositeDisposable,
                                                rxSchedulers: AppRxSchedulers,
                                                private val settingsRepository: UserSettingsRepository,
                                                private val clientRepoView: ClientRepoView,
                                                private var sharedPreferenceEditor: SharedPreferences.Editor)
    : BasePresenterImpl<SettingsView>(rxSchedulers, compositeDisposable), SettingsPresenter {

    /**
     * Single.zip waits for the spinner data, the user data and the company language list; if any
     * one of the three fails, the error handler runs and the view gets no partial fill.
     */
    override fun getSettingsData() {
        disposableBag.add(
                Single
                        .zip(
                                settingsRepository.getSpinnerData(),
                                settingsRepository.getUserData(),
                                clientRepoView.getCompanyLanguageList(),
                                Function3<SettingsSpinnerData, User, List<Languages>, Pair<SettingsSpinnerData, User>>
                                { spinnerData, userData, languageList ->
                                    val locales = languageList.ifEmpty { spinnerData.locales }
                                    // An empty company list falls back to the spinner data's own
                                    // locales, so an empty company list with spinner locales [a,
                                    // b] gives [a, b]. Genders and titles are copied here but are
                                    // not passed to the view.
                                    val data = SettingsSpinnerData(
                                            locales,
                                            spinnerData.oddsOptions,
                                            spinnerData.oddTypes,
                                            spinnerData.genders,
                                            spinnerData.titles
                                    )
                                    return@Function3 Pair(data, userData)
                                })
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .doOnSubscribe { view?.showHideLoading(true) }
                        .doOnError { view?.showHideLoading(false) }
                        .doOnSuccess { view?.showHideLoading(false) }
                        .subscribe({
                            // oddTypes is passed before oddsOptions, which is the reverse of their
                            // order in the SettingsSpinnerData constructor.
                            view?.showUserData(
                                    it.first.locales,
                                    it.first.oddTypes,
                                    it.first.oddsOptions,
                                    it.second)
                        },
                                {
                                    // Only a NoNetworkException gets the no-internet state. Any
                                    // other error shows its message, and an error with a null
                                    // message shows nothing; doOnError has already hidden the
                                    // loading indicator.
                                    when (it) {
                                        is NoNetworkException -> view?.noInternet()
                                        else -> it.message?.let { message ->
                                            view?.showErrorMessage(message)
                                        }
                                    }
                                }
                        )
        )
    }

    /**
     * The loading indicator shows while the save runs and hides on either outcome. A failure
     * becomes a server message or the no-internet state, and any other error shows nothing.
     */
    override fun updateUserData(userData: User, tag: Int) {
        // An invalid mobile number is cleared before sending
        val newUser =
                if (!Validator.isPhoneNumberValid(userData.mobileNumber.orEmpty())) {
                    userData.copy(mobileNumber = "")
                } else userData

        disposableBag.add(
                settingsRepository.updateUserData(newUser)
                        // A refused change comes back as a response, not as an error; it is made
                        // the HttpException that the error handler below reads the message from.
                        .map { if (it.isSuccessful) it else throw HttpException(it) }
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .doOnError { view?.showHideLoading(false) }
                        .doOnSuccess { view?.showHideLoading(false) }
                        .doOnSubscribe { view?.showHideLoading(true) }
                        .subscribe({
                            // With tag 1 a fresh user fetch follows the save and reports the new
                            // language in place of the generic success call; any other tag reports
                            // plain success.
                            if (tag == 1) {
                                getNewUserData()
                            } else view?.successfullyUpdatedData()
                        }, {
                            if (it is HttpException) {
                                // The takeIf check always passes, so this always parses the error
                                // body. An empty or non-JSON body gives no message to show.
                                val message = JSONObject
                                        .NULL
                                        .takeIf { json ->
                                            json == JSONObject
                                                    .NULL
                                        }
                                        ?.let { given ->
                                            try {
                                                JSONObject(
                                                        it
                                                                .response()
                                                                ?.errorBody()
                                                                ?.string()
                                                                .orEmpty())
                                            } catch (e: JSONException) {
                                                null
                                            }
                                        }
                                // A code other than 8000 takes priority and shows the message
                                // field; optString gives an empty string when that field is
                                // missing. With code 8000 or no code at all, a details array is
                                // shown instead, and with neither field nothing is shown.
                                if (message?.has("code") == true && message.optInt("code") != 8000) {
                                    val messageJSON = message.optString("message")
                                    view?.showErrorMessage(messageJSON)
                                } else if (message?.has("details") == true) {
                                    val array = message.getJSONArray("details")
                                    // Each detail is followed by a newline, the last one included:
                                    // details ["a", "b"] become "a", newline, "b", newline.
                                    val builderString = with(StringBuilder()) {
                                        for (i in 0 until array.length()) {
                                            append(array.optString(i))
                                            append('\n')
                                        }
                                        return@with toString()
                                    }
                                    view?.showErrorMessage(builderString)
                                }
                            }
                            // This is checked apart from the HTTP case. An error that is neither
                            // type passes both checks and shows nothing.
                            if (it is NoNetworkException) {
                                view?.noInternet()
                            }
                        }))
    }


    /**
     * Called only after a tag-1 save. It runs without the loading indicator and only logs a
     * failure, so a failed reload leaves the view with no language update.
     */
    private fun getNewUserData() {
        disposableBag.add(
                settingsRepository.getUserData()
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe({ data ->
                            Timber.i("getNewUserData: SUCCESS")
                            view?.successfullyUpdatedLanguage(data.language)
                        }, { error ->
                            Timber.e("getNewUserData: ERROR")
                            Timber.e(error)
                        }))
    }

    override fun updateUserOddOption(oddsOptions: String) {
        // addAll receives a single disposable here. The outcome is only logged, and the view gets
        // no feedback even on failure.
        disposableBag.addAll(
                settingsRepository.updateOddsOptions(oddsOptions)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe({
                            Timber.i("updateUserOddOption: SUCCESS")
                        }, {
                            Timber.e("updateUserOddOption: ERROR")
                        }))
    }

    override fun updateActivityAlert(activityAlert: Int) {
        // Same shape: the alert value is sent and the result is only logged.
        disposableBag.addAll(
                settingsRepository.updateActivityAlert(activityAlert)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe({
                            Timber.i("updateUserOddOption: SUCCESS")
                        }, {
                            Timber.e("updateUserOddOption: ERROR")
                        }))
    }

    override fun updateMaxInactivityTime(maxInactivityTime: Int) {
        // Same shape: the inactivity value is sent and the result is only logged.
        disposableBag.addAll(
                settingsRepository.updateMaxInactivityTime(maxInactivityTime)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe({
                        Timber.i("updateUserOddOption: SUCCESS")
                        }, {
                        Timber.e("updateUserOddOption: ERROR")
                        }
                        ))
    }

    override fun updateOddsDisplay(oddsDisplay: String) {
        // Same shape: the display choice is sent and the result is only logged.
        disposableBag.addAll(
                settingsRepository.updateOddsDisplay(oddsDisplay)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe({
                            Timber.i("updateUserOddOption: SUCCESS")
                        }, {
                            Timber.e("updateUserOddOption: ERROR")
                        }))
    }


    /**
     * Returns the position of the first language whose value matches; an unknown value or an empty
     * list gives 0.
     */
    override fun getSelectedLanguage(languageList: List<Languages>, selectedLanguageValue: String): Int {
        for (i in 0 until languageList.size) {
            if (languageList[i].value == selectedLanguageValue) {
                return i
            }
        }
        return 0
    }

    /**
     * Reverse lookup from a displayed name to its stored value. An unmatched name or an empty list
     * falls back to the fixed code "bs", not to the list's first entry.
     */
    override fun getChosenLanguage(languageList: List<Languages>,
                                   selectedLanguageValue: String): String {
        for (i in 0 until languageList.size) {
            if (languageList[i].name == selectedLanguageValue)
                return languageList[i].value
        }
        return "bs"
    }

    override fun getSelectedValue(originalValues: Array<String>, selectedValue: Int): Int {
        // Values below 60 map to position 0. Otherwise the whole quotient by 60 is matched as a
        // text prefix: 300 gives "5" and the first entry starting with "5", and 150 gives "2"
        // because the remainder is dropped. The first prefix match wins.
        if (selectedValue < 60) return 0
        for (i in originalValues.indices) {
            if (originalValues[i].startsWith("${selectedValue / 60}"))
                return i
        }
        return 0
    }

    /**
     * Maps a stored value to its position; the first match wins, and 0 is returned when none
     * matches.
     */
    override fun getSelectedValue(originalValues: List<NameValue>, selectedValue: String): Int {
        for (i in originalValues.indices) {
            if (originalValues[i].value == selectedValue)
                return i
        }
        return 0
    }

    /**
     * Maps a displayed name to its stored value. An unmatched name gives the first entry's value,
     * and an empty list throws IndexOutOfBoundsException.
     */
    override fun getChosenValue(originalValues: List<NameValue>, selectedValue: String): String {
        for (i in originalValues.indices) {
            if (originalValues[i].name == selectedValue)
                return originalValues[i].value
        }
        return originalValues[0].value
    }

    /**
     * Returns the position of the option whose id matches, or 0 when none does.
     */
    override fun getOddsOptionsSelected(originalValues: List<OddsOptions>, selectedValue: String): Int {
        for (i in 0 until originalValues.size) {
            if (originalValues[i].id == selectedValue) {
                return i
            }
        }
        return 0
    }

    /**
     * Maps an option name to its id and falls back to the first option's id; an empty list throws
     * IndexOutOfBoundsException.
     */
    override fun getOddsOptionsForSelected(originalValues: List<OddsOptions>, selectedValue: String): String {
        for (i in 0 until originalValues.size) {
            if (originalValues[i].name == selectedValue) {
                return originalValues[i].id
            }
        }
        return originalValues[0].id
    }

    /**
     * A keepScreenAlive missing from the response counts as true. A failure hides the loading
     * indicator and is only logged.
     */
    override fun getExtendedSettingsData() {
        disposableBag.add(settingsRepository.getExtendedSettingsData()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showHideLoading(true) }
                .doOnError { view?.showHideLoading(false) }
                .doOnSuccess { view?.showHideLoading(false) }
                .subscribe({ data ->
                    Timber.i("getExtendedSettingsData: SUCCESS")
                    view?.showKeepScreenAlive(data.keepScreenAlive ?: true)
                }, { error ->
                    Timber.e("getExtendedSettingsData: ERROR")
                    Timber.e(error)
                })
        )
    }

    override fun updateKeepScreenAliveData(keepScreenAlive: Boolean) {
        // The update carries the setting key, its new value and the value's type name as text.
        val update = ExtendedUserUpdateData(
                "platform.keepScreenAlive",
                keepScreenAlive,
                "boolean")

        disposableBag.add(settingsRepository.updateExtendedSettingsData(update)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // The local flag is written only when the server accepts the change, so a
                        // refused response leaves the stored flag unchanged and is neither logged
                        // nor reported. apply writes in the background.
                        sharedPreferenceEditor
                                .putBoolean("keep_screen_alive", update.value as Boolean)
                                .apply()
                    }
                }, { error ->
                    Timber.e("updateKeepScreenAliveData: ERROR")
                    Timber.e(error)
                })
        )
    }

    /**
     * Uses the same name-to-id lookup and first-option fallback as getOddsOptionsForSelected, so
     * an empty list throws here as well.
     */
    override fun getOddsOptionsChosen(originalValues: List<OddsOptions>, selectedValue: String): String {
        for (i in originalValues.indices) {
            if (originalValues[i].name == selectedValue)
                return originalValues[i].id
        }
        return originalValues[0].id
    }
}
