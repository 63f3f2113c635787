/*
 * Resolves a deep-link URL to a destination via AppLinkUtils and emits it through the destination
 * notifier.
 */
package app.android.seven.liveBase.sharedViewModel

import app.android.seven.base.util.AppLinkUtils

/**
 * Emits the destination for [fullDeepLink].
 */
internal suspend fun LiveOfferViewModel.emitDeepLinkDestination(fullDeepLink: String) {
    destinationChangeNotifier.emitDestination(
        AppLinkUtils.getDestinationFromUrl(fullDeepLink)
    )
}
