/*
 * Declares the calls a voucher deposit view makes on its presenter: setting up validation, looking
 * up a commission amount, and sending payment requests with a code.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositVoucherView
import app.android.seven.base.mvp.BasePresenter

interface DepositVoucherPresenter : BasePresenter<DepositVoucherView> {

    fun setupVoucherValidator()

    fun sendPaymentRequest(name: String, code: String)

    fun getKlikerXBonCommissionAmount(name: String)

    fun sendKlikerXBonPaymentRequest(name: String, code: String)

    fun emitSuccessInfoMsg(msg: String)

    fun preparePaymentRequest(providerName: String, code: String)
}
