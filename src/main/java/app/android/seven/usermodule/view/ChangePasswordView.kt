/*
 * Callbacks for a password change screen. There is one per validation failure (empty fields,
 * mismatch, bad pattern), plus calls for toggling views, success, toasts and errors.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView

interface ChangePasswordView : BaseView {

    fun noInternetMessage()

    fun emptyOldPassword()

    fun emptyNewPassword()

    fun emptyRepeatPassword()

    fun passwordsDoesntMatch()

    fun wrongPatternNewPassword()

    fun wrongPatternRepeatPassword()

    fun showHideViews(value: Boolean)

    fun successfullyChangedPassword()

    fun toastMsg(message: String)

    fun showError(message: String)
}
