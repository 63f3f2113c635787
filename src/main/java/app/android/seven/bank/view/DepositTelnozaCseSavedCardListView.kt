/*
 * Screen contract that receives a list of TelnozaCseCardItem entries and toggles a loader.
 */
package app.android.seven.bank.view

import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.base.mvp.BaseView

interface DepositTelnozaCseSavedCardListView : BaseView {
    fun setNewCardListData(newCardList: List<TelnozaCseCardItem>)
    fun showHideLoader(showIt: Boolean)
}
