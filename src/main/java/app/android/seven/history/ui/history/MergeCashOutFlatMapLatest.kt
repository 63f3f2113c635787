/*
 * Unpacks a cash-out triple into its map and two flags, then forwards every page that
 * MergeCashOutMappedFlow yields for the source flow with those values to the receiving collector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryCashOutTicketItemData
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.response.HistoryTicketItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the source pages merged with the latest cash-out state. */
internal suspend fun FlowCollector<PagingData<HistoryItemData>>.mergeCashOutFlatMapLatest(
    source: Flow<PagingData<HistoryTicketItemData>>,
    cashOut: Triple<Map<String, HistoryCashOutTicketItemData>, Boolean, Boolean>,
) {
    // The names follow the order mergeCashOutCombiner packs them in: map, only-cash-out flag,
    // has-cash-out flag.
    val (coMap, onlyCo, hasCo) = cashOut
    // The constructor takes the flags before the map, unlike the triple's order.
    emitAll(MergeCashOutMappedFlow(source, onlyCo, hasCo, coMap))
}
