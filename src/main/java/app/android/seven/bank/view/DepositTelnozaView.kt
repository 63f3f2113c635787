package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

/**
 * Contract for the Telnoza deposit screen; the outcome can be success, failure or partial success.
 */
interface DepositTelnozaView : BaseView {

    fun showLoadingInsideBtn(loading: Boolean)
    fun proceedToPaymentGateway(data: String)
    fun showLoading(loading: Boolean)
    fun setCheckBoxError(hasError: Boolean)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    fun showArticleContent(content: String)
    fun showTransactionSuccessMsg()
    fun showTransactionFailMsg()
    fun showErrorMsg(msg: String)
    /**
     * Kept separate from success and failure because a partial result needs its own message.
     */
    fun showTransactionPartialSuccessMsg()
}
