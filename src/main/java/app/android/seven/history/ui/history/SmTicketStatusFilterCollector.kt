package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter
import app.android.seven.ticket.response.SMTicket
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Filters the [SMTicket] paging data stream by status when a status is given.
 *  Filtering is wrapped in an [Flow.map] operator and collected downstream.
 */
class SmTicketStatusFilterCollector(
    private val collector: FlowCollector<PagingData<SMTicket>>,
    private val status: String?
) : FlowCollector<PagingData<SMTicket>> {
    override suspend fun emit(data: PagingData<SMTicket>) {
        // A null status passes the page data through unchanged; otherwise each item is kept only
        // when the predicate accepts it.
        collector.emit(data.let {
            status?.let { filter ->
                return@let it.filter(SmTicketStatusPredicate(filter))
            } ?: data
        })
    }
}
