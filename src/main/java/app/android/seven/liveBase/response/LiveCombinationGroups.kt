package app.android.seven.liveBase.response

/**
 * Holds a count of parlays and a count of events, with no default values.
 */
data class LiveCombinationGroups(
    val parlays: Int,
    val events: Int
)
