/*
 * Shows a modal bottom sheet for account limits whose body is chosen by the sheet type in the
 * given state: a product picker or an interval picker. Each picker's cancel button and the sheet's
 * own dismiss request call the same closeBottomSheetAction, so the caller decides how the sheet is
 * hidden and its state cleared.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.usermodule.response.AccountLimitsBottomSheetContent
import app.android.seven.usermodule.response.AccountLimitsBottomSheetState
import app.android.seven.usermodule.util.AccountLimitsBottomSheetType

/**
 * The opt-in is required because ModalBottomSheet and SheetState are experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountLimitsBottomSheetScreen(
    bottomSheetState: AccountLimitsBottomSheetState,
    modalSheetState: SheetState,
    onProductClickListener: (id: String?, productName: String) -> Unit,
    onIntervalClickListener: (id: String, text: String) -> Unit,
    closeBottomSheetAction: () -> Unit
) {
    // Only the top corners are rounded, so the sheet sits flush against the bottom edge.
    val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    // The status and navigation bar padding keeps the sheet clear of the system bars, and the
    // empty dragHandle lambda removes the default handle.
    ModalBottomSheet(
        onDismissRequest = closeBottomSheetAction,
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        sheetState = modalSheetState,
        shape = shape,
        containerColor = colorResource(id = R.color.bet_btn_normal),
        scrimColor = colorResource(id = R.color.transparent_dialog_65),
        dragHandle = { }
    ) {
        Spacer(modifier = Modifier.height(1.dp))
        // Any sheet type other than PRODUCT or LIMIT_INTERVAL falls to the empty else branch and
        // leaves the sheet body blank.
        when (bottomSheetState.bottomSheetType) {
            AccountLimitsBottomSheetType.PRODUCT -> {
                val bottomSheetContent = bottomSheetState.bottomSheetContent
                // The cast expects LimitProductBottomSheetContent, so a PRODUCT type paired with
                // any other content throws a ClassCastException during composition.
                SelectProductSheet(
                    productList = (bottomSheetContent as AccountLimitsBottomSheetContent.LimitProductBottomSheetContent).productList,
                    onProductClickListener = onProductClickListener,
                    onCancelClickListener = closeBottomSheetAction
                )
            }

            AccountLimitsBottomSheetType.LIMIT_INTERVAL -> {
                val bottomSheetContent = bottomSheetState.bottomSheetContent
                // This sheet is shown from the limits screen, so the cancel button is always shown;
                // the cast expects LimitIntervalBottomSheetContent and throws on any other content.
                SelectIntervalSheet(
                    intervalList = (bottomSheetContent as AccountLimitsBottomSheetContent.LimitIntervalBottomSheetContent).intervalList,
                    onIntervalClickListener = onIntervalClickListener,
                    onCancelClickListener = closeBottomSheetAction,
                    showCancelButton = true
                )
            }

            else -> {

            }
        }

    }

}
