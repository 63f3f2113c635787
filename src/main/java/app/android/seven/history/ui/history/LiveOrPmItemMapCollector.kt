/*
 * Adapts a stream of ticket-history pages into display-item pages: each PagingData received is
 * mapped lazily, item by item, through LiveOrPmTicketItemMapper, and the mapped page is forwarded
 * to the downstream collector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map

import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.FlowCollector

class LiveOrPmItemMapCollector(
    private val collector: FlowCollector<PagingData<HistoryTicketItemData>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : FlowCollector<PagingData<TicketHistory>> {
    override suspend fun emit(value: PagingData<TicketHistory>) {
        val mapped = value.map(LiveOrPmTicketItemMapper(viewModel, productName))
        collector.emit(mapped)
    }
}
