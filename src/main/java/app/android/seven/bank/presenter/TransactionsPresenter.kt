/*
 * Declares the transactions screen's presenter contract: fetching dated pages, asking for the next
 * page, reloading, refreshing and opening one entry's details.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.TransactionsView
import app.android.seven.base.mvp.BasePresenter

interface TransactionsPresenter : BasePresenter<TransactionsView> {

    fun getTransactions(dateFrom:String, dateTo: String, page: Int, limit:Int = 10)

    fun loadNextPage(page: Int)

    fun reloadTransactions(dateFrom:String, dateTo: String, listCount: Int)

    fun refreshTransactions()

    fun openDetails(id: String)
}
