/*
 * Bundles optional items of several kinds into one value, plus two loader flags that default to
 * false.
 */
package app.android.seven.liveBase.response

/**
 * As a plain class rather than a data class, it gets no generated equals, hashCode, copy or
 * toString.
 */
class AdapterItemData(
    val vaixItem: VaixItem? = null,
    val sportItem: AdapterSportItem? = null,
    val tournamentItem: AdapterTournamentItem? = null,
    val matchItem: MatchItem? = null,
    val emptyFilterItem: EmptyFilterItem? = null,
    val interactiveStreamSelectionItem: InteractiveStreamSelectionItem? = null,
    val interactiveStreamDisplayItem: InteractiveStreamDisplayItem? = null,
    val loaderItem : Boolean = false,
    val loaderShowVaixItem : Boolean = false
)
