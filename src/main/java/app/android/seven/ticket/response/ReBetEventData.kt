/*
 * Pairs an earlier ticket with its event ids, held as one string.
 */
package app.android.seven.ticket.response

data class ReBetEventData(
    val eventsIdInString: String,
    val oldTicket: SMTicket
)
