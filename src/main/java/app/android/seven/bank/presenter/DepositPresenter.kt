/*
 * Contract for the deposit screen presenter: loading payment providers, the user token, analytics,
 * self-exclusion and verification checks.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositView
import app.android.seven.base.mvp.BasePresenter

interface DepositPresenter : BasePresenter<DepositView> {
    fun getDepositProviders()
    fun getUserToken()
    fun logPaymentIntentEvent(paymentType: String)
    fun checkUisSelfExclusion()
    fun checkUserVerificationStatus()
}
