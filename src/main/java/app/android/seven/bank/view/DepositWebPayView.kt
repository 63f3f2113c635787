/*
 * Screen contract that configures a bounded amount field, toggles loading and hands data to a
 * payment gateway.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositWebPayView : BaseView {

    fun proceedToPaymentGateway(data: String)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    fun showLoading(loading: Boolean)

}
