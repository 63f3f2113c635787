/*
 * Contract for a presenter bound to WithdrawalRetailView: it prepares and sends a withdrawal for
 * an amount and shop UUID, and manages pending retail withdrawals and the balance socket.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalRetailView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalRetailPresenter : BasePresenter<WithdrawalRetailView> {
    fun prepareWithdrawalRequest(amount: String, shopUuid: String)
    fun getPendingRetailWithdrawals()
    fun cancelPendingWithdrawal()
    fun onAmountChange(amount: String)
    fun getDataAndUpdateUi(name: String)
    fun disconnectBalanceSocket()
    fun sendWithdrawalRequest(amount: String, shopUuid: String)
}
