package app.android.seven.liveBase.sharedViewModel

import app.android.seven.liveBase.utils.LiveEntityKey

import kotlinx.coroutines.flow.FlowCollector

internal class AdapterEventCollector(
    private val viewModel: LiveOfferViewModel
) : FlowCollector<Map<LiveEntityKey, Set<String>>> {
    /**
     * Field sets merge per key, so repeated updates to one entity accumulate until drained instead
     * of replacing each other.
     */
    override suspend fun emit(eventsDiff: Map<LiveEntityKey, Set<String>>) {
        // Buffer diffs.
        eventsDiff.forEach { (entityKey, fieldsToUpdate) ->
            viewModel.pendingByKey.getOrPut(entityKey, ::mutableSetOf).addAll(fieldsToUpdate)
        }
        // Extract updated matches that are in the active match list.
        val activeMatchesUpdatedBySocket = eventsDiff
            .keys
            .filterIsInstance<LiveEntityKey.Match>()
            .map { matchKey -> matchKey.value }
            .toSet()
            .filter { matchId -> matchId in viewModel.matchIdList }
            .toSet()
        // Banner refresh is limited to matches the user is watching, and is skipped when none of
        // them changed.
        if (activeMatchesUpdatedBySocket.isNotEmpty()) {
            viewModel.scheduleBannerRefresh(activeMatchesUpdatedBySocket)
        }
        // Emit the buffered payloads that can be applied to the adapter.
        viewModel.tryEmitPendingAdapterPayloads()
    }
}
