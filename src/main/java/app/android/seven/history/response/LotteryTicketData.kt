/*
 * Holds a list of TicketHistory entries under a tickets field.
 */
package app.android.seven.history.response

import app.android.seven.ticket.response.TicketHistory

data class LotteryTicketData(val tickets: List<TicketHistory>)
