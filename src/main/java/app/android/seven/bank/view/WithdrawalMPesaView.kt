/*
 * Contract for a phone-number withdrawal form: prefilled amount limits and number, a button
 * loader, a whole-screen loader and one message per withdrawal outcome.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface WithdrawalMPesaView : BaseView {
    fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    )
    fun setPhoneNumberField(phoneNumber: String)
    fun showLoading(loading: Boolean)
    fun showScreenLoader(loading: Boolean)
    fun showWithdrawalSuccessMessage()
    fun showWithdrawalPendingMsg()
    fun showWithdrawalErrorMsg()
    fun showWrongNumberMsg()
    fun showWithdrawalPendingAuthorizationMsg()
}
