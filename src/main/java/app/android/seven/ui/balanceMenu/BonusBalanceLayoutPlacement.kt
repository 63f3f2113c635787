/*
 * Placement step for a custom layout. When run in a PlacementScope, it passes the scope to the
 * measurer, which places each measurable using the placeables in placeableMap, so measurement must
 * fill that map first.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class BonusBalanceLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : Placeable.PlacementScope.() -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
