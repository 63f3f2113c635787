/*
 * Contract for the Moncash withdrawal screen: prefill the mobile number and amount by name, then
 * send a withdrawal.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalMoncashView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalMoncashPresenter : BasePresenter<WithdrawalMoncashView> {
    fun setMobileNumberAndDefaultAmount(name: String)
    fun sendWithdrawalRequest(providerName: String, mobileNumber: String, amount: String)
}
