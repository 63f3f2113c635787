/*
 * Two states: no buttons shown, or the left one visible.
 */
package app.android.seven.liveeventview.utils

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE
}
