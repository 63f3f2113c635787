/*
 * Converts each emitted page of tickets into history items through the view model and forwards
 * them downstream, tagging every item with the given product name.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map

import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.VirtualDragRacesTicket

import kotlinx.coroutines.flow.FlowCollector

class TicketItemCollector(
    private val collector: FlowCollector<PagingData<HistoryTicketItemData>>,
    private val viewModel: HistoryViewModel,
    private val name: String
) : FlowCollector<PagingData<VirtualDragRacesTicket>> {

    override suspend fun emit(value: PagingData<VirtualDragRacesTicket>) {
        collector.emit(value.map {
            // Runs for each ticket that Paging maps, and the call also updates the view model's
            // held ticket list.
            viewModel.toHistoryTicketItem(it, name)
        })
    }
}
