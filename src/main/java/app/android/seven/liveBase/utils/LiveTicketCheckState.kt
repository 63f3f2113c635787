/*
 * Ticket check result: either an error message, or a history holder with an amount-visibility
 * flag.
 */
package app.android.seven.liveBase.utils

import app.android.seven.history.response.TicketHistoryHolder

sealed class LiveTicketCheckState {
    data class Error(val message: String) : LiveTicketCheckState()
    data class Success(val holder: TicketHistoryHolder, val showAmount: Boolean) : LiveTicketCheckState()
}
