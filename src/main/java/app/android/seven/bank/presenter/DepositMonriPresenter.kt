/*
 * Declares the Monri deposit presenter for DepositMonriView: amount-field setup, a payment request
 * carrying a spec and terms flag, status checks and success messages.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositMonriView
import app.android.seven.base.mvp.BasePresenter

interface DepositMonriPresenter : BasePresenter<DepositMonriView> {
    fun setupAmountField(providerName: String)

    fun sendPaymentRequest(providerName: String, amount: String, spec: String, termsAccepted: Boolean)

    fun checkTransactionStatus()

    fun emitSuccessInfoMsg(msg: String)
}
