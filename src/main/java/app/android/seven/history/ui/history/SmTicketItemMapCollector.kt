package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.SMTicket
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Maps the [SMTicket] paging data stream to history item elements.
 *  Mapping is wrapped in an [Flow.map] operator and collected downstream.
 */
class SmTicketItemMapCollector(
    private val collector: FlowCollector<PagingData<HistoryTicketItemData>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : FlowCollector<PagingData<SMTicket>> {
    override suspend fun emit(data: PagingData<SMTicket>) {
        // The mapper also updates the view model's ticket holder as a side effect, so every mapped
        // page changes shared state.
        collector.emit(data.map(SmTicketToHistoryItem(viewModel, productName)))
    }
}
