/*
 * Contract for a screen listing saved bank accounts: loading, adapter data, a show/hide pair for
 * the empty-list message and two success messages.
 */
package app.android.seven.bank.view

import app.android.seven.bank.response.BankAccountItem
import app.android.seven.base.mvp.BaseView

interface WithdrawalBankWireSelectionView : BaseView {
    fun showLoading(showIt: Boolean)
    fun updateBankListAdapterData(data: List<BankAccountItem>)
    fun showNoBanksMessage()
    fun hideNoBanksMessage()
    fun showSuccessMessage()
    fun showSuccessMessageWithRedirect()
}
