/*
 * Drawing modifiers for loading bars and bottom borders. The shimmer keeps the element's measured
 * size in state and feeds it back into its own animation range.
 */
package app.android.seven.base.ui.component.modifiers

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Loading placeholder: a light band sweeps across the element from left to right, once a second.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    // Starts at zero, so the band animates from 0 to 0 until onGloballyPositioned reports the real
    // size and triggers recomposition.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Example: for a 100 px wide element the band start runs from -200 to 200 px each second. The
    // band is one width wide, so it enters from beyond the left edge and leaves past the right.
    val startOffsetX by transition.animateFloat(
        initialValue = -2f * size.width,
        targetValue = 2f * size.width,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000)),
        label = "shimmerOffset"
    )
    background(
        brush = Brush.linearGradient(
            colors = listOf(Color(0xFF2F3238), Color(0xFF4F5157), Color(0xFF2F3238)),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width, size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size }
}

/**
 * A line of the given colour along the bottom edge, drawn behind the content.
 */
fun Modifier.bottomBorder(color: Color, strokeWidth: Dp = 1.dp): Modifier = drawBehind {
    val width = strokeWidth.toPx()
    // Half the stroke is subtracted so the centred line sits fully inside the bottom edge instead
    // of half outside it.
    val y = size.height - width / 2
    drawLine(color = color, start = Offset(0f, y), end = Offset(size.width, y), strokeWidth = width)
}
