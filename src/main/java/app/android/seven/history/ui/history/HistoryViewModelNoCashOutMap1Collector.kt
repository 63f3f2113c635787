/*
 * Takes each page from upstream, wraps every ticket in HistoryItemData.TicketItem and passes the
 * new page on to the downstream collector.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.response.HistoryTicketItemData
import kotlinx.coroutines.flow.FlowCollector

public class HistoryViewModelNoCashOutMap1Collector<T>(
    private val collector: FlowCollector<PagingData<HistoryItemData>>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T): Unit {
    val it = value as PagingData<HistoryTicketItemData>
    // PagingData.map applies the wrapping as the page's items flow downstream, so the items are
    // not converted at this point.
    val `data`: PagingData<HistoryItemData> = it.map { HistoryItemData.TicketItem(it) }
    collector.emit(`data`)
  }
}
