/*
 * Holds the self-exclusion bottom sheet's content, type and show-or-hide action; a no-argument
 * instance describes the initial sheet, hidden.
 */
package app.android.seven.usermodule.response

import app.android.seven.usermodule.util.BottomSheetAction
import app.android.seven.usermodule.util.UisSelfExclusionBottomSheetType

data class UisSelfExclusionBottomSheetState(
    val bottomSheetContent: UisSelfExclusionBottomSheetContent = UisSelfExclusionBottomSheetContent.InitialSheetContent,
    val bottomSheetType: UisSelfExclusionBottomSheetType = UisSelfExclusionBottomSheetType.INITIAL,
    val bottomSheetActionType: BottomSheetAction = BottomSheetAction.HIDE,
)
