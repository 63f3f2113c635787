/*
 * Bundles optional values of several kinds into one data class value.
 */
package app.android.seven.liveBase.response

/**
 * Every property defaults to null, so callers name only the ones they set.
 */
data class AdapterBetData(
    val betId: String? = null,
    val betItem: AdapterHeaderData? = null,
    val outcomeItem: MbOutcome? = null,
    val betFilterItem: MutableList<BetGroupFilter>? = null,
    val matchVisualization: MatchVisualizationData? = null,
    val emptyFilterItem: EmptyFilterItem? = null,
    val space: Boolean? = null
)
