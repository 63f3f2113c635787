/*
 * Three constants, PAY_IN, WEB_CODE and IDLE, for the pay-in choice.
 */
package app.android.seven.bettingbase.utils

enum class PayInOptions {
    PAY_IN, WEB_CODE, IDLE
}
