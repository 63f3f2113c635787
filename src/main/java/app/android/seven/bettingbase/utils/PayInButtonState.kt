/*
 * Five button states; only BaseState carries data, a PayInButtonTag, and instances are equal when
 * their tags match.
 */
package app.android.seven.bettingbase.utils

sealed class PayInButtonState {
    object Enabled : PayInButtonState()
    object Disabled : PayInButtonState()
    data class BaseState(val tag: PayInButtonTag) : PayInButtonState()
    object PayInProgress : PayInButtonState()
    object Accept : PayInButtonState()
}
