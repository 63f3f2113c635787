/*
 * A two-valued request telling a bottom sheet to hide or show.
 */
package app.android.seven.history.util

enum class BottomSheetAction { HIDE, SHOW }
