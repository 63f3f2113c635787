/*
 * Immutable snapshot of two show flags, a bet count and total odd; defaults are false and zero.
 */
package app.android.seven.base.data

data class FabState(
    val showScrollToTopButton: Boolean = false,
    val showBetslipButton: Boolean = false,
    val betslipBetCount: Int = 0,
    val totalOdd: Double = 0.0
)
