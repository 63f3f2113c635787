/*
 * Two ticket states, each carrying a readable string in value.
 */
package app.android.seven.livebetslip.utils

enum class TicketState(val value: String) {
    IDLE("Idle"),
    PROCESSING("Processing")
}
