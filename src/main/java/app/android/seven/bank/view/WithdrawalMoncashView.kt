/*
 * Contract for a mobile-number withdrawal form shaped like WithdrawalMPesaView. It has no pending
 * or wrong-number messages, only success, error and pending authorization.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface WithdrawalMoncashView : BaseView {
    fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    )
    fun setMobileNumberField(mobileNumber: String)
    fun showLoading(loading: Boolean)
    fun showScreenLoader(loading: Boolean)
    fun showWithdrawalSuccessMessage()
    fun showWithdrawalErrorMsg()
    fun showWithdrawalPendingAuthorizationMsg()
}
