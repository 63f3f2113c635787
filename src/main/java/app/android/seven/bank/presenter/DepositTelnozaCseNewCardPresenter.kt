/*
 * Declares the contract for a new-card deposit screen. It covers amount setup and session
 * handling, card field checks whose Boolean results tell the view whether input is valid, prepare
 * and deposit steps that take the same card fields, and the status check and navigation that
 * follow.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositTelnozaCseNewCardView
import app.android.seven.base.mvp.BasePresenter

interface DepositTelnozaCseNewCardPresenter : BasePresenter<DepositTelnozaCseNewCardView> {

    fun setupAmountField(providerName: String)

    fun getSessionToken(amount: String)

    fun refreshSessionData()

    fun checkCardBrand(firstSixCharacters: String)

    fun checkCardNumber(fullCardNumber: String): Boolean

    fun checkExpiryData(fullExpiryDate: String): Boolean

    fun checkCvc2(cvc2: String): Boolean

    fun prepareDeposit(provider: String, fullCardNumber: String, expiryDate: String, cardCvc2: String, saveCard: Boolean)

    fun doDeposit(provider: String, fullCardNumber: String, expiryDate: String, cardCvc2: String, saveCard: Boolean)

    fun checkTransactionStatus()

    fun emitSuccessInfoMsg(msg: String)

    fun navigateToSavedCardsOrExit()

    val amount: Double
}
