package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream collector that publishes the paged data to the ticket list state. It cancels the
 * scope when the active product no longer matches the product it was started for.
 */
internal class SmTicketsStateCollector(
    private val viewModel: HistoryViewModel,
    private val productName: String,
    private val scope: CoroutineScope
) : FlowCollector<PagingData<HistoryItemData>> {
    override suspend fun emit(data: PagingData<HistoryItemData>) {
        // A late emission from a previous product's stream stops its own scope instead of
        // overwriting the current list.
        if (viewModel.activeProductName != productName) {
            scope.cancel()
            return
        }
        // Only emissions whose product still matches the active one reach the UI state.
        viewModel._ticketListState.value = data
    }
}
