/*
 * Holds one cash-out notification; only type is required, and every other field defaults to null.
 */
package app.android.seven.base.response

data class CashOutTicketNotifierData(
    val type: String,
    val ticketHash: String? = null,
    val cashOutValue: String? = null,
    val errorMessage: String? = null,
    val ruleAmount: Double? = null,
)
