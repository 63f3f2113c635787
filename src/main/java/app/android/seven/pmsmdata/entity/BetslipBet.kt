/*
 * Holds one betslip selection: event, market and outcome ids and names, plus a mutable odd, stake,
 * return and activity flags that callers change in place.
 */
package app.android.seven.pmsmdata.entity

data class BetslipBet(val eventMarketOutcomeId: Long,
    val eventMarketId: Long,
    var rootEventId: String? = null,
    val eventId: Long,
    var odd: Double,
    val marketId: Long,
    val marketOutcomeId: Long,
    val specialValues: List<String> = listOf(),
    val matchName: String,
    val betName: String,
    val betOutcomeName: String,
    var isFix: Boolean = false,
    var oldOdd: Double = 0.0,
    var betStake: Double = 0.0,
    var returnValue: Double = 0.0,
    var isSingle: Boolean = false,
    var isEventActive: Boolean = true,
    var isMarketActive: Boolean = true,
    var isOutcomeActive: Boolean = true,
    var tournamentPrefix: String? = null,
    var isChecked: Boolean = true,
    val matchTime: String? = null,
    var showClearButton: Boolean = true) {

    /**
     * These two flags sit in the class body, so equals, hashCode, copy and toString ignore them.
     */
    var isWays: Boolean = false
    var hasNotifications: Boolean = false
}
