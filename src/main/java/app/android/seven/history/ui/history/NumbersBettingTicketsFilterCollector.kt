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
     * A null status emits the snapshot unchanged. Otherwise a ticket stays when its status name
     * occurs anywhere inside status, ignoring case, so status can hold several names.
     */
    override suspend fun emit(value: PagingData<TicketHistory>) {
        collector.emit(
            if (status != null) value.filter { ticket ->
                status.contains(
                    ticket.numbersBettingStatus.name,
                    ignoreCase = true
                )
            }
            else value
        )
    }
}
