/*
 * Result of loading slot data: success, a retryable error, or try later.
 */
package app.android.seven.liveBase.utils

sealed class LiveOfferErrorState {
    data object Success : LiveOfferErrorState()
    data object ErrorOnGettingSlotDataRetry : LiveOfferErrorState()
    data object ErrorOnGettingSlotDataTryLater : LiveOfferErrorState()
}
