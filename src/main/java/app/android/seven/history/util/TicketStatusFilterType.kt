/*
 * Maps each history status filter to its title resource and to the status string matched against
 * tickets.
 */
package app.android.seven.history.util

import androidx.annotation.StringRes

import app.android.seven.base.R

/**
 * Ticket statuses the history list can be filtered by; status is the value the tickets carry.
 */
enum class TicketStatusFilterType(@StringRes val title: Int, val status: String) {
    /**
     * Status strings equal the constant names, so OPEN.status is "OPEN".
     */
    OPEN(R.string.ticket_history_status_open, "OPEN"),
    WON(R.string.general_won, "WON"),
    LOST(R.string.ticket_history_status_lost, "LOST"),
    PAIDOUT(R.string.ticket_history_status_paid, "PAIDOUT"),
    CLOSED(R.string.general_closed, "CLOSED")
}
