package app.android.seven.liveBase.sharedViewModel

import app.android.seven.liveBase.response.AdapterItemData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class SocketFrameCollector(
    private val viewModel: LiveOfferViewModel
) : FlowCollector<List<AdapterItemData>> {
    /**
     * Runs under renderMutex so snapshot replacement, filtering and rendering finish before any
     * other render starts.
     */
    override suspend fun emit(dataList: List<AdapterItemData>) =
        viewModel.renderMutex.withLock {
            // Cache snapshot.
            val newSnapshot = dataList.toList()
            // Both caches are set to the same copy, so later filtering starts from the full
            // unfiltered snapshot.
            viewModel.rawAdapterData = newSnapshot
            viewModel.filteredAdapterDate = newSnapshot
            // Cache active matchItem currently watched by user.
            if (viewModel.matchIdList.isNotEmpty()) {
                viewModel.getActiveMatches(viewModel.rawAdapterData)
            }
            // Build the sport navigation from the new snapshot.
            val tournamentFilters = viewModel.setSportNavigationData(ArrayList(newSnapshot))
            // Apply the sport filter, the search term or the full list.
            if (viewModel.shouldOfferDataBeFilteredBySport(tournamentFilters)) {
                viewModel.filterListBySport(viewModel.filteredBySport)
            } else if (!viewModel.searchTerm.isNullOrBlank()) {
                viewModel.searchOfferList(viewModel.searchTerm)
            } else {
                viewModel.setAdapterDataWithData(viewModel.handleCollapseData(viewModel.rawAdapterData))
            }
            // Applies any pending diffs. Draining runs under renderMutex too, so no other render
            // replaces the snapshot before the payload indices are computed against it.
            if (viewModel.pendingByKey.isNotEmpty()) {
                viewModel.drainPendingToIndexPayloads().takeIf { it.isNotEmpty() }?.let { viewModel.emitFrame(payloads = it) }
            }
            viewModel.isOfferReady.postValue(true)
        }
}
