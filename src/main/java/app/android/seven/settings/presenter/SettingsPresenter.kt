/*
 * Declares the settings screen's presenter contract, bound to SettingsView through BasePresenter:
 * loader calls that push server data to the view, updater calls that send a changed setting, and
 * synchronous lookup helpers that map between a stored value, a picker position and a displayed
 * name.
 */
package app.android.seven.settings.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.data.entity.Languages
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.OddsOptions
import app.android.seven.data.entity.User
import app.android.seven.settings.view.SettingsView

interface SettingsPresenter : BasePresenter<SettingsView> {

    fun getSettingsData()

    fun updateUserData(userData: User, tag: Int)

    fun updateUserOddOption(oddsOptions: String)

    fun updateActivityAlert(activityAlert: Int)

    fun updateMaxInactivityTime(maxInactivityTime: Int)

    fun updateOddsDisplay(oddsDisplay: String)

    fun getSelectedLanguage(languageList: List<Languages>, selectedLanguageValue: String): Int

    fun getChosenLanguage(languageList: List<Languages>,
                                  selectedLanguageValue: String): String


    /**
     * Overloaded: the array form matches a number against text entries, while the list form
     * matches a stored value against NameValue entries; both return a position.
     */
    fun getSelectedValue(originalValues: Array<String>, selectedValue: Int): Int

    fun getSelectedValue(originalValues: List<NameValue>, selectedValue: String): Int

    fun getChosenValue(originalValues: List<NameValue>, selectedValue: String): String

    fun getOddsOptionsSelected(originalValues: List<OddsOptions>, selectedValue: String): Int

    fun getOddsOptionsForSelected(originalValues: List<OddsOptions>, selectedValue: String): String

    fun getExtendedSettingsData()

    fun updateKeepScreenAliveData(keepScreenAlive: Boolean)

    fun getOddsOptionsChosen(originalValues: List<OddsOptions>, selectedValue: String): String
}
