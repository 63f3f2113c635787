package app.android.seven.base.util.navigation

import app.android.seven.base.data.Destination

/**
 * One navigation request: where to go, and the values the screen opened there needs.
 */
data class Action(
    val destination: Destination,
    val params: Params? = null,
)
