package app.android.seven.login.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.login.view.LoginView

/**
 * Specification of the LoginPresenter. Used to validate the login and get detail
 * user info after login has succeed
 */
interface LoginPresenter : BasePresenter<LoginView> {
    /**
     * Checks the fields and, only if all pass, sends the login request.
     */
    fun validateLoginForm(username: String, password: String, rememberMe: Boolean)

    /**
     * Asks for a move to the dashboard screen.
     */
    fun navigateToDashboard()
}
