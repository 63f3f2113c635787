/*
 * Deposit settings: an enabled flag, minimum and maximum amounts, a changeable default amount, and
 * optional details and types.
 */
package app.android.seven.data.entity

data class Deposit(
    val isEnabled: Boolean,
    val minAmount: Double,
    val maxAmount: Double,
    var defaultAmount: Double,
    val details: DetailsDeposit?,
    val types: Types?
)
