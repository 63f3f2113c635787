/*
 * M-Pesa deposit view: sets the phone and amount fields, and shows success, error, pending,
 * pending-authorization or wrong-number messages.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositMPesaView : BaseView {
    fun showDepositSuccessMessage()
    fun showDepositErrorMsg()
    fun setPhoneNumberField(phoneNumber: String)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String)
    fun showLoading(loading:Boolean)
    /**
     * A loader separate from showLoading, with its own flag.
     */
    fun showScreenLoader(loading: Boolean)
    fun showDepositPendingMsg()
    fun showWrongNumberMsg()
    fun showDepositPendingAuthorizationMsg()
}
