/*
 * Resets the chosen bottom sheet type to INITIAL, then closes the modal sheet.
 */
package app.android.seven.history.ui.history

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import app.android.seven.history.util.BottomSheetType

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideModalSheet(
    openBottomSheet: (BottomSheetType) -> Unit,
    modalSheetState: SheetState
) {
    openBottomSheet(BottomSheetType.INITIAL)
    // hide() suspends until the closing animation ends, so the caller resumes only after the sheet
    // is hidden.
    modalSheetState.hide()
}
