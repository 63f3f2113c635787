/*
 * Takes a snapshot of the constraint layout scope's container as a raw constraint set and routes
 * it. While either state is unset, the snapshot seeds both start and end; after that, each new
 * snapshot is offered to the channel.
 */
package app.android.seven.ui.balanceMenu

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class BalanceHeaderSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val raw = RawConstraintSet(scope.containerObject.clone())
        when {
            // If either state is null, both are overwritten with the same snapshot. Otherwise
            // trySend offers the set without suspending, and its result is not checked.
            start.value == null || end.value == null -> {
                start.value = raw
                end.value = start.value
            }
            else -> channel.trySend(raw)
        }
    }
}
