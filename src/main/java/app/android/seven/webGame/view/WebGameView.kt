/*
 * Contract a presenter uses to load a game page, post events to it and toggle a loader.
 */
package app.android.seven.webGame.view

import app.android.seven.base.mvp.BaseView

interface WebGameView : BaseView {
    fun loadWebView(url: String)
    fun loadEvent(event: String, payload: String)
    fun showLoader(isLoading: Boolean)
}
