/*
 * Narrows each RouletteTicket paging snapshot to the tickets whose status matches status before
 * passing it on.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter
import app.android.seven.ticket.response.RouletteTicket
import kotlinx.coroutines.flow.FlowCollector

internal class RouletteTicketsFilterCollector(
    private val collector: FlowCollector<PagingData<RouletteTicket>>,
    private val status: String?
) : FlowCollector<PagingData<RouletteTicket>> {
    override suspend fun emit(value: PagingData<RouletteTicket>) {
        // A null status passes the snapshot unchanged; otherwise a ticket stays when its status
        // name occurs inside status, ignoring case, so "a|b" keeps tickets named A or B.
        collector.emit(
            if (status != null) value.filter { ticket ->
                status.contains(
                    ticket.rouletteStatus.name,
                    ignoreCase = true
                )
            }
            else value
        )
    }
}
