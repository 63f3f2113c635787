/*
 * Declares the actions for the NestPay deposit screen: amount field setup, article loading,
 * preparing and sending a payment request, logging success or failure, and emitting success
 * messages.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositNestPayView
import app.android.seven.base.mvp.BasePresenter

interface DepositNestPayPresenter: BasePresenter<DepositNestPayView> {
    fun setupAmountField(providerName: String)
    fun getTelnozaArticles()
    fun sendPaymentRequest(providerName: String, amount: String, spec: String, termsAccepted: Boolean)
    fun preparePaymentRequest(providerName: String, amount: String, spec: String, termsAccepted: Boolean)
    fun logPaymentSuccessEvent()
    fun logPaymentFailedEvent()
    fun emitSuccessInfoMsg(msg: String)
}
