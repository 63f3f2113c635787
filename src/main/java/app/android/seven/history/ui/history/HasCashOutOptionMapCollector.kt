/*
 * The downstream half of HasCashOutOptionMapFlow. Each state is cast and only its flag goes on, so
 * equal flags in a row are still emitted each time.
 */
package app.android.seven.history.ui.history

import app.android.seven.history.response.TicketHistoryState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the hasCashOutOption flag of each history state.
 */
public class HasCashOutOptionMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T): Unit {
    // A value that is not a TicketHistoryState fails here with ClassCastException.
    val it = value as TicketHistoryState
    collector.emit(it.hasCashOutOption)
  }
}
