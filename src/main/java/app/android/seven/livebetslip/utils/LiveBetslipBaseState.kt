/*
 * Closed set of betslip states, holding only a custom-bet ticket type error.
 */
package app.android.seven.livebetslip.utils

sealed class LiveBetslipBaseState{
    object CustomBetTicketTypeError:LiveBetslipBaseState()
}
