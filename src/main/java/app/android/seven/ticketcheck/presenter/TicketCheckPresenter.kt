/*
 * Presenter contract for a TicketCheckView that takes a code string to process.
 */
package app.android.seven.ticketcheck.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.ticketcheck.view.TicketCheckView

interface TicketCheckPresenter : BasePresenter<TicketCheckView> {

  fun processCode(id: String)
}
