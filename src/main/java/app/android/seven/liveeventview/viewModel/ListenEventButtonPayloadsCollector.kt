package app.android.seven.liveeventview.viewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that translates a map keyed by outcome id into a `Map<index, Set<payload>>`
 * using [LiveEventViewModel.indexByOutcomeIdSnapshot] and posts it to
 * [LiveEventViewModel.betWatcher]. Ids without a known index are skipped; nothing is posted
 * while the snapshot is empty or when no id matched.
 */
private class ListenEventButtonPayloadsCollector(
    private val viewModel: LiveEventViewModel
) : FlowCollector<Map<String, Set<String>>> {
    override suspend fun emit(value: Map<String, Set<String>>) {
        val indexSnapshot = viewModel.indexByOutcomeIdSnapshot
        // An empty snapshot means no index is known yet, so every id would be skipped anyway;
        // returning early avoids allocating the map.
        if (indexSnapshot.isEmpty()) return
        val translated: MutableMap<Int, Set<String>> = HashMap(value.size)
        for ((idbo, payloads) in value) {
            // Payloads for ids absent from the snapshot are dropped, not queued, so they are lost
            // if the index arrives later.
            val eventIndex = indexSnapshot[idbo] ?: continue
            // Two ids mapping to one index keep only the last payload set in map iteration order.
            translated[eventIndex] = payloads
        }
        if (translated.isNotEmpty()) {
            viewModel.betWatcher.postValue(translated)
        }
    }
}
