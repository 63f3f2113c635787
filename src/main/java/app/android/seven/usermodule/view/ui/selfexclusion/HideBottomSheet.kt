/*
 * Resets the sheet type to INITIAL through the callback before hiding, then suspends while the
 * modal sheet animates closed.
 */
package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import app.android.seven.usermodule.util.UisSelfExclusionBottomSheetType

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheet(onOpenBottomSheet: (UisSelfExclusionBottomSheetType) -> Unit, modalSheetState: SheetState) {
    onOpenBottomSheet(UisSelfExclusionBottomSheetType.INITIAL)
    modalSheetState.hide()
}
