/*
 * Contract between the web game view and its presenter: loading game data and URLs, relaying login
 * and pay-in events, opening login and deep links, showing errors, and exposing the user UUID.
 */
package app.android.seven.webGame.presenter

import androidx.lifecycle.LiveData

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.webGame.view.WebGameView

interface WebGamePresenter : BasePresenter<WebGameView> {

    fun getOnFirstLoadData(game: String)
    fun loadGame(gameName: String)
    val userUuidLiveData: LiveData<String>
    fun logPayInEvent(data: String)
    fun onAuthorizationChange()
    fun handleDeepLink(data: String)
    fun openLogin()
    fun showErrorDialog()
}
