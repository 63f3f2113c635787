/*
 * Screen contract that fills the amount and email fields, switches two separate loaders, and opens
 * a gateway with a data string.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositSkrillView : BaseView {

    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    fun openSkrillGateway(data: String)
    fun showLoading(loading: Boolean)
    fun showScreenLoader(loading: Boolean)
    fun setEmailField(email : String)
}
