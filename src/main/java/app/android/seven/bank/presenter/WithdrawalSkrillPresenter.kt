/*
 * Contract for a presenter bound to WithdrawalSkrillView that sets the email and default amount
 * and sends a withdrawal request.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalSkrillView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalSkrillPresenter : BasePresenter<WithdrawalSkrillView> {

    fun setEmailAndDefaultAmount(name: String)
    fun sendWithdrawalRequest(providerName: String, email: String, amount: String)
}
