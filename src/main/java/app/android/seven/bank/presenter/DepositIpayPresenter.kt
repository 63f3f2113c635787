/*
 * Presenter contract for an iPay deposit screen: amount field setup, payment submission with
 * e-money PIN and number digits, and success messages.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositIpayView
import app.android.seven.base.mvp.BasePresenter

interface DepositIpayPresenter : BasePresenter<DepositIpayView> {

    fun setupAmountField(providerName: String)

    fun sendPaymentRequest(
        providerName: String, emoneyPin: String, lastThreeNum: String, amount: String
    )

    fun emitSuccessInfoMsg(msg: String)
}
