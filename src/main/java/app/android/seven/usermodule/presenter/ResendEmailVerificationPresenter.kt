/*
 * Declares the presenter contract for resending a verification email and for clearing its pending
 * subscriptions.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.view.ResendEmailVerificationView

interface ResendEmailVerificationPresenter : BasePresenter<ResendEmailVerificationView> {
    fun resendEmailVerificationRequest()
    fun removeSubscriber()
}
