/*
 * Writes each emitted PagingData to _ticketListState while this collector's product is still the
 * one selected in the view model.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.history.response.HistoryItemData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class SoccerTicketsCollector(
    private val viewModel: HistoryViewModel,
    private val productName: String,
    private val scope: CoroutineScope
) : FlowCollector<PagingData<HistoryItemData>> {
    override suspend fun emit(value: PagingData<HistoryItemData>) {
        // Stop collecting once another product has been selected
        if (viewModel.activeProductName != productName) {
            scope.cancel()
            return
        }

        viewModel._ticketListState.value = value
    }
}
