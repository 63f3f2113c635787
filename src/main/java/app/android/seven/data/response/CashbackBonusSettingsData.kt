/*
 * Holds cashback settings whose nullable fields default to an empty link and false.
 */
package app.android.seven.data.response

data class CashbackBonusSettingsData(
    val cashbackTermsAndConditionsLink: String? = "",
    val cashbackBonusInfoCard: Boolean? = false
)
