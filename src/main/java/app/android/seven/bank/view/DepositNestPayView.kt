/*
 * NestPay deposit view: sets up the amount field, toggles two loaders, marks a checkbox error,
 * shows HTML article content, and hands off a payment.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositNestPayView : BaseView {
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String)
    /**
     * Takes success and failure URLs along with the payment content.
     */
    fun proceedToPaymentGateway(okUrl: String, failUrl: String, paymentFile: String)
    fun showLoading(loading: Boolean)
    fun showLoadingInsideBtn(loading: Boolean)
    fun setCheckBoxError(isValid:Boolean)
    fun showArticleContent(html:String)
}
