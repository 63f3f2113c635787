package app.android.seven.liveBase.sharedViewModel

/**
 * Schedules a banner refresh for the parent match of a selection.
 */
internal fun LiveOfferViewModel.refreshBannerForMatch(matchId: Int) {
    // Wraps the single match id in a set to reuse the batch refresh path.
    scheduleBannerRefresh(setOf(matchId))
}
