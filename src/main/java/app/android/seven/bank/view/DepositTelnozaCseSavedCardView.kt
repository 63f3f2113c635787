/*
 * Saved-card screen contract with the same amount, result, loader and 3D web methods as the
 * new-card contract, but without card brand or step-two control.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositTelnozaCseSavedCardView : BaseView {

    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    fun showTransactionSuccessMessage(amountWithCurrency: String)
    fun showTransactionErrorMessage(amountWithCurrency: String)
    fun showTransactionErrorCodeMsg(errorCode: String)
    fun showHideLoader(showIt: Boolean)
    fun open3dWeb(sessionToken: String, encryptedData: String, baseUrl: String)

}
