/*
 * Defines the presenter calls for a player-transfer withdrawal screen: loading provider data,
 * sending a transfer by amount and nickname, and cancelling pending transfers.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalPlayerTransferView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalPlayerTransferPresenter : BasePresenter<WithdrawalPlayerTransferView> {

    fun getProviderDataAndSetupUI()

    fun sendPlayerTransferRequest(amount: Double, nickname: String)

    fun cancelPendingPlayerTransferWithdrawal(transferId: String)

    fun getDataAndUpdateUi(name: String)
}
