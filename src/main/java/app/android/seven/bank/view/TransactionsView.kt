/*
 * Contract that a transactions screen implements so a presenter can drive loading and paging
 * states, empty and error messages, the totals, the balance and the detail dialog.
 */
package app.android.seven.bank.view

import app.android.seven.bank.mapper.TransactionAdapterItem
import app.android.seven.bank.response.TransactionItem
import app.android.seven.base.mvp.BaseView

interface TransactionsView : BaseView {
    fun showLoading(loading: Boolean)
    fun showLoadingNextPage(loading: Boolean)
    fun showNoInternet()
    fun showTransactionsList()
    fun hideTransactionsList()
    fun showNoDataMessage(show: Boolean)
    fun showMaximumDateError()
    fun updateAdapterList(items: List<TransactionAdapterItem>, firstPage: Boolean)
    fun updateBalanceImpactSum(total: String, totalBonus: String)
    /**
     * Takes the same TransactionItem type that TransactionDetailDialog.newInstance expects.
     */
    fun openDetailsDialog(item: TransactionItem)
    fun updateBalance(balance: String)
}
