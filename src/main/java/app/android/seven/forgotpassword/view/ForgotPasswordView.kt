/*
 * Callbacks through which the presenter reports validation failure, errors, no connection or
 * success.
 */
package app.android.seven.forgotpassword.view

import app.android.seven.base.mvp.BaseView

interface ForgotPasswordView : BaseView {

    fun invalidEmailAddress()

    fun onError(message: String)

    fun noInternet()

    fun onResetPasswordSuccess(username: String)
}
