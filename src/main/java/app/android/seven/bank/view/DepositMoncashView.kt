/*
 * Moncash deposit view: sets up the amount field, toggles loading, hands off a payment URL, and
 * reports a failed transaction.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositMoncashView : BaseView {
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String)
    fun proceedToPaymentGateway(paymentUrl: String)
    fun showLoading(loading:Boolean)
    fun showTransactionFailMsg()
}
