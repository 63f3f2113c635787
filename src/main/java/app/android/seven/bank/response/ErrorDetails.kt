/*
 * Carries requested and allowed amounts, the deposit pool and a day count.
 */
package app.android.seven.bank.response

data class ErrorDetails(
    val requestedAmount: Double,
    val currentDepositPool: Double,
    val totalAmountAllowed: Double,
    val currentAmountAllowed: Double,
    val days: Int
)
