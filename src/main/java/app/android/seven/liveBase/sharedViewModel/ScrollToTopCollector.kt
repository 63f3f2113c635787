package app.android.seven.liveBase.sharedViewModel

import app.android.seven.base.data.FabAction

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [FabAction] emissions and signals a scroll-to-top request on the live view.
 */
internal class ScrollToTopCollector(
    private val viewModel: LiveOfferViewModel
) : FlowCollector<FabAction> {
    override suspend fun emit(value: FabAction) {
        // Other FabAction types are ignored. postValue lets this run off the main thread.
        if (value is FabAction.ScrollToTop) {
            viewModel.shouldScrollOfferListToTop.postValue(true)
        }
    }
}
