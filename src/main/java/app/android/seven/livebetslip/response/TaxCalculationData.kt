/*
 * Holds tax amount and rate; stake and payout default to zero when not given.
 */
package app.android.seven.livebetslip.response

data class TaxCalculationData(
    val taxAmount: Double,
    val taxPercentage: Double,
    val stakeAmount: Double = 0.0,
    val payoutAmount: Double = 0.0
)
