/*
 * Presenter contract for the account-closure screen: load header web content, and submit a closure
 * with an Int period, password and message.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.view.AccountClosureView

interface AccountClosurePresenter : BasePresenter<AccountClosureView> {

    fun closeAccount(isPermanentlyClosed: Boolean, dateTo: Int,
                     password: String, message: String)

    fun getWebContent()

}
