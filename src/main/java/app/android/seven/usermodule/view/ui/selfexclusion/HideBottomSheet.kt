package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.compose.material3.SheetState

import app.android.seven.usermodule.util.UisSelfExclusionBottomSheetType

suspend fun hideBottomSheet(onOpenBottomSheet: (UisSelfExclusionBottomSheetType) -> Unit, modalSheetState: SheetState) {
    // Resets the sheet type to INITIAL before hiding, so it reopens from its initial content.
    onOpenBottomSheet(UisSelfExclusionBottomSheetType.INITIAL)
    modalSheetState.hide()
}
