/*
 * A stateless singleton constraint that pins the visibility icon 24 dp from the parent's start and
 * 16 dp above its bottom.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BalanceHeaderIconConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start, 24.dp)
        constrain.bottom.linkTo(constrain.parent.bottom, 16.dp)
    }
}
