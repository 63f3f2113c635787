/*
 * Publishes each history paging snapshot to the view model's _ticketListState while productName
 * stays the active product.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class RouletteTicketsStateCollector(
    private val viewModel: HistoryViewModel,
    private val productName: String,
    private val scope: CoroutineScope
) : FlowCollector<PagingData<HistoryItemData>> {
    override suspend fun emit(value: PagingData<HistoryItemData>) {
        // Stop collecting once another product has become active
        if (viewModel.activeProductName != productName) {
            // Cancelling the whole scope stops this collection and any other work running in that
            // scope.
            scope.cancel()
            // The snapshot that arrives after the switch is dropped and never reaches
            // _ticketListState.
            return
        }
        viewModel._ticketListState.value = value
    }
}
