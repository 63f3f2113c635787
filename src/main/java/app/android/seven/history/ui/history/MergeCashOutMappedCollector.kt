/*
 * Wraps a downstream collector and, for each page of tickets, turns every ticket found in the
 * cash-out map into a cash-out item and the rest into plain ticket items, then may drop
 * non-cash-out items before passing the page on.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.android.seven.history.response.HistoryCashOutTicketItemData
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.response.HistoryTicketItemData
import kotlinx.coroutines.flow.FlowCollector

/** Maps a paging slice to history items, keeping only cash-out items when requested. */
class MergeCashOutMappedCollector(
    private val collector: FlowCollector<PagingData<HistoryItemData>>,
    private val onlyCo: Boolean,
    private val hasCo: Boolean,
    private val coMap: Map<String, HistoryCashOutTicketItemData>,
) : FlowCollector<PagingData<HistoryTicketItemData>> {
    override suspend fun emit(value: PagingData<HistoryTicketItemData>) {
        // The lookup key is ticketHash when it is non-null and not blank; a null or
        // whitespace-only hash falls back to id.
        val mapped = value.map { ticket ->
            val key =
                ticket.ticketHash?.takeIf { it.isNotBlank() }
                    ?: ticket.id
            val co = coMap[key]
            if (co != null) {
                HistoryItemData.CashOutItem(co)
            } else {
                HistoryItemData.TicketItem(ticket)
            }
        }
        // Filtering needs both flags: with onlyCo true but hasCo false, every mapped item,
        // including plain tickets, passes through.
        val filtered =
            if (onlyCo && hasCo) mapped.filter { it is HistoryItemData.CashOutItem } else mapped
        collector.emit(filtered)
    }
}
