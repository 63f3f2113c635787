/*
 * Contract for paying in with a saved card. It sets up the amount field for a provider, checks the
 * CVC2, offers separate prepare and do deposit steps, checks transaction status and returns to the
 * card list.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositTelnozaCseSavedCardView
import app.android.seven.base.mvp.BasePresenter

interface DepositTelnozaCseSavedCardPresenter : BasePresenter<DepositTelnozaCseSavedCardView> {
    fun setupAmountField(providerName: String)
    fun prepareDeposit(
        provider: String,
        amount: String,
        cardCvc2: String,
        cardToken: String
    )

    fun doDeposit(provider: String, amount: String, cardCvc2: String, cardToken: String)
    fun checkTransactionStatus()
    fun emitSuccessInfoMsg(msg: String)
    /**
     * Returns whether the entered CVC2 is accepted.
     */
    fun checkCvc2(cvc2: String): Boolean
    fun goToCardList()
}
