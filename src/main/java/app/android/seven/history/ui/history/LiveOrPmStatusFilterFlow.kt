/*
 * Applies the optional status filter to every page emitted by the upstream flow; each collect call
 * starts a separate upstream collection with its own LiveOrPmStatusFilterCollector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveOrPmStatusFilterFlow(
    private val upstream: Flow<PagingData<TicketHistory>>,
    private val status: String?
) : Flow<PagingData<TicketHistory>> {
    override suspend fun collect(collector: FlowCollector<PagingData<TicketHistory>>) {
        upstream.collect(LiveOrPmStatusFilterCollector(collector, status))
    }
}
