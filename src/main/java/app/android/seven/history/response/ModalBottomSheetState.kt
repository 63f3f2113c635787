/*
 * Pairs the bottom sheet's content and type with an action, defaulting to the initial content and
 * type with HIDE.
 */
package app.android.seven.history.response

import app.android.seven.history.util.BottomSheetAction
import app.android.seven.history.util.BottomSheetType

data class ModalBottomSheetState(
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.InitialSheetContent,
    val bottomSheetType: BottomSheetType = BottomSheetType.INITIAL,
    val bottomSheetActionType: BottomSheetAction = BottomSheetAction.HIDE,
)
