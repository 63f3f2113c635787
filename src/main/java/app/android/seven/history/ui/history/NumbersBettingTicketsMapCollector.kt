/*
 * Converts each TicketHistory paging snapshot into a HistoryTicketItemData snapshot and passes it
 * downstream, so one upstream emission gives one downstream emission.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.TicketHistory
import kotlinx.coroutines.flow.FlowCollector

internal class NumbersBettingTicketsMapCollector(
    private val collector: FlowCollector<PagingData<HistoryTicketItemData>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : FlowCollector<PagingData<TicketHistory>> {
    override suspend fun emit(value: PagingData<TicketHistory>) {
        // A new NumbersBettingTicketItemMapper is built for each snapshot, and its invoke is
        // applied to every ticket in it, with viewModel and productName handed to each mapper.
        collector.emit(
            value.map(
                transform = NumbersBettingTicketItemMapper(
                    viewModel = viewModel,
                    productName = productName,
                )::invoke
            )
        )
    }
}
