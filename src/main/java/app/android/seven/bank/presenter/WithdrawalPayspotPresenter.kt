/*
 * Contract for a presenter bound to WithdrawalPayspotView: it loads screen data by name, prepares,
 * sends or cancels withdrawals, and loads transactions.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalPayspotView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalPayspotPresenter: BasePresenter<WithdrawalPayspotView> {
    fun getDataAndUpdateUi(name: String)
    fun sendWithdrawalRequest(amount: Double, locationId: String)
    fun cancelPendingWithdrawal(transactionId: String)
    fun prepareWithdrawalRequest(amount: Double, locationId: String)
    fun getTransactionsData()
}
