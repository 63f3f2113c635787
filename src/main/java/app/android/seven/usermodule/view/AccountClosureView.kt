/*
 * Callbacks the account closure screen implements. Through them its logic reports validation
 * errors, toggles content, renders web text, confirms the closure with an end date, or exits the
 * app.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView

interface AccountClosureView : BaseView {

    fun noInternetMessage()

    fun successfullyCloseAccount(closedUntil: String)

    fun showEmptyPasswordError()

    fun showWebContent(webContent: String)

    fun showPeriodErrorMessage()

    fun hideShowContent(visible: Boolean)

    fun showError(message: String)

    fun showMismatchPasswordError()

    fun showEmptyMessageError()

    fun exitApplication()
}
