/*
 * Screen contract for a deposit flow: user and email verification prompts, a whole-screen loader
 * and an in-button loader, a checkbox error flag, bounded amount setup, a gateway hand-off, and
 * outcomes reported either with a NovaBankaTransactionStatus or as a plain message.
 */
package app.android.seven.bank.view

import app.android.seven.bank.response.NovaBankaTransactionStatus
import app.android.seven.base.mvp.BaseView

interface DepositNovaBankaView : BaseView {

    fun showUserNotVerifiedMessage()
    fun showEmailNotVerifiedMessage()
    fun showLoading(loading: Boolean)
    fun showLoadingInsideButton(loading: Boolean)
    fun proceedToPaymentGateway(data: String)
    fun setCheckBoxError(hasError: Boolean)

    fun showTransactionSuccessMessage(responseData: NovaBankaTransactionStatus)
    fun showTransactionFailMsg(responseData: NovaBankaTransactionStatus)
    fun showErrorMessage(msg: String)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defaultAmount: String)
}
