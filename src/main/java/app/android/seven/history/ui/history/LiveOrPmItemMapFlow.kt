/*
 * Wraps an upstream flow of ticket-history pages so that collecting it yields display-item pages.
 * No work happens until collect is called, and each collect call subscribes to the upstream again
 * through a new LiveOrPmItemMapCollector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveOrPmItemMapFlow(
    private val upstream: Flow<PagingData<TicketHistory>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : Flow<PagingData<HistoryTicketItemData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryTicketItemData>>) {
        upstream.collect(LiveOrPmItemMapCollector(collector, viewModel, productName))
    }
}
