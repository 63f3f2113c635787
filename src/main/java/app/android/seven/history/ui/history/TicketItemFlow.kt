/*
 * Nothing runs until collect is called. Then the source flow is collected through a
 * TicketItemCollector, which converts each ticket using the view model and the product name.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.VirtualDragRacesTicket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps the retrieved paged list of [VirtualDragRacesTicket]s
 * to custom [HistoryTicketItemData]s.
 */
class TicketItemFlow(
    private val flow: Flow<PagingData<VirtualDragRacesTicket>>,
    private val viewModel: HistoryViewModel,
    private val name: String
) : Flow<PagingData<HistoryTicketItemData>> {

    override suspend fun collect(collector: FlowCollector<PagingData<HistoryTicketItemData>>) {
        // Each call to collect starts a new collection of the source flow.
        flow.collect(
            TicketItemCollector(
                collector = collector,
                viewModel = viewModel,
                name = name
            )
        )
    }
}
