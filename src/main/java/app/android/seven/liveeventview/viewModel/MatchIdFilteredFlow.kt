package app.android.seven.liveeventview.viewModel

import app.android.seven.liveBase.response.MatchItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the source items whose match id equals the given one. */
internal class MatchIdFilteredFlow(
    private val source: Flow<MatchItem>,
    private val matchId: Int
) : Flow<MatchItem> {
    /**
     * Each collection wraps the caller's collector, so the filter runs per collector and the
     * source is collected anew.
     */
    override suspend fun collect(collector: FlowCollector<MatchItem>) = source.collect(MatchIdFilterCollector(collector, matchId))
}
