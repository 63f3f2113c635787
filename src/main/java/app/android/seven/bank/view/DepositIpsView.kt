/*
 * IPS deposit view: fills a bank spinner, sets up the amount field, toggles loading and the
 * deposit button, opens a deep link URL, and shows success or an error.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositIpsView : BaseView {
    fun setupSpinnerBanks(banks: List<String>)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String)
    fun showLoading(loading: Boolean)
    fun openDeepLink(deeplinkUrl: String)
    fun showDepositSuccessMessage()
    fun showDepositErrorMsg()
    fun setDepositBtnEnabled(isEnabled: Boolean)
}
