package app.android.seven.liveBase.utils

object EventFilter {
    /**
     * Value -1 represents the "Bet Builder" filter.
     */
    const val ALL = "-3"
    const val FAVORITES = "-2"
    const val BET_BUILDER = "-1"
}
