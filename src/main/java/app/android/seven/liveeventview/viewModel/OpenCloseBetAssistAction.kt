package app.android.seven.liveeventview.viewModel

import app.android.seven.base.response.BetAssistState

/**
 * One-shot coroutine that posts an `ExpandWithData` (or `Collapse` when [isSelected] is
 * `false`) event onto [LiveEventViewModel.betAssistNotifier]. On select it also fires the
 * `Bet_Assist` analytics event.
 */
internal class OpenCloseBetAssistAction(
    private val isSelected: Boolean,
    private val viewModel: LiveEventViewModel,
    private val matchId: Int,
    private val externalName: String
) {

    suspend fun run() {
        if (isSelected) {
            // The match id is sent as a string; the external name is passed through unchanged.
            viewModel.betAssistNotifier.emitBetAssistEvent(
                BetAssistState.ExpandWithData(matchId.toString(), externalName)
            )
            // Analytics fires only on expand, after the event has been emitted.
            viewModel.analyticsManager.logOpenPageEvent("Bet_Assist", "LiveBetting")
        } else {
            viewModel.betAssistNotifier.emitBetAssistEvent(BetAssistState.Collapse)
        }
    }
}
