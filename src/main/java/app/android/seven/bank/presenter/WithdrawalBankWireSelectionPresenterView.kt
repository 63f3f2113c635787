/*
 * Contract the bank-wire selection screen calls: load config and accounts, then choose the success
 * message.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalBankWireSelectionView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalBankWireSelectionPresenterView : BasePresenter<WithdrawalBankWireSelectionView> {
    fun getConfig()
    fun checkPolicy()
}
