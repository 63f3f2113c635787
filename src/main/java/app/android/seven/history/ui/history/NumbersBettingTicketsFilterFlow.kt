/*
 * Wraps a TicketHistory paging flow so that each collection passes every snapshot through
 * NumbersBettingTicketsFilterCollector, which narrows it by status.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.ticket.response.TicketHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NumbersBettingTicketsFilterFlow(
    private val flow: Flow<PagingData<TicketHistory>>,
    private val status: String?
) : Flow<PagingData<TicketHistory>> {
    /**
     * Each call collects the upstream flow anew with a fresh filtering collector that uses the
     * same status.
     */
    override suspend fun collect(
        collector: FlowCollector<PagingData<TicketHistory>>
    ) = flow.collect(
        NumbersBettingTicketsFilterCollector(
            collector = collector,
            status = status,
        )
    )
}
