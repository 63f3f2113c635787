/*
 * Receives header expand/collapse changes and per-system-number selection toggles.
 */
package app.android.seven.livebetslip.callback

interface SystemCallback {
    fun systemHeaderClickListener(isExpanded: Boolean)
    fun systemSelectedListener(systemNumber: Int, isSelected: Boolean)
}
