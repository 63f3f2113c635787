/*
 * Every field has a default, so LiveSettings() yields id 1, an empty predefinedStake list and a
 * null defaultStake.
 */
package app.android.seven.data.entity

data class LiveSettings (
    val id: Int = 1,
    val isBetslipBetCheckboxEnabled : Boolean = false,
    val predefinedStake: PredefinedStake = PredefinedStake(false, false, emptyList()),
    val oddinPosition: Int = 999,
    val osaiPosition: Int = 888,
    val sportsWithBetBuilder: List<Int> = emptyList(),
    val defaultStake: Double? = null
)
