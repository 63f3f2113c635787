/*
 * Wraps a paged ticket flow so each emission passes through a status filter before reaching the
 * collector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.ticket.response.VirtualDragRacesTicket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusFilteredFlow(
    private val flow: Flow<PagingData<VirtualDragRacesTicket>>, private val status: String?
) : Flow<PagingData<VirtualDragRacesTicket>> {

    override suspend fun collect(collector: FlowCollector<PagingData<VirtualDragRacesTicket>>) {
        // Filtering happens per emission when collection starts; a null status lets the data pass
        // through unchanged.
        flow.collect(StatusFilteringCollector(collector = collector, status = status))
    }
}
