/*
 * Draws the pull-to-refresh indicator from a PullRefreshState: a circle that slides down with the
 * pull and holds either an arc with an arrowhead that grows and turns with pull progress or, while
 * refreshing, a spinning progress ring. Position and visibility come from a graphics layer, while
 * the arrow's geometry is recomputed from progress on every draw through ArrowValues and
 * drawArrow, which reuse one remembered Path.
 */
package app.android.seven.history.util.temp

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import unnamed.surfaceColorAtElevation

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * The round indicator shown above the list while it is pulled or refreshing: a growing arrow arc
 * while pulled, a spinning progress circle while refreshing.
 */
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.primary,
) {
    // Elevation and shadow appear once the indicator has moved more than half a pixel or a refresh
    // runs, so the resting indicator casts no shadow.
    val showElevation by remember(refreshing, state) {
        derivedStateOf { refreshing || state.position > 0.5f }
    }

    Surface(
        modifier = modifier
            .size(IndicatorSize)
            .pullRefreshIndicatorTransform(state),
        shape = SpinnerShape,
        color = surfaceColorAtElevation(backgroundColor, if (showElevation) Elevation else 0.dp),
        shadowElevation = if (showElevation) Elevation else 0.dp,
    ) {
        // Switching between arrow and spinner cross-fades over 100 ms instead of cutting.
        Crossfade(
            targetState = refreshing,
            animationSpec = tween(durationMillis = CrossfadeDurationMs),
            label = "pullRefreshIndicator"
        ) { refreshingNow ->
            Box(
                modifier = Modifier.size(IndicatorSize),
                contentAlignment = Alignment.Center
            ) {
                // (7.5 dp + 2.5 dp) × 2 gives a 20 dp spinner centred in the 40 dp circle.
                val spinnerSize = (ArcRadius + StrokeWidth).times(2)

                if (refreshingNow) {
                    CircularProgressIndicator(
                        color = contentColor,
                        strokeWidth = StrokeWidth,
                        modifier = Modifier.size(spinnerSize),
                    )
                } else {
                    CircularArrowIndicator(state, contentColor, Modifier.size(spinnerSize))
                }
            }
        }
    }
}

/**
 * Moves the indicator down with the pull, starting just above the top edge; hidden while neither
 * pulled nor refreshing.
 */
private fun Modifier.pullRefreshIndicatorTransform(
    state: PullRefreshState,
) = graphicsLayer {
    // At rest the circle sits one full height above its slot; at the 56 dp refreshing offset a 40
    // dp circle shows 16 dp below the top edge.
    translationY = state.position - size.height
    alpha = if (state.progress > 0f || state.refreshing) 1f else 0f
}

@Composable
private fun CircularArrowIndicator(
    state: PullRefreshState,
    color: Color,
    modifier: Modifier,
) {
    // Remembered so that each draw resets and refills the same path instead of allocating a new
    // one.
    val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }

    val targetAlpha by remember(state) {
        derivedStateOf {
            // The arrow dims to 0.3 below the threshold and reaches full opacity at it, animated
            // linearly over 300 ms.
            if (state.progress >= 1f) MaxAlpha else MinAlpha
        }
    }

    val alphaState = animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = "pullRefreshArrowAlpha"
    )

    Canvas(modifier) {
        val values = ArrowValues(state.progress)
        val alpha = alphaState.value

        rotate(degrees = values.rotation) {
            // Half the stroke is added so the stroke's outer edge lands at 10 dp, the rim of the
            // 20 dp spinner area.
            val arcRadius = ArcRadius.toPx() + StrokeWidth.toPx() / 2f
            val arcBounds = Rect(
                size.center.x - arcRadius,
                size.center.y - arcRadius,
                size.center.x + arcRadius,
                size.center.y + arcRadius
            )
            // The sweep is endTrim × 360, so at progress 1 the arc covers 288°.
            drawArc(
                color = color,
                alpha = alpha,
                startAngle = values.startAngle,
                sweepAngle = values.endAngle - values.startAngle,
                useCenter = false,
                topLeft = arcBounds.topLeft,
                size = arcBounds.size,
                style = Stroke(width = StrokeWidth.toPx())
            )
            drawArrow(path, arcBounds, color, alpha, values)
        }
    }
}

/**
 * startAngle and endAngle are in degrees, and scale sizes the arrowhead from 0 to 1.
 */
private class ArrowValues(
    val rotation: Float,
    val startAngle: Float,
    val endAngle: Float,
    val scale: Float
)

/**
 * At progress 0.7, adjustedPercent is 0.5, which gives rotation -0.025, an arc from -9° to 135°
 * and scale 0.5; at progress 1 the arc runs from 27° to 315°.
 */
private fun ArrowValues(progress: Float): ArrowValues {
    // Below 40% of the threshold the arrow is not drawn; past the threshold it stops growing.
    val adjustedPercent = max(min(1f, progress) - 0.4f, 0f) * 5 / 3
    val overshootPercent = abs(progress) - 1.0f
    val linearTension = overshootPercent.coerceIn(0f, 2f)
    /**
     * The curve t − t²/4 rises from 0 to 1 as overshoot goes from 0 to 2, so progress 2 adds 0.75
     * and progress beyond 3 adds no more turn.
     */
    val tensionPercent = linearTension - linearTension.pow(2) / 4

    val endTrim = adjustedPercent * MaxProgressArc
    val rotation = (-0.25f + 0.4f * adjustedPercent + tensionPercent) * 0.5f
    val startAngle = rotation * 360
    val endAngle = (rotation + endTrim) * 360
    val scale = min(1f, adjustedPercent)

    return ArrowValues(rotation, startAngle, endAngle, scale)
}

private fun DrawScope.drawArrow(
    arrow: Path,
    bounds: Rect,
    color: Color,
    alpha: Float,
    values: ArrowValues
) {
    // The path is cleared first because it keeps its segments between draws.
    arrow.reset()
    // Builds a downward triangle: a base ArrowWidth × scale wide along y = 0 and a tip ArrowHeight
    // × scale below its middle.
    arrow.moveTo(0f, 0f)
    arrow.lineTo(x = ArrowWidth.toPx() * values.scale, y = 0f)
    arrow.lineTo(
        x = ArrowWidth.toPx() * values.scale / 2,
        y = ArrowHeight.toPx() * values.scale
    )

    val radius = min(bounds.width, bounds.height) / 2f
    val inset = ArrowWidth.toPx() * values.scale / 2f
    // Moves the centre of the base to the arc's rightmost point, the 0° position, shifted half a
    // stroke down.
    arrow.translate(
        Offset(
            x = radius + bounds.center.x - inset,
            y = bounds.center.y + StrokeWidth.toPx() / 2f
        )
    )
    arrow.close()
    // Rotating about the canvas centre by endAngle carries the arrowhead to the end of the arc.
    rotate(degrees = values.endAngle) {
        drawPath(path = arrow, color = color, alpha = alpha)
    }
}

private const val CrossfadeDurationMs = 100
private const val MaxProgressArc = 0.8f

private val IndicatorSize = 40.dp
private val SpinnerShape = CircleShape
private val ArcRadius = 7.5.dp
private val StrokeWidth = 2.5.dp
private val ArrowWidth = 10.dp
private val ArrowHeight = 5.dp
private val Elevation = 6.dp

/**
 * Arrow opacity below the threshold and at or past it.
 */
private const val MinAlpha = 0.3f
private const val MaxAlpha = 1f
