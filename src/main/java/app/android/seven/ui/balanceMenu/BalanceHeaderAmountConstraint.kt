/*
 * Constrains the balance amount to start 16 dp after the icon's end edge and to sit 16 dp above
 * the parent's bottom.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceHeaderAmountConstraint(
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(icon.end, 16.dp)
        constrain.bottom.linkTo(constrain.parent.bottom, 16.dp)
    }
}
