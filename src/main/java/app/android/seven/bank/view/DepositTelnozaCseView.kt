/*
 * Navigation contract that opens the saved-card list, a new-card form or one chosen card, or goes
 * back.
 */
package app.android.seven.bank.view

import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.base.mvp.BaseView

interface DepositTelnozaCseView : BaseView {
    fun openSavedCardListViewFragment()
    fun openNewCardFragment()
    fun openCardFragment(cardData: TelnozaCseCardItem)
    fun goBack()
}
