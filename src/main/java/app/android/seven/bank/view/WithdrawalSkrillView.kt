/*
 * Declares what a Skrill withdrawal screen must offer: a field loader and a whole-screen loader,
 * an error message, amount limits with a default, and a prefilled email field.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface WithdrawalSkrillView : BaseView {
    fun showLoading(flag: Boolean)

    fun showScreenLoader(flag: Boolean)

    fun showDepositErrorMsg(msg: String)

    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)

    fun setEmailField(email: String)
}
