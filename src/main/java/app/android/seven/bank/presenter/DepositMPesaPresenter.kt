/*
 * Contract for a DepositMPesaView presenter: prefill the phone and amount fields, submit a
 * deposit, and emit an info message.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositMPesaView
import app.android.seven.base.mvp.BasePresenter

interface DepositMPesaPresenter : BasePresenter<DepositMPesaView> {

    fun setPhoneNumberAndDefaultAmount(name: String)

    fun sendTransactionRequest(providerName: String, phoneNumber: String, amount: String)

    fun emitSuccessInfoMsg(msg: String)
}
