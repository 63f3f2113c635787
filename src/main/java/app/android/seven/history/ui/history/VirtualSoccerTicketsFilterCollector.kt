/*
 * Sits between an upstream page flow and a downstream collector, filtering each page's tickets by
 * status only when a status is set.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter
import app.android.seven.ticket.response.VirtualSoccerTicket
import kotlinx.coroutines.flow.FlowCollector

/** Applies the optional [status] filter to each page. */
class VirtualSoccerTicketsFilterCollector(
    private val collector: FlowCollector<PagingData<VirtualSoccerTicket>>,
    private val status: String?,
) : FlowCollector<PagingData<VirtualSoccerTicket>> {
    override suspend fun emit(value: PagingData<VirtualSoccerTicket>) {
        // A null status passes the page unchanged; otherwise a ticket is kept when the
        // SoccerStatusMatcher built for this page returns true for it.
        val filtered =
            if (status != null) value.filter(SoccerStatusMatcher(status)::invoke) else value
        collector.emit(filtered)
    }
}
