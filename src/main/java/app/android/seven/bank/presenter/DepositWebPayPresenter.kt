/*
 * Contract for a web-pay deposit presenter: it sets up a provider's amount field and submits the
 * payment.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositWebPayView
import app.android.seven.base.mvp.BasePresenter

interface DepositWebPayPresenter : BasePresenter<DepositWebPayView> {
    fun setupAmountField(providerName: String)
    fun sendPaymentRequest(providerName: String, amount: String)
}
