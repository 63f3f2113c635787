package app.android.seven.liveBase.response

/**
 * Groups the affected match ids, changed regular and custom mbo ids, and custom selections keyed
 * by match id.
 */
data class BetslipSyncDiff(
    val affectedMatchIds: Set<Int>,
    val changedRegularMboIds: Set<String>,
    val changedCustomMboIds: Set<String>,
    val customSelectedByMatch: Map<Int, Set<String>>,
)
