/*
 * Signals that a checked ticket's product has no parsing path in TicketCheckHelper.
 */
package app.android.seven.ticketcheck.util

class UnsupportedProductException : Exception("Ticket id of unsupported product")
