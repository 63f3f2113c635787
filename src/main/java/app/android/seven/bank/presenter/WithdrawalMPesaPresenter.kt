/*
 * Contract for the M-Pesa withdrawal screen: prefill the phone and amount fields by name, then
 * submit a withdrawal.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalMPesaView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalMPesaPresenter : BasePresenter<WithdrawalMPesaView> {
    fun setPhoneNumberAndDefaultAmount(name: String)
    fun sendWithdrawalRequest(providerName: String, phoneNumber: String, amount: String)
}
