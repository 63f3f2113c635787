/*
 * Contract through which a screen requests a code check or opens history.
 */
package app.android.seven.ticketcheck.callback

interface TicketCheckCallback {

  fun checkCode(code: String)

  fun openHistory()
}
