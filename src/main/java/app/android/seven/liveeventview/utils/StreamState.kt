/*
 * Three results that a when on StreamState must handle: Success with a url, Error whose message
 * may be null, and RuleError wrapping a LiveRuleState.
 */
package app.android.seven.liveeventview.utils

import app.android.seven.liveBase.utils.LiveRuleState

/**
 * State of the stream screen: a playable url, an error text to show, or the result of the betslip
 * rule check for a bet picked on the stream.
 */
sealed class StreamState {
    data class Success(val streamUrl: String) : StreamState()
    data class Error(val errorMessage: String?) : StreamState()
    data class RuleError(val ruleState: LiveRuleState) : StreamState()
}
