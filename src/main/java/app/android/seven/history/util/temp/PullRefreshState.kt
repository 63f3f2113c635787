/*
 * Tracks a pull-to-refresh gesture and animates the indicator position. The scroll connection
 * feeds drag deltas into onPull and the final fling into onRelease, while the owning composable
 * feeds refreshing, threshold and offset through a SideEffect after each composition. Position
 * animations run in the remembered scope under a MutatorMutex, so a newer animation cancels an
 * older one.
 */
package app.android.seven.history.util.temp

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.pow

/**
 * Remembers a [PullRefreshState] that follows [refreshing] and calls [onRefresh] when a pull is
 * released past [refreshThreshold].
 */
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
): PullRefreshState {
    // A zero threshold would make progress divide by zero.
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

    val scope = rememberCoroutineScope()
    // Kept as State so the state object always calls the latest onRefresh without being recreated.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val thresholdPx: Float
    val refreshingOffsetPx: Float

    with(LocalDensity.current) {
        thresholdPx = refreshThreshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }

    // Keyed only on the scope; later threshold, offset and refreshing values reach it through the
    // SideEffect below.
    val state = remember(scope) {
        PullRefreshState(scope, onRefreshState, refreshingOffsetPx, thresholdPx)
    }

    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(thresholdPx)
        state.setRefreshingOffset(refreshingOffsetPx)
    }

    return state
}

/**
 * State of a pull-to-refresh gesture: how far the content is pulled and whether a refresh runs.
 */
class PullRefreshState internal constructor(
    private val animationScope: CoroutineScope,
    private val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float
) {
    /**
     * How far the pull has gone towards the threshold: 0 at rest, 1 at the threshold, more beyond.
     */
    val progress get() = adjustedDistancePulled / threshold

    internal val refreshing get() = _refreshing
    internal val position get() = _position
    internal val threshold get() = _threshold

    private val adjustedDistancePulled by derivedStateOf { distancePulled * DragMultiplier }

    private var _refreshing by mutableStateOf(false)
    private var _position by mutableFloatStateOf(0f)
    private var distancePulled by mutableFloatStateOf(0f)
    private var _threshold by mutableFloatStateOf(threshold)
    private var _refreshingOffset by mutableFloatStateOf(refreshingOffset)

    internal fun onPull(pullDelta: Float): Float {
        // While refreshing, nothing is consumed, so the scroll reaches the list.
        if (_refreshing) return 0f

        // The pull cannot go below zero, and the returned delta is only the part actually used.
        val newOffset = (distancePulled + pullDelta).coerceAtLeast(0f)
        val dragConsumed = newOffset - distancePulled
        distancePulled = newOffset
        _position = calculateIndicatorPosition()
        return dragConsumed
    }

    internal fun onRelease(velocity: Float): Float {
        if (refreshing) return 0f

        // The comparison uses the halved distance, so an 80 dp threshold needs more than 160 dp of
        // finger travel.
        if (adjustedDistancePulled > threshold) {
            // The refreshing flag is not set here; if the caller then sets it, the animation from
            // setRefreshing replaces the one started on the next line.
            onRefreshState.value()
        }
        animateIndicatorTo(0f)
        // A fling is consumed only after a real pull and only when it is not moving upward, so
        // upward flings pass to the list.
        val consumed = when {
            distancePulled == 0f -> 0f
            velocity < 0f -> 0f
            else -> velocity
        }
        distancePulled = 0f
        return consumed
    }

    internal fun setRefreshing(refreshing: Boolean) {
        if (_refreshing != refreshing) {
            _refreshing = refreshing
            // Starting or ending a refresh discards any pull in progress.
            distancePulled = 0f
            animateIndicatorTo(if (refreshing) _refreshingOffset else 0f)
        }
    }

    internal fun setThreshold(threshold: Float) {
        _threshold = threshold
    }

    internal fun setRefreshingOffset(refreshingOffset: Float) {
        if (_refreshingOffset != refreshingOffset) {
            _refreshingOffset = refreshingOffset
            // Only a running refresh moves the indicator to the new offset.
            if (refreshing) animateIndicatorTo(refreshingOffset)
        }
    }

    private val mutatorMutex = MutatorMutex()

    private fun animateIndicatorTo(offset: Float) = animationScope.launch {
        mutatorMutex.mutate {
            // Starts from the current position, so an interrupted animation carries on without a
            // jump.
            animate(initialValue = _position, targetValue = offset) { value, _ ->
                _position = value
            }
        }
    }

    /**
     * Up to the threshold the indicator follows the pull; beyond it the pull is damped so the
     * indicator slows down the further it goes.
     */
    private fun calculateIndicatorPosition(): Float = when {
        // With a 200 px threshold and 300 px of adjusted pull, progress is 1.5, tension is 0.4375
        // and the position is 287.5 px; the position never exceeds twice the threshold.
        adjustedDistancePulled <= threshold -> adjustedDistancePulled
        else -> {
            val overshootPercent = abs(progress) - 1.0f
            val linearTension = overshootPercent.coerceIn(0f, 2f)
            val tensionPercent = linearTension - linearTension.pow(2) / 4
            val extraOffset = threshold * tensionPercent
            threshold + extraOffset
        }
    }
}

/**
 * Default values for the pull-to-refresh gesture.
 */
object PullRefreshDefaults {
    /** How far the content must be pulled for a release to start a refresh. */
    val RefreshThreshold = 80.dp

    /** Where the indicator rests while refreshing. */
    val RefreshingOffset = 56.dp
}

/**
 * The pull distance is halved, so the content moves slower than the finger.
 */
private const val DragMultiplier = 0.5f
