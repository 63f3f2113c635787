/*
 * Contract the activity calls to submit a username, drop pending requests and log the screen
 * opening.
 */
package app.android.seven.forgotpassword.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.forgotpassword.view.ForgotPasswordView

interface ForgotPasswordPresenter : BasePresenter<ForgotPasswordView> {

    fun validateForgotPasswordForm(username: String)

    fun clearDisposables()

    fun logForgotPasswordOpenEvent()
}
