/*
 * Defines the Nova Banka deposit presenter contract: set up the amount field, send a payment that
 * needs terms acceptance, check transaction status, and emit info messages.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositNovaBankaView
import app.android.seven.base.mvp.BasePresenter

interface DepositNovaBankaPresenter : BasePresenter<DepositNovaBankaView> {

    fun setupAmountField(providerName: String)
    fun sendPaymentRequest(providerName: String, amount: String, termsAccepted: Boolean)
    fun checkTransactionStatus()
    fun emitSuccessInfoMsg(msg: String)
}
