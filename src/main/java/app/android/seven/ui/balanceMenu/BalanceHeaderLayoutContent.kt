/*
 * Composes the balance header inside a constraint layout scope: a visibility toggle, the user
 * name, the labelled balance amount and a deposit button. Each child is tied to a reference from
 * the shared scope by a remembered constraint object, keyed on the references it links to. After
 * each successful composition, a side effect hands the scope's constraints to the set sender,
 * which fills the start and end states or sends later sets down the channel.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import app.android.seven.piramida.R
import kotlinx.coroutines.channels.Channel
import app.android.seven.base.R as BaseR

internal class BalanceHeaderLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onBalanceToggleClick: () -> Unit,
    private val nameText: String,
    private val showBalance: Boolean,
    private val balanceText: String,
    private val onDepositClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val endBtnBg = colorResource(BaseR.color.balance_menu_deposit_btn_bg)
        val endBtnFg = colorResource(BaseR.color.balance_menu_deposit_btn_text)
        contentTracker.value = Unit
        // Only the first composition marks the source as Content; a source already set to anything
        // other than Unknown is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting the scope before createRefs clears the references and constraints from the
        // previous pass, so each composition builds the layout again.
        scope.reset()
        // All four references come from one call. The constraints below link them to each other;
        // for example, the name's start follows the balance's start.
        val (icon, name, button, balance) = scope.createRefs()

        IconButton(
            modifier = with(scope) {
                // Keying remember on balance rebuilds this constraint only when that reference
                // changes, and reuses the same instance otherwise.
                Modifier.size(24.dp).constrainAs(icon, remember(balance) {
                    BalanceHeaderIconButtonConstraint(balance)
                })
            },
            onClick = onBalanceToggleClick,
            content = BalanceHeaderIconContent(showBalance, scope, icon)
        )
        Text(
            modifier = with(scope) {
                Modifier.constrainAs(name, remember(balance) { BalanceHeaderNameConstraint(balance) })
            },
            color = Color.White,
            text = nameText,
            style = MaterialTheme.typography.titleSmall
        )
        LabeledAmountText(
            modifier = with(scope) {
                Modifier.constrainAs(balance, remember(icon) { BalanceHeaderAmountConstraint(icon) })
            },
            titleId = R.string.general_balance,
            text = if (showBalance) balanceText else stringResource(id = BaseR.string.general_hidden),
        )
        Button(
            modifier = with(scope) {
                // This constraint reads both name and balance, so both are remember keys.
                Modifier.constrainAs(button, remember(name, balance) {
                    BalanceHeaderButtonConstraint(name, balance)
                })
            },
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corners_radius)),
            colors = ButtonDefaults.buttonColors(
                containerColor = endBtnBg,
                contentColor = endBtnFg
            ),
            onClick = onDepositClick,
            content = `ComposableSingletons$BalanceMenuKt`.`lambda-1`
        )

        // SideEffect runs after every successful composition, so the snapshot is taken once all
        // the constrainAs calls above have registered. The sender is remembered per scope and
        // channel.
        SideEffect(remember(scope, channel) {
            BalanceHeaderSetSender(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        })
    }
}
