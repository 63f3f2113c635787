/*
 * Pairs a ticket hash with its cash-out calculation and rule amount, with in-progress and
 * verification flags that default to false.
 */
package app.android.seven.history.response

import app.android.seven.base.response.CashOutCalculation

data class CashOutTicketHistory(
    val ticketHash: String,
    val cashOutCalculation: CashOutCalculation,
    val cashOutRuleAmount: String,
    val cashOutInProgress: Boolean = false,
    val cashOutVerification: Boolean = false
)
