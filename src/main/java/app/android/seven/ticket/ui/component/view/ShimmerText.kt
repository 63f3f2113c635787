/*
 * Small layout helpers for ticket views: a shimmering text placeholder whose shape is picked by
 * ViewShapeSize, and fixed or flexible spacers for rows.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.modifiers.shimmerEffect

/**
 * Shape of a shimmer placeholder: a text line with rounded corners, or a circle for an icon.
 */
enum class ViewShapeSize { Rounded, Circular }

/**
 * A shimmering placeholder for one line of text, 15dp high unless the modifier sizes it.
 */
@Composable
fun ShimmerText(
    modifier: Modifier = Modifier,
    viewShapeSize: ViewShapeSize = ViewShapeSize.Rounded,
) {
    // The caller's modifier sits between the height and the clip, so any padding it adds lies
    // outside the clipped shape; the shimmer comes after the clip and fills only the rounded or
    // circular area.
    Box(
        modifier = Modifier
            .height(15.dp)
            .then(modifier)
            .clip(if (viewShapeSize == ViewShapeSize.Circular) CircleShape else RoundedCornerShape(2.dp))
            .shimmerEffect()
    )
}

/** Takes the width a row leaves over. */
@Composable
fun RowScope.WeightSpacer() {
    // In a 300dp row whose other children take 200dp, this spacer takes the remaining 100dp; two
    // such spacers split it evenly.
    Spacer(modifier = Modifier.weight(1f))
}

/** An 8dp gap in a row. */
@Composable
fun SmallSpacer() {
    Spacer(modifier = Modifier.width(8.dp))
}

/** A 4dp gap in a row. */
@Composable
fun TinySpacer() {
    Spacer(modifier = Modifier.width(4.dp))
}
