/*
 * Either Show, carrying whether the toggle is on, or Hide without data.
 */
package app.android.seven.bettingbase.utils

sealed class NotificationToggleState {
    data class Show(val isToggledOn: Boolean) : NotificationToggleState()
    object Hide : NotificationToggleState()
}
