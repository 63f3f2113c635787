/*
 * Tells SwipeController whether its left star button is hidden or revealed.
 */
package app.android.seven.livemainpage.utils

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
}
