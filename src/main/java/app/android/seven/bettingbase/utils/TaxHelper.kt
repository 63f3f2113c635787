/*
 * Maps a payout amount to a tax percentage by stepping through fixed brackets, or returns zero
 * when a single tax rate applies.
 */
package app.android.seven.bettingbase.utils

object TaxHelper {
    fun getPayOutTaxPercentage(
        amount: Double,
        hasSingleTaxRate: Boolean
    ): Double {
        if (hasSingleTaxRate) return 0.0
        val noTaxThreshold = 1000.00
        val tenPercentTaxThreshold = 10000.00
        val fifteenPercentTaxThreshold = 50000.00
        val twentyPercentTaxThreshold = 100000.00

        return when {
            // Adding 0.01 keeps 1000.00 itself untaxed: 1000.00 gives 0.0, while 1000.01 falls
            // through to 10.0.
            amount < noTaxThreshold + 0.01 -> {
                0.0
            }
            // Branches run in ascending order, so each one only sees amounts above the previous
            // limit; 50000.00 gives 15.0 and 50000.01 gives 20.0.
            amount <= tenPercentTaxThreshold -> {
                10.0
            }
            amount <= fifteenPercentTaxThreshold -> {
                15.0
            }
            amount <= twentyPercentTaxThreshold -> {
                20.0
            }
            else -> {
                // For amounts outside all lower brackets
                30.0
            }
        }
    }
}
