/*
 * Holds withdrawal configuration: whether it is enabled, amount limits, a mutable default amount,
 * and nullable details and types.
 */
package app.android.seven.data.entity

data class Withdrawal(
        val isEnabled: Boolean,
        val minAmount: Double,
        val maxAmount: Double,
        val verificationLimitAmount: Double,
        var defaultAmount: Double,
        val details: DetailsWithdrawal?,
        val types: Types?,
        val showQrCodeOnWithdrawalForm: Boolean
)
