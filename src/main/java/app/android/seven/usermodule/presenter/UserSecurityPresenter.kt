/*
 * Contract for the security screen's presenter: account removal, item-click logging,
 * security-question visibility and dashboard navigation.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.view.UserSecurityView

interface UserSecurityPresenter : BasePresenter<UserSecurityView> {
    fun removeUser(closedUntil: String)
    fun logItemClick(title: String)
    fun checkSecurityQuestionChangeVisibility()
    fun setDestinationDashboard()
}
