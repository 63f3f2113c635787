/*
 * Places the name 16 dp below the parent's top and 2 dp above the balance amount, with its start
 * edge aligned to the balance's start.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceHeaderNameConstraint(
    private val balance: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top, 16.dp)
        constrain.bottom.linkTo(balance.top, 2.dp)
        constrain.start.linkTo(balance.start)
    }
}
