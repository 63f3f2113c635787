/*
 * Presenter contract for the change-password screen: send a request with the old, new and repeated
 * passwords plus token, hash and email, and release subscriptions through removeSubscriber.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.view.ChangePasswordView

interface ChangePasswordPresenter : BasePresenter<ChangePasswordView> {

    fun removeSubscriber()

    fun sendChangePasswordRequest(
        oldPassword: String, newPassword: String,
        newPasswordRepeatPassword: String,
        token: String,
        hash: String,
        email: String
    )

}
