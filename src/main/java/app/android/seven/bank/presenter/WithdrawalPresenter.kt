/*
 * Declares the operations a presenter bound to a WithdrawalView must offer. Every method returns
 * Unit, so any result has to reach the caller another way, such as through the view.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalView
import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalPresenter : BasePresenter<WithdrawalView> {
    fun setDestination(destination: Destination)
    fun logPayoutIntentEvent(payoutType: String)
    fun checkUisSelfExclusion()
    fun getPendingWithdrawals()
    fun checkUserVerificationStatus()
    fun getWithdrawalProviders()
    fun getPendingWithdrawalProviderItem(providerName: String)
    fun getUserToken()
    fun cancelPendingWithdrawal(providerName:String, withdrawalId: String)
}
