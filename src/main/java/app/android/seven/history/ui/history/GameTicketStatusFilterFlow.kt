/*
 * A cold Flow that, on each collect, collects the upstream ticket flow through a
 * GameTicketStatusFilterCollector. Downstream sees only matching tickets, or all of them when
 * status is null.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData

import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameTicketStatusFilterFlow(
    private val flow: Flow<PagingData<TicketHistory>>,
    private val status: String?
) : Flow<PagingData<TicketHistory>> {
    override suspend fun collect(collector: FlowCollector<PagingData<TicketHistory>>) {
        flow.collect(GameTicketStatusFilterCollector(collector, status))
    }
}
