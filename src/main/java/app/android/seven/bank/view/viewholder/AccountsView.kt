/*
 * Callbacks for a screen that lists bank accounts: a loading indicator, replacing the list data,
 * and bank-type visibility.
 */
package app.android.seven.bank.view.viewholder

import app.android.seven.bank.response.BankAccountItem
import app.android.seven.base.mvp.BaseView

interface AccountsView : BaseView {
    fun showLoading(showIt: Boolean)
    fun updateBankAdapterData(newData: List<BankAccountItem>)
    fun setBankTypeVisibility(showType: Boolean)
}
