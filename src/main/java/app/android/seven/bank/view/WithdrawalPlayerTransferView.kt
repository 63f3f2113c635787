/*
 * Declares what a player-transfer withdrawal screen must offer: loading and button loaders, error
 * text, amount limits, the pending-withdrawal list and separate success messages for transfer,
 * cancellation and voucher.
 */
package app.android.seven.bank.view

import app.android.seven.bank.response.PlayerTransferTransaction
import app.android.seven.base.mvp.BaseView

interface WithdrawalPlayerTransferView : BaseView {
    fun showLoading(flag: Boolean)
    fun showErrorMsg(msg: String)
    /**
     * Limits arrive as numbers but the default amount arrives as a ready string.
     */
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    fun updatePendingWithdrawalsList(items: List<PlayerTransferTransaction>)
    fun showPendingAuthorizationMsg()
    fun showPlayerTransferSuccessMessage()
    fun showTransferCancelledSuccessMessage()
    fun setVoucherSuccess()
    fun showBtnPbLoader(isLoading: Boolean)
    fun updateFragmentHeader(
        title: String,
        currency: String,
        minAmount: Double,
        maxAmount: Double
    )
}
