/*
 * Declares the calls through which settings logic drives its screen: filling in language,
 * odds-display and odds-option choices with the user's data, toggling loading, and reporting
 * errors, lost connectivity and successful updates.
 */
package app.android.seven.settings.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.data.entity.Languages
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.OddsOptions
import app.android.seven.data.entity.User

interface SettingsView : BaseView {

    fun showUserData(
        languageList: List<Languages>,
        oddsDisplayList: List<NameValue>,
        oddsOptionsList: List<OddsOptions>,
        userData: User
    )

    fun showHideLoading(visible: Boolean)

    fun showErrorMessage(message: String)

    fun successfullyUpdatedLanguage(language: String)

    fun noInternet()

    fun showKeepScreenAlive(keepScreenAlive: Boolean)

    fun successfullyUpdatedData()
}
