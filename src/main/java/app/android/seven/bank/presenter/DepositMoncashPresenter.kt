/*
 * Contract for a DepositMoncashView presenter: set up the amount field and send a payment request
 * by provider.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositMoncashView
import app.android.seven.base.mvp.BasePresenter

interface DepositMoncashPresenter : BasePresenter<DepositMoncashView> {

    fun setupAmountField(providerName: String)

    fun sendPaymentRequest(providerName: String, amount: String)
}
