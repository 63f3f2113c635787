/*
 * Turns a paged stream of ticket items into a stream of general history items by running every
 * page through HistoryViewModelNoCashOutMap1Collector each time it is collected.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.response.HistoryTicketItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HistoryViewModelNoCashOutMap1(
    private val upstream: Flow<PagingData<HistoryTicketItemData>>,
) : Flow<PagingData<HistoryItemData>> {
  public override suspend fun collect(collector: FlowCollector<PagingData<HistoryItemData>>):
      Unit {
    // Nothing runs until collected, and every collect subscribes to upstream anew.
    upstream.collect(HistoryViewModelNoCashOutMap1Collector(collector))
  }
}
