/*
 * Sealed states for the account limits bottom sheet: the initial view, or a picker holding
 * interval or product options, so a when over it can be exhaustive.
 */
package app.android.seven.usermodule.response

sealed class AccountLimitsBottomSheetContent {
    data object InitialSheetContent : AccountLimitsBottomSheetContent()

    data class LimitIntervalBottomSheetContent(
        val intervalList: List<IntervalData>
    ) : AccountLimitsBottomSheetContent()

    data class LimitProductBottomSheetContent(
        val productList: List<LimitProduct>
    ) : AccountLimitsBottomSheetContent()

}
