/*
 * Bundles what an account-limits bottom sheet shows, which kind it is, and whether to show or hide
 * it.
 */
package app.android.seven.usermodule.response

import app.android.seven.usermodule.util.AccountLimitsBottomSheetType
import app.android.seven.usermodule.util.BottomSheetAction

/**
 * The defaults give the initial sheet kind and content with the action set to hide.
 */
data class AccountLimitsBottomSheetState(val bottomSheetContent : AccountLimitsBottomSheetContent = AccountLimitsBottomSheetContent.InitialSheetContent,
                                         val bottomSheetType : AccountLimitsBottomSheetType = AccountLimitsBottomSheetType.INITIAL,
                                         val bottomSheetActionType : BottomSheetAction = BottomSheetAction.HIDE)
