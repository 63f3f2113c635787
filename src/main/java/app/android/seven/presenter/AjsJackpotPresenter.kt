/*
 * Presenter contract for the jackpot screen, bound to an AjsJackpotView: it fetches jackpot
 * parameters and logs the global jackpot page opening.
 */
package app.android.seven.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.ui.ajs.AjsJackpotView

interface AjsJackpotPresenter : BasePresenter<AjsJackpotView> {
    fun getJackpotParameters()
    fun logGlobalJackpotOpenEvent()
}
