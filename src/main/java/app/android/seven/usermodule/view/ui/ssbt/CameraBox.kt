/*
 * Draws a camera-viewfinder frame of four rounded corner brackets on a Canvas behind
 * caller-supplied content. The Canvas and the padded content Box share one parent Box, so the
 * brackets trace that Box's edges and the content sits inset inside them. Each corner is a quarter
 * arc plus two straight strokes running away from it along the adjacent edges, all computed from
 * the current draw size.
 */
package app.android.seven.usermodule.view.ui.ssbt

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * strokeWidth, cornerRadius and bracketLength are raw pixel values of the draw scope, not dp, so
 * the frame looks smaller on denser screens. Each arc's bounding square is cornerRadius * 2 on a
 * side, so a radius above half the width or height makes opposite corners overlap.
 */
@Composable
fun CameraBox(
    modifier: Modifier = Modifier,
    color: Color = Color.Green,
    strokeWidth: Float = 5.0f,
    cornerRadius: Float = 12.0f,
    bracketLength: Float = 50.0f,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier) {
        // matchParentSize gives the Canvas the Box size set by the content Box without letting the
        // Canvas influence measurement.
        Canvas(modifier = Modifier.matchParentSize()) {
            // Width and height are read on each draw, so the right and bottom brackets follow the
            // Box when it resizes. With the defaults and a 300 by 200 px Box, the top-right arc's
            // square starts at x = 300 - 24 = 276, and its top line runs from x 288 back to 238.
            val width = size.toRect().width
            val height = size.toRect().height
            // All four arcs share one Stroke, and the lines take strokeWidth directly, so both
            // kinds have the same thickness. Strokes are centred on their paths, so half the width
            // falls outside the edges at x = 0, y = 0, width and height.
            val cornerStroke = Stroke(width = strokeWidth)

            // 1. Top-Left Corner
            drawArc(
                color = color,
                startAngle = 180f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = Size(cornerRadius * 2, cornerRadius * 2),
                style = cornerStroke
            )
            // Top Line
            drawLine(
                color = color,
                start = Offset(cornerRadius, 0f),
                end = Offset(cornerRadius + bracketLength, 0f),
                strokeWidth = strokeWidth
            )
            // Left Line
            drawLine(
                color = color,
                start = Offset(0f, cornerRadius),
                end = Offset(0f, cornerRadius + bracketLength),
                strokeWidth = strokeWidth
            )

            // 2. Top-Right Corner
            drawArc(
                color = color,
                startAngle = 270f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(width - cornerRadius * 2, 0f),
                size = Size(cornerRadius * 2, cornerRadius * 2),
                style = cornerStroke
            )
            // Top Line
            drawLine(
                color = color,
                start = Offset(width - cornerRadius, 0f),
                end = Offset(width - cornerRadius - bracketLength, 0f),
                strokeWidth = strokeWidth
            )
            // Right Line
            drawLine(
                color = color,
                start = Offset(width, cornerRadius),
                end = Offset(width, cornerRadius + bracketLength),
                strokeWidth = strokeWidth
            )

            // 3. Bottom-Left Corner
            drawArc(
                color = color,
                startAngle = 90f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(0f, height - cornerRadius * 2),
                size = Size(cornerRadius * 2, cornerRadius * 2),
                style = cornerStroke
            )
            // Left Line
            drawLine(
                color = color,
                start = Offset(0f, height - cornerRadius),
                end = Offset(0f, height - cornerRadius - bracketLength),
                strokeWidth = strokeWidth
            )
            // Bottom Line
            drawLine(
                color = color,
                start = Offset(cornerRadius, height),
                end = Offset(cornerRadius + bracketLength, height),
                strokeWidth = strokeWidth
            )

            // 4. Bottom-Right Corner
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(width - cornerRadius * 2, height - cornerRadius * 2),
                size = Size(cornerRadius * 2, cornerRadius * 2),
                style = cornerStroke
            )
            // Right Line
            drawLine(
                color = color,
                start = Offset(width, height - cornerRadius),
                end = Offset(width, height - cornerRadius - bracketLength),
                strokeWidth = strokeWidth
            )
            // Bottom Line
            drawLine(
                color = color,
                start = Offset(width - cornerRadius, height),
                end = Offset(width - cornerRadius - bracketLength, height),
                strokeWidth = strokeWidth
            )
        }

        // The 16.dp padding keeps content clear of the bracket strokes. fillMaxSize makes this Box
        // fill its constraints, which then sets the outer Box and Canvas size.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            content()
        }
    }
}
