/*
 * Receives each upstream value as a list of cash-out tickets and passes on one map from ticket id
 * to ticket per list.
 */
package app.android.seven.history.ui.history

import app.android.seven.history.response.HistoryCashOutTicketItemData
import kotlinx.coroutines.flow.FlowCollector

public class CashOutTicketsByIdMapCollector<T>(
    private val collector: FlowCollector<Map<String, HistoryCashOutTicketItemData>>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T): Unit {
    // Only the List part of this cast is checked at run time, because the element type is erased.
    val it = value as List<HistoryCashOutTicketItemData>
    // Keys tickets by id; when ids repeat, the last ticket in list order wins.
    val map = it.associateBy({ it.id }, { it })
    collector.emit(map)
  }
}
