/*
 * Three tags, SIGN_IN, PAY_IN and ACCEPT, carried by PayInButtonState.BaseState.
 */
package app.android.seven.bettingbase.utils

enum class PayInButtonTag {
    SIGN_IN, PAY_IN, ACCEPT
}
