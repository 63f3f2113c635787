/*
 * Converts each page of virtual soccer tickets into history ticket items before forwarding it to
 * the downstream collector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.VirtualSoccerTicket
import kotlinx.coroutines.flow.FlowCollector

/** Maps [PagingData] pages to history ticket items. */
class VirtualSoccerTicketsMapCollector(
    private val collector: FlowCollector<PagingData<HistoryTicketItemData>>,
    private val model: HistoryViewModel,
    private val productName: String?,
) : FlowCollector<PagingData<VirtualSoccerTicket>> {
    override suspend fun emit(value: PagingData<VirtualSoccerTicket>) {
        // A null productName becomes an empty string; one mapper is built per page and applied to
        // every ticket in it.
        collector.emit(value.map(SoccerTicketHistoryMapper(model, productName.orEmpty())::invoke))
    }
}
