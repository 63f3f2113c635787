/*
 * Wraps a paged history stream so that each collection feeds the upstream pages through a
 * HistoryViewModelMergeCashOutMap1Collector built with onlyCo, hasCo and coMap.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryCashOutTicketItemData
import app.android.seven.history.response.HistoryItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HistoryViewModelMergeCashOutMap1(
    private val upstream: Flow<PagingData<HistoryItemData>>,
    private val onlyCo: Boolean,
    private val hasCo: Boolean,
    private val coMap: Map<String, HistoryCashOutTicketItemData>,
) : Flow<PagingData<HistoryItemData>> {
  public override suspend fun collect(collector: FlowCollector<PagingData<HistoryItemData>>):
      Unit {
    // The flow is cold, so each collect call starts a fresh upstream collection with a new
    // collector that holds the same flags and map.
    upstream.collect(HistoryViewModelMergeCashOutMap1Collector(collector,
        onlyCo, hasCo, coMap))
  }
}
