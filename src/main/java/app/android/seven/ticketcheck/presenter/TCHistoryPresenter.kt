/*
 * Presenter contract bound to a TCHistoryView, with one call to load its history items.
 */
package app.android.seven.ticketcheck.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.ticketcheck.view.TCHistoryView

interface TCHistoryPresenter : BasePresenter<TCHistoryView> {

  fun getHistoryItems()
}
