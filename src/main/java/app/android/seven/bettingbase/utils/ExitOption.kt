/*
 * Two-way choice between leaving, EXIT, and remaining, STAY.
 */
package app.android.seven.bettingbase.utils

enum class ExitOption {
    EXIT, STAY
}
