/*
 * Publishes numbers-betting display pages to the view model's ticket list state, but only while
 * the product it was started for remains active.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.history.response.HistoryItemData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class NumbersBettingTicketListCollector(
    private val viewModel: HistoryViewModel,
    private val productName: String,
    private val scope: CoroutineScope
) : FlowCollector<PagingData<HistoryItemData>> {
    override suspend fun emit(value: PagingData<HistoryItemData>) {
        val currentActiveProduct = viewModel.activeProductName
        // The active product is read again for every page, so a switch takes effect at the next
        // emission. The scope is cancelled and that page is dropped rather than shown under the
        // new product.
        if (productName != currentActiveProduct) {
            // Cancel the scope when the active product has changed
            scope.cancel()
            return
        }

        viewModel._ticketListState.value = value
    }
}
