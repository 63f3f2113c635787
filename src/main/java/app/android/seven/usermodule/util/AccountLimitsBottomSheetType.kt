/*
 * Lists the three states INITIAL, PRODUCT and LIMIT_INTERVAL for account limits sheets.
 */
package app.android.seven.usermodule.util

enum class AccountLimitsBottomSheetType { INITIAL, PRODUCT, LIMIT_INTERVAL }
