/*
 * On each collect, collects the upstream page flow through a VirtualSoccerTicketsFilterCollector,
 * so the downstream receives status-filtered pages.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.ticket.response.VirtualSoccerTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filtered paging flow. */
class VirtualSoccerTicketsFlow(
    private val upstream: Flow<PagingData<VirtualSoccerTicket>>,
    private val status: String?,
) : Flow<PagingData<VirtualSoccerTicket>> {
    override suspend fun collect(collector: FlowCollector<PagingData<VirtualSoccerTicket>>) {
        // Each call to collect starts its own upstream.collect call with a new filter collector.
        upstream.collect(VirtualSoccerTicketsFilterCollector(collector, status))
    }
}
