/*
 * Wraps a RouletteTicket paging flow so that every collection filters each snapshot by status
 * through RouletteTicketsFilterCollector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.ticket.response.RouletteTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouletteTicketsFilterFlow(
    private val flow: Flow<PagingData<RouletteTicket>>,
    private val status: String?
) : Flow<PagingData<RouletteTicket>> {
    /**
     * The filtering happens only when collect is called, once for each collector, always with the
     * same status.
     */
    override suspend fun collect(
        collector: FlowCollector<PagingData<RouletteTicket>>
    ) = flow.collect(
        RouletteTicketsFilterCollector(
            collector = collector,
            status = status,
        )
    )
}
