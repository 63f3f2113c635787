/*
 * Monri deposit view: sets up the amount field, hands off payment content, toggles two loaders,
 * and shows checkbox, error-code, unverified email, success or failure messages.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositMonriView : BaseView {
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String)
    fun proceedToPaymentGateway(paymentFile: String)
    fun showLoading(loading: Boolean)
    /**
     * Separate from showLoading, with its own flag.
     */
    fun showLoadingInsideBtn(loading: Boolean)
    fun setCheckBoxError(isValid:Boolean)
    fun showErrorMsg(errorCode:String)
    fun showEmailNotVerifiedMsg()
    fun showTransactionSuccessMsg()
    fun showTransactionFailMsg()
}
