/*
 * Holds a currency with Double amount limits, while the default amount stays a String.
 */
package app.android.seven.bank.mapper

data class AmountData(
    val currency: String,
    val minAmount: Double,
    val maxAmount: Double,
    val defaultAmount: String,
    val showQrCodeOnWithdrawalForm: Boolean
)
