package app.android.seven.liveeventview.viewModel

import java.util.LinkedHashSet

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that accumulates non-empty payload sets per key into
 * [LiveEventViewModel.pendingEventPayloads] and emits the pending payloads once the current
 * list snapshot is not empty.
 */
private class StartEventAdapterEventCollector(
    private val viewModel: LiveEventViewModel
) : FlowCollector<Map<String, Set<String>>> {

    override suspend fun emit(value: Map<String, Set<String>>) {
        for ((eventId, payloads) in value) {
            // Empty sets are skipped so no empty pending entry is created.
            if (payloads.isEmpty()) continue
            // LinkedHashSet keeps arrival order and drops duplicate payloads for the same key.
            viewModel.pendingEventPayloads.getOrPut(eventId) { LinkedHashSet() }.addAll(payloads)
        }
        // While the list is empty the payloads stay pending, to be emitted by a later call.
        if (viewModel.currentListSnapshot.isEmpty()) return
        viewModel.emitPendingIfAny()
    }
}
