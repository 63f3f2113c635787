/*
 * Closes the account-limits sheet: it reports the INITIAL type through the callback, then suspends
 * while the sheet hides.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.android.seven.usermodule.util.AccountLimitsBottomSheetType

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideBottomSheet(
    onOpenBottomSheet: (bottomSheetType: AccountLimitsBottomSheetType) -> Unit,
    modalSheetState: SheetState
) {
    onOpenBottomSheet(
        AccountLimitsBottomSheetType.INITIAL
    )
    // Returns only after the hide animation ends or is cancelled.
    modalSheetState.hide()
}
