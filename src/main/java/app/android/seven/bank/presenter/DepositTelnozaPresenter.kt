/*
 * Declares what a presenter for DepositTelnozaView must offer: amount-field setup, article loading
 * and sending the payment request before a deposit, then a transaction status check afterwards.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositTelnozaView
import app.android.seven.base.mvp.BasePresenter

interface DepositTelnozaPresenter : BasePresenter<DepositTelnozaView> {
    //Pre deposit start
    fun setupAmountField(providerName: String)
    fun getTelnozaArticles()
    fun sendPaymentRequest(providerName: String, amount: String, spec: String, termsAccepted: Boolean)

    //Post deposit start
    fun checkTransactionStatus()
}
