/*
 * Immutable toolbar settings; by default the logo targets Dashboard and login is shown.
 */
package app.android.seven.ui.main

import app.android.seven.base.data.Destination

/**
 * Change fields with copy so the other flags keep their current values.
 */
data class ToolbarState(
    val logoDestination: Destination = Destination.Dashboard,
    val showLogin: Boolean = true,
    val showGamification: Boolean = false,
    val showBalance: Boolean = false,
    val showBalanceAmount: Boolean = true,
    val showFastDeposit: Boolean = false,
    val balanceAmount: String = "",
    val balanceCurrency: String = ""
)
