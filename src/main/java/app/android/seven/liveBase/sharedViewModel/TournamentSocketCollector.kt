/*
 * Renders each tournament item list by filtering it, setting it as adapter data, then turning
 * buffered diffs into index payloads, emitting a frame only if any exist.
 */
package app.android.seven.liveBase.sharedViewModel

import app.android.seven.liveBase.response.AdapterItemData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class TournamentSocketCollector(
    private val viewModel: LiveOfferViewModel
) : FlowCollector<List<AdapterItemData>> {
    override suspend fun emit(dataList: List<AdapterItemData>) {
        // Holding the mutex keeps payload indices matched to the snapshot just set.
        viewModel.renderMutex.withLock {
            // Filter tournament-specific data and render snapshot via shared helper.
            viewModel.setAdapterDataWithData(viewModel.filterTournamentData(dataList))
            // Apply any pending diffs.
            viewModel.drainPendingToIndexPayloads().takeIf { it.isNotEmpty() }?.let { viewModel.emitFrame(payloads = it) }
        }
    }
}
