/*
 * Results of betslip rule checks; only the regular max-bet-count error carries a message.
 */
package app.android.seven.liveBase.utils

sealed class LiveRuleState {
    object Success : LiveRuleState()

    data class RegularBetMaxBetCountError(val errorMessage: String): LiveRuleState()
    object CustomBetMaxBetCountError : LiveRuleState()

    object MaximumInteractiveStreamsError : LiveRuleState()

    object RegularAndCustomBetCombineError : LiveRuleState()
}
