package app.android.seven.liveeventview.viewModel

import app.android.seven.liveBase.response.MatchItem

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the items that belong to the given match. */
internal class MatchIdFilterCollector(
    private val collector: FlowCollector<MatchItem>,
    private val matchId: Int
) : FlowCollector<MatchItem> {
    override suspend fun emit(value: MatchItem) {
        // Items for other matches are dropped silently; the downstream collector never sees them.
        if (value.idMatch == matchId) collector.emit(value)
    }
}
