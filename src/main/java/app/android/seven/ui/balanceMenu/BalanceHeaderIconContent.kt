/*
 * Draws the balance visibility icon as the toggle button's content, constraining it through the
 * shared layout scope with the singleton icon constraint. The drawable follows showBalance: a
 * shown balance offers the "visibility off" image, and a hidden one offers the "visibility" image.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.android.seven.piramida.R

internal class BalanceHeaderIconContent(
    private val showBalance: Boolean,
    private val scope: ConstraintLayoutScope,
    private val icon: ConstrainedLayoutReference,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Tinting with white at 0.6 alpha dims the icon against the header instead of drawing it
        // in full white.
        Icon(
            modifier = with(scope) {
                Modifier.size(24.dp)
                    .constrainAs(icon, remember { BalanceHeaderIconConstraint })
            },
            painter = painterResource(
                id = if (showBalance) R.drawable.ic_visibility_off
                else R.drawable.ic_visibility
            ),
            contentDescription = stringResource(id = R.string.general_balance),
            tint = Color.White.copy(alpha = 0.6f)
        )
    }
}
