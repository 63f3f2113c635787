/*
 * View contract for ticket checking: loading state, messages for incorrect or invalid codes,
 * unsupported products or other errors, opening result details or the scanner, and exiting.
 */
package app.android.seven.ticketcheck.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.history.response.TicketHistoryHolder

interface TicketCheckView : BaseView {
    fun showLoading(loading : Boolean)
    fun showIncorrectCodeMsg()
    fun showInvalidCodeMsg()
    fun showUnsupportedProductMsg()
    fun showErrorMsg(msg : String)
    fun openResultsDetails(holder: TicketHistoryHolder)
    fun openTicketScannerFragment(isHistoryBtnEnabled: Boolean)
    fun exit()
}
