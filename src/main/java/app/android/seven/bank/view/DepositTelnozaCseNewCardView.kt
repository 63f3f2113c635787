/*
 * Screen contract for entering a new card: it shows a CardBrand, toggles a second step and a
 * loader, reports results as amount-with-currency text or an error code, and opens a 3D web flow.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView
import com.telnoza.msu.cse.CardBrand

interface DepositTelnozaCseNewCardView : BaseView {
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    fun showTransactionSuccessMessage(amountWithCurrency: String)
    fun showTransactionErrorMessage(amountWithCurrency: String)
    fun showTransactionErrorCodeMsg(errorCode: String)
    fun showHideLoader(showIt: Boolean)
    fun open3dWeb(sessionToken: String, encryptedData: String, baseUrl: String)
    fun setCardBrand(cardBrand: CardBrand)
    fun showHideStepTwo(showIt: Boolean)
}
