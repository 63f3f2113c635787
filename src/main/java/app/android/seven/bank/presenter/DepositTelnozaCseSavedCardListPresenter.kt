/*
 * Contract for the saved-card list screen: it stores and shows cards, loads and deletes them
 * through the repository, and asks for navigation to new or saved cards.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.view.DepositTelnozaCseSavedCardListView
import app.android.seven.base.mvp.BasePresenter

interface DepositTelnozaCseSavedCardListPresenter : BasePresenter<DepositTelnozaCseSavedCardListView> {
    fun saveCardListData(newCardListData: List<TelnozaCseCardItem>)
    fun goToNewCard()
    fun goToSavedCard(cardToken: String)
    fun deleteSavedCard(cardToken: String)
    fun getUserSavedCards()
}
