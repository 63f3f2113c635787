/*
 * Groups settings values, each with a default, so calling the constructor with no arguments yields
 * a complete record.
 */
package app.android.seven.data.entity

/**
 * Predefined stakes default to disabled, without top-up and with no values.
 */
data class PmSmSettings(
    val id: Int = 1,
    val isBetslipBetCheckboxEnabled: Boolean = false,
    val predefinedStake: PredefinedStake = PredefinedStake(
        enabled = false,
        topUp = false,
        values = emptyList(),
    ),
    val oddinPosition: Int = 999,
    val bonusBetsBanner: Boolean = false,
    val bonusBetsBannerDescription: Boolean = true,
    val rememberLmtState: Boolean = true,
    val defaultStake: Double? = null,
    val specialMarketGroupsSorting: String? = null,
)
