/*
 * Pay-in progress as a closed set of states; only the data variants carry a ticket UUID, an error
 * message or a ticket id.
 */
package app.android.seven.livebetslip.utils

sealed class TicketPayInState {
    object Idle : TicketPayInState()
    object Processing : TicketPayInState()
    data class Retry(val ticketUuid: String) : TicketPayInState()
    data class Error(val errorMessage: String) : TicketPayInState()
    data class VerificationError(val errorMessage: String) : TicketPayInState()
    data class Success(val ticketId: String) : TicketPayInState()
}
