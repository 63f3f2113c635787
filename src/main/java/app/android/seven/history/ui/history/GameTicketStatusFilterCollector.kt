/*
 * Forwards each PagingData to the wrapped collector. When a status is set, it first filters the
 * data with GameTicketStatusFilter; when the status is null, the data passes through unchanged.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter

import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.FlowCollector

class GameTicketStatusFilterCollector(
    private val collector: FlowCollector<PagingData<TicketHistory>>,
    private val status: String?
) : FlowCollector<PagingData<TicketHistory>> {
    override suspend fun emit(value: PagingData<TicketHistory>) {
        val filteredPagingData = status?.let { status ->
            value.filter(GameTicketStatusFilter(status)::invoke)
        } ?: value
        collector.emit(filteredPagingData)
    }
}
