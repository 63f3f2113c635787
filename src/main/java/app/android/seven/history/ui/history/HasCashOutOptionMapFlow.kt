/*
 * Wraps each downstream collector in a HasCashOutOptionMapCollector, so one boolean goes out per
 * upstream state, with no deduplication and no buffering.
 */
package app.android.seven.history.ui.history

import app.android.seven.history.response.TicketHistoryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a state flow to a Boolean flow of the hasCashOutOption flag.
 */
public class HasCashOutOptionMapFlow(
    private val upstream: Flow<TicketHistoryState>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
    // Collects the upstream anew on each collect call; this flow holds no state of its own.
    upstream.collect(HasCashOutOptionMapCollector(collector))
  }
}
