/*
 * Publishes paged history into the view model's ticket list state while its product stays active.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.history.response.HistoryItemData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class TicketListCollector(
    private val viewModel: HistoryViewModel, private val name: String, private val scope: CoroutineScope
) : FlowCollector<PagingData<HistoryItemData>> {

    override suspend fun emit(value: PagingData<HistoryItemData>) {
        if (viewModel.activeProductName == name) {
            viewModel._ticketListState.value = value
        } else {
            // When another product is active, cancelling the scope stops this collection, so stale
            // pages cannot overwrite the state.
            scope.cancel()
        }
    }
}
