/*
 * Declares the calls a deposit view makes to prefill its fields and request payment.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositSkrillView
import app.android.seven.base.mvp.BasePresenter

interface DepositSkrillPresenter : BasePresenter<DepositSkrillView> {
    fun setEmailAndDefaultAmount(name: String)
    fun sendPaymentRequest(providerName: String, email: String, amount: String)
}
