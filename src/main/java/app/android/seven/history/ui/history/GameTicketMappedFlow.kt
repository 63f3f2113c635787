/*
 * A cold Flow of row data. Each collect call collects the upstream ticket flow again, wrapping the
 * caller's collector in a GameTicketMapCollector so that every emitted PagingData is mapped.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameTicketMappedFlow(
    private val flow: Flow<PagingData<TicketHistory>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : Flow<PagingData<HistoryTicketItemData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryTicketItemData>>) {
        flow.collect(GameTicketMapCollector(collector, viewModel, productName))
    }
}
