package app.android.seven.liveeventview.viewModel

import app.android.seven.base.data.FabAction

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for FAB actions. Posts `true` onto [LiveEventViewModel.scrollToTop] on
 * [FabAction.ScrollToTop] so the View can scroll the list back to the top.
 */
internal class SetBackToTopBtnCollector(
    private val viewModel: LiveEventViewModel
) : FlowCollector<FabAction> {
    override suspend fun emit(action: FabAction) {
        // Other FAB actions are ignored here.
        if (action is FabAction.ScrollToTop) {
            // Posting true again leaves the value unchanged, so observers may need to reset it to
            // see a repeat.
            viewModel.scrollToTop.postValue(true)
        }
    }
}
