/*
 * Self-exclusion bottom sheet states: an initial sheet without data, a date-until sheet holding
 * its input text, and a period sheet listing IntervalData.
 */
package app.android.seven.usermodule.response

sealed class UisSelfExclusionBottomSheetContent {

    data object InitialSheetContent :
            UisSelfExclusionBottomSheetContent()

    data class ExclusionDateUntilBottomSheetContent(
        val dateUntilInputValue: String
    ) : UisSelfExclusionBottomSheetContent()

    data class ExclusionPeriodBottomSheetContent(
        val periodList: List<IntervalData>
    ) : UisSelfExclusionBottomSheetContent()


}
