package app.android.seven.liveBase.response

/**
 * Ids of the matches that have a live match tracker; data is null when the body carries none.
 */
data class LmtData(
    val data: List<String>?
)
