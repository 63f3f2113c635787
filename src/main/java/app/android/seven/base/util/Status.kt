/*
 * Keeps ticket status strings as constants, so comparisons use one spelling.
 */
package app.android.seven.base.util

/**
 * Ticket status values as the server sends them.
 */
object Status {
    const val WON = "WON"
}
