/*
 * Ipay deposit view: shows a success message from text, sets up the amount field with a currency,
 * limits and a default, and toggles loading.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositIpayView : BaseView {
    fun showRequestSuccessMsg(msg: String)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String)
    fun showLoading(loading: Boolean)
}
