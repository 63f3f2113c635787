/*
 * Declares the callbacks a login screen implements so that a presenter can report login results,
 * input errors, loading state, lost connectivity and preference saves.
 */
package app.android.seven.login.view

import app.android.seven.base.mvp.BaseView

interface LoginView : BaseView {
    fun onLoginSuccess()
    fun errorLogin(message: String)
    fun invalidEmailAddress(value: String)
    fun invalidPassword(value: String)
    fun restartApplication()
    fun showLoading(loading: Boolean)
    fun openChangePasswordActivity()
    fun saveUsernameToPreference(username: String, language: String, rememberMe: Boolean)
    fun saveLangToPrefs(lang: String)

    fun noInternet()
}
