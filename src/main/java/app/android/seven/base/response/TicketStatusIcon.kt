/*
 * Maps each ticket status to two Android resource ids, a string for the icon and a color. PAIDOUT,
 * PAYEDOUT and WON share one pair.
 */
package app.android.seven.base.response

import app.android.seven.base.R

enum class TicketStatusIcon(val statusIcon: Int, val statusColor: Int) {
    PAIDOUT(R.string.n_i_check_e, R.color.status_payedout),
    PAYEDOUT(R.string.n_i_check_e, R.color.status_payedout),
    WON(R.string.n_i_check_e, R.color.status_payedout),
    LOST(R.string.n_i_close_d, R.color.status_lost),
    CLOSED(R.string.n_i_void_a, R.color.status_open),
    VOID(R.string.n_i_whistle_a, R.color.status_void),
    HALF_LOST(R.string.n_i_lost_void_a, R.color.status_half_lost),
    HALF_WON(R.string.n_i_won_void_a, R.color.status_half_won),
    /**
     * DEFAULT shares its color with CLOSED but has its own icon.
     */
    DEFAULT(R.string.n_i_clock_a, R.color.status_open)
}
