/*
 * On each collect, collects the upstream page flow and hands every page to a
 * VirtualSoccerTicketsMapCollector, which maps it to history ticket items.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.VirtualSoccerTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Upstream page flow mapped to history ticket items. */
class VirtualSoccerTicketsMappedFlow(
    private val upstream: Flow<PagingData<VirtualSoccerTicket>>,
    private val model: HistoryViewModel,
    private val productName: String?,
) : Flow<PagingData<HistoryTicketItemData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryTicketItemData>>) {
        // The view model and product name pass through unchanged; the collector turns a null
        // product name into an empty string.
        upstream.collect(VirtualSoccerTicketsMapCollector(collector, model, productName))
    }
}
