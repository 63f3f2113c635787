/*
 * Callbacks reporting progress, success, a nullable error or no internet.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView

interface ResendEmailVerificationView : BaseView {

    fun showError(message: String?)

    fun showHideProgress(value: Boolean)

    fun noInternetMessage()

    fun showSuccess()
}
