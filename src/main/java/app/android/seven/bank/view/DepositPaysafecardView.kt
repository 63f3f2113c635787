/*
 * Screen contract with a loading toggle, a text success message, and an amount field bounded by a
 * minimum and a maximum.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositPaysafecardView : BaseView {

    fun showLoading(loading: Boolean)
    fun showDepositSuccessMsg(msg: String)
    fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    )

}
