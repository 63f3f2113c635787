/*
 * Contract for the IPS deposit presenter: amount-field setup, loading and choosing banks,
 * preparing and sending a payment, and checking or cancelling a transaction-status check.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositIpsView
import app.android.seven.base.mvp.BasePresenter

interface DepositIpsPresenter : BasePresenter<DepositIpsView> {

    fun setupAmountField(providerName: String)

    fun onBankChange(bankName: String)

    fun preparePaymentRequest(amount: String)

    fun sendPaymentRequest(amount: String)

    fun cancelTransactionCheck()

    fun checkTransactionStatus(transactionId: String)

    fun getBankList()

    fun emitSuccessInfoMsg(msg: String)

}
