/*
 * View contract for the ticket-check history screen: loading state, stored history items and an
 * empty-list message.
 */
package app.android.seven.ticketcheck.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.data.entity.TCHistoryItem

interface TCHistoryView : BaseView {
    fun showLoading(loading : Boolean)
    fun updateList(items : List<TCHistoryItem>)
    fun showEmptyListMsg(emptyList : Boolean)
}
