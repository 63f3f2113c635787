/*
 * Holds a combination's value, odd and status, all of them mutable.
 */
package app.android.seven.ticket.response

data class Combinations(var value: String, var odd: Double, var status: TicketStatus)
