/*
 * Wraps a cold flow of SMTicket paging snapshots so that it emits history rows. Each collect
 * subscribes to the upstream, and every snapshot's items are mapped lazily through
 * SmTicketToHistoryItem.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.SMTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the [SMTicket] paging data stream to history item elements.
 */
class SmTicketItemMapFlow(
    private val upstream: Flow<PagingData<SMTicket>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : Flow<PagingData<HistoryTicketItemData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryTicketItemData>>) {
        // Mapping also updates the view model's ticket list holder as pages are mapped.
        upstream.collect(
            SmTicketItemMapCollector(
                collector = collector,
                viewModel = viewModel,
                productName = productName
            )
        )
    }
}
