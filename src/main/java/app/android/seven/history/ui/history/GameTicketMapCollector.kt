/*
 * Maps each PagingData emitted upstream into row data, passing every ticket through a new
 * GameTicketHistoryMapper tied to this view model and product. It then hands the result to the
 * wrapped collector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map

import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.FlowCollector

class GameTicketMapCollector(
    private val collector: FlowCollector<PagingData<HistoryTicketItemData>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : FlowCollector<PagingData<TicketHistory>> {
    override suspend fun emit(value: PagingData<TicketHistory>) {
        collector.emit(
            value.map(GameTicketHistoryMapper(viewModel, productName)::invoke)
        )
    }
}
