/*
 * Declares, without implementation, the presenter calls for UserView: a login check and logging a
 * bottom-navigation click.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.view.UserView

interface UserPresenter : BasePresenter<UserView> {

    fun checkLogin()

    fun logUserBottomNavigationBarClick(menuItem: String)
}
