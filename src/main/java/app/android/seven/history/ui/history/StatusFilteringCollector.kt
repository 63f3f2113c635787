/*
 * Filters each emitted PagingData by ticket status and forwards the result to the wrapped
 * collector, or the original value when no status is set.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter

import app.android.seven.ticket.response.VirtualDragRacesTicket

import kotlinx.coroutines.flow.FlowCollector

class StatusFilteringCollector(
    private val collector: FlowCollector<PagingData<VirtualDragRacesTicket>>, private val status: String?
) : FlowCollector<PagingData<VirtualDragRacesTicket>> {

    override suspend fun emit(value: PagingData<VirtualDragRacesTicket>) {
        collector.emit(
            status?.let { status ->
                value.filter {
                    // Tickets for which this check returns false are dropped from the page.
                    virtualDragRacesStatusFilter(status = status, it)
                }
            } ?: value
        )
    }
}
