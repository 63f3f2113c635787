/*
 * Holds a single completed flag reported for the platform status.
 */
package app.android.seven.bank.response

data class SevenPlatformStatus(
    val completed: Boolean
)
