/*
 * Positions an element inside a ConstraintLayout: 16dp in from the parent's end, with its top
 * linked to the name's bottom and its bottom to the balance's bottom.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceHeaderConstraints(
    private val name: ConstrainedLayoutReference,
    private val balance: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, 16.dp)
            top.linkTo(name.bottom)
            bottom.linkTo(balance.bottom)
        }
    }
}
