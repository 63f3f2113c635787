/*
 * Wraps a cold flow of roulette ticket paging snapshots so that it emits history rows instead.
 * Nothing runs until collect is called, and each collection subscribes to the upstream anew.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.RouletteTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the roulette ticket paging data stream to history item elements.
 */
class RouletteTicketItemMapFlow(
    private val upstream: Flow<PagingData<RouletteTicket>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : Flow<PagingData<HistoryTicketItemData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryTicketItemData>>) {
        // Every upstream snapshot goes through RouletteTicketItemMapCollector, which maps its
        // items lazily and forwards the result to the given collector.
        upstream.collect(
            RouletteTicketItemMapCollector(
                collector = collector,
                viewModel = viewModel,
                productName = productName
            )
        )
    }
}
