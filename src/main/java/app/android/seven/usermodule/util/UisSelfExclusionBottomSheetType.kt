/*
 * Three states, INITIAL, INTERVAL and DATE_PICKER, for the self-exclusion sheet.
 */
package app.android.seven.usermodule.util

enum class UisSelfExclusionBottomSheetType { INITIAL, INTERVAL, DATE_PICKER }
