/*
 * Flags telling a system row which part changed: header expansion or selection.
 */
package app.android.seven.livebetslip.utils

enum class LiveSystemPayload {
    HEADER_EXPANDED,
    SYSTEM_SELECTED
}
