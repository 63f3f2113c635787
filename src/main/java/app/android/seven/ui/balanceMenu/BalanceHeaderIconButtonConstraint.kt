/*
 * Places the visibility toggle button 24 dp from the parent's start, with its top aligned to the
 * balance amount's top and its bottom 16 dp above the parent's bottom.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceHeaderIconButtonConstraint(
    private val balance: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start, 24.dp)
        constrain.top.linkTo(balance.top)
        constrain.bottom.linkTo(constrain.parent.bottom, 16.dp)
    }
}
