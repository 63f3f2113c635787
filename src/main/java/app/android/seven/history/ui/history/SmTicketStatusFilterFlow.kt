/*
 * Adds an optional status filter to a cold SMTicket paging flow. A null status passes snapshots
 * unchanged; otherwise only tickets whose status is contained, ignoring case, in the given string
 * are kept.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.ticket.response.SMTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the [SMTicket] paging data stream by status.
 */
class SmTicketStatusFilterFlow(
    private val upstream: Flow<PagingData<SMTicket>>,
    private val status: String?
) : Flow<PagingData<SMTicket>> {
    override suspend fun collect(collector: FlowCollector<PagingData<SMTicket>>) {
        upstream.collect(SmTicketStatusFilterCollector(collector, status))
    }

}
