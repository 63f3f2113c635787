/*
 * Optionally narrows each page of ticket history by status before passing it downstream.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter

import app.android.seven.ticket.response.TicketHistory

import kotlinx.coroutines.flow.FlowCollector

class LiveOrPmStatusFilterCollector(
    private val collector: FlowCollector<PagingData<TicketHistory>>,
    private val status: String?
) : FlowCollector<PagingData<TicketHistory>> {
    override suspend fun emit(value: PagingData<TicketHistory>) {
        // A null status means no filtering, so the page is forwarded unchanged; otherwise only
        // items for which matchesLiveOrPmStatus returns true are kept.
        val output = if (status != null) {
            value.filter { matchesLiveOrPmStatus(it, status) }
        } else {
            value
        }
        collector.emit(output)
    }
}
