package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter
import app.android.seven.ticket.response.TicketHistory
import kotlinx.coroutines.flow.FlowCollector

internal class NumbersBettingTicketsFilterCollector(
    private val collector: FlowCollector<PagingData<TicketHistory>>,
    private val status: String?
) : FlowCollector<PagingData<TicketHistory>> {
    /**
     * A null status emits the snapshot unchanged. Otherwise a ticket stays when its status value
     * occurs anywhere inside status, ignoring case, so status can hold several values.
     */
    override suspend fun emit(value: PagingData<TicketHistory>) {
        collector.emit(
            if (status != null) value.filter(NumbersBettingStatusFilter(status))
            else value
        )
    }
}
