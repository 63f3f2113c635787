/*
 * Groups one withdrawal's amount and currency with its ids, plugin title and RequestedAt.
 */
package app.android.seven.bank.response

data class WithdrawalData(
    val amount: Double,
    val currency: String,
    val id: String,
    val pluginId: String,
    val pluginTitle: String,
    val requestedAt: RequestedAt
)
