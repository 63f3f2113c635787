/*
 * Holds a live ticket's stake, tax, bonus and payout figures.
 */
package app.android.seven.liveBase.response

/**
 * Only possiblePayout has no default, so every construction must supply it; the rest default to
 * false or zero.
 */
data class LiveTicketCalculationData(
    val isPayInTaxEnabled: Boolean = false,
    val isPayOutTaxEnabled: Boolean = false,
    val oneCustomBetRuleActive: Boolean = false,
    val payInTax: Double = 0.0,
    val stake: Double = 0.0,
    val possibleWinnings: Double = 0.0,
    val payOutTax: Double = 0.0,
    val payOutTaxPercentage: Double = 0.0,
    val possiblePayout: Double,
    val minimalPayout: Double = 0.0,
    val bonusPercent: Double = 0.0,
    val bonusAmount: Double = 0.0
)
