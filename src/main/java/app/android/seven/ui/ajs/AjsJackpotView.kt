/*
 * Contract through which the jackpot presenter drives its screen.
 */
package app.android.seven.ui.ajs

import app.android.seven.base.mvp.BaseView

interface AjsJackpotView : BaseView {
    fun showHideProgressBar(visible: Boolean)
    fun loadUrl(url: String)
    fun showError(message: String?)
}
