package app.android.seven.history.util

/**
 * Which history bottom sheet is requested. NONE and INITIAL both mean no sheet content.
 */
enum class BottomSheetType { NONE, INITIAL, GAME_FILTER, TICKET_FILTER, CASH_OUT_SETTINGS }
