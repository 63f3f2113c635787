/*
 * A cold flow: each collect subscribes to the upstream anew and wraps the downstream collector.
 * Every ticket list is then re-emitted as an id map, in the same coroutine and order.
 */
package app.android.seven.history.ui.history

import app.android.seven.history.response.HistoryCashOutTicketItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each emitted list of cash-out tickets into a map keyed by ticket id.
 */
public class CashOutTicketsByIdMapFlow(
    private val upstream: Flow<List<HistoryCashOutTicketItemData>>,
) : Flow<Map<String, HistoryCashOutTicketItemData>> {
  public override suspend fun collect(collector: FlowCollector<Map<String, HistoryCashOutTicketItemData>>):
      Unit {
    // Nothing is collected until a downstream collector arrives. The mapping runs inside the
    // upstream's collect call.
    upstream.collect(CashOutTicketsByIdMapCollector(collector))
  }
}
