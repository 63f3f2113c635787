/*
 * Composable content for a ConstraintLayout that shows a bonus amount and a withdrawable amount
 * side by side, built directly on the lower-level ConstraintLayout pieces. Each composition resets
 * the shared scope, creates fresh references and places both labels. Once the composition is
 * applied, a SideEffect copies the scope's constraints into a RawConstraintSet. The first copy
 * seeds the start and end states, and each later copy is sent through the channel to whatever
 * reads it.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class BonusBalanceAmountLabelsContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val bonusAmount: String,
    private val withdrawableAmount: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only the first composition sets the source to Content; later passes keep the value that
        // is already there.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs, so references and constraints from the previous
        // pass are not carried into this one.
        scope.reset()
        val (bonus, withdrawable) = scope.createRefs()
        LabeledAmountText(
            app.android.seven.piramida.R.string.general_bonus,
            bonusAmount,
            with(scope) {
                Modifier.constrainAs(bonus) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
            0.6f,
        )
        LabeledAmountText(
            app.android.seven.base.R.string.general_withdrawable,
            withdrawableAmount,
            with(scope) {
                Modifier.constrainAs(withdrawable) {
                    // The offset is measured from the bonus label's start, not its end, so the
                    // withdrawable label stays 128dp from it however wide the bonus text is.
                    start.linkTo(bonus.start, 128.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
            0.6f,
        )

        // The first pass seeds both states; later passes send the new constraint set.
        SideEffect {
            val constraintSet = RawConstraintSet(scope.containerObject.clone())

            with(channel) {
                // Start and end get the same snapshot, so they are equal until a later set arrives
                // through the channel.
                if (start.value == null || end.value == null) {
                    start.value = constraintSet
                    end.value = start.value
                } else {
                    // trySend does not suspend, and its result is ignored, so a set the channel
                    // cannot accept is dropped.
                    trySend(constraintSet)
                }
            }
        }
    }
}
