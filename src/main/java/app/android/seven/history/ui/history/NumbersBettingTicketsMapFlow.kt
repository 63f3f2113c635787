/*
 * Exposes a TicketHistory paging flow as a flow of HistoryTicketItemData by collecting it through
 * NumbersBettingTicketsMapCollector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NumbersBettingTicketsMapFlow(
    private val flow: Flow<PagingData<TicketHistory>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : Flow<PagingData<HistoryTicketItemData>> {
    /**
     * Each collect call subscribes to the upstream flow again, so every collection shares the
     * viewModel and productName fixed at construction.
     */
    override suspend fun collect(
        collector: FlowCollector<PagingData<HistoryTicketItemData>>
    ) = flow.collect(
        NumbersBettingTicketsMapCollector(
            collector = collector,
            viewModel = viewModel,
            productName = productName,
        )
    )
}
