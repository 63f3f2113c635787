/*
 * Draws shimmering bars in place of text while it loads. The two public functions fix the bar
 * height for their text size and pass it to TextSkeleton, which stacks that many full-width
 * rounded bars.
 */
package app.android.seven.base.ui.component.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.modifiers.shimmerEffect

/**
 * Shimmering stand-in for lines of large (16 sp) text while the content loads.
 */
@Composable
fun LargeTextSkeleton(lines: Int, modifier: Modifier = Modifier) = TextSkeleton(lines, 20.dp, modifier)

/**
 * Shimmering stand-in for lines of normal (12 sp) text while the content loads.
 */
@Composable
fun NormalTextSkeleton(lines: Int, modifier: Modifier = Modifier) = TextSkeleton(lines, 16.dp, modifier)

@Composable
private fun TextSkeleton(lines: Int, lineHeight: Dp, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Spacers go only between bars, so lines = 3 gives three bars and two 4 dp gaps. Zero or
        // negative lines draws nothing.
        repeat(lines) { index ->
            if (index > 0) Spacer(Modifier.height(4.dp))
            // clip comes before shimmerEffect, so the moving gradient is cut to the rounded
            // corners.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(lineHeight)
                    .clip(RoundedCornerShape(2.dp))
                    .shimmerEffect()
            )
        }
    }
}
