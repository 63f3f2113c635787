/*
 * Bonus percent, bet-count bounds and minimum odd; only maxBetCount can be reassigned.
 */
package app.android.seven.livedata.entity

data class OddCountRule(
    val bonusPercent: Double,
    var maxBetCount: Int,
    val minBetCount: Int,
    val minOdd: Double
)
