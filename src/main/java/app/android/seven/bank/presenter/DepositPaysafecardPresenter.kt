/*
 * Declares the contract for a deposit screen whose request needs only a provider name and an
 * amount.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositPaysafecardView
import app.android.seven.base.mvp.BasePresenter

interface DepositPaysafecardPresenter : BasePresenter<DepositPaysafecardView> {

    fun setupAmountField(providerName: String)

    fun sendPaymentRequest(providerName: String, amount: String)

    fun emitSuccessInfoMsg(msg: String)

}
