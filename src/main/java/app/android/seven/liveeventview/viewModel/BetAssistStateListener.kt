package app.android.seven.liveeventview.viewModel

import app.android.seven.base.response.BetAssistState

/**
 * Listener for bet assist state events. Closes all active bet assists when the user
 * collapses it.
 */
internal class BetAssistStateListener(
    private val viewModel: LiveEventViewModel
) {
    suspend operator fun invoke(state: BetAssistState) {
        // Only a collapse made by the user closes the active assists; a programmatic `Collapse`
        // does not.
        if (state is BetAssistState.CollapsedByUser) {
            viewModel.closeAllActiveBetAssist()
        }
    }
}
