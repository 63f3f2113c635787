/*
 * Adapts a flow of ticket pages to a flow of history items by wrapping each downstream collector
 * in a MergeCashOutMappedCollector that carries the same flags and map.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryCashOutTicketItemData
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.response.HistoryTicketItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Ticket pages with their cash-out rows put in, collected anew for every collector. */
class MergeCashOutMappedFlow(
    private val source: Flow<PagingData<HistoryTicketItemData>>,
    private val onlyCo: Boolean,
    private val hasCo: Boolean,
    private val coMap: Map<String, HistoryCashOutTicketItemData>,
) : Flow<PagingData<HistoryItemData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HistoryItemData>>) {
        // Each collect call starts its own collection of source, so the flow stays cold.
        source.collect(MergeCashOutMappedCollector(collector, onlyCo, hasCo, coMap))
    }
}
