package app.android.seven.calendar.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class HalfSizeShape(private val clipStart: Boolean) : Shape {

    /**
     * Returns a rectangle covering exactly one horizontal half at full height. For a width of 40,
     * halfWidth is 20, and the kept half spans x 0–20 or x 20–40.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val halfWidth = size.width / 2f
        var leftOffset = 0f
        // Never changes, so the rectangle always starts at the top edge.
        var topOffset = 0f
        if (layoutDirection == LayoutDirection.Ltr) {
            if (clipStart) {
                // In LTR the start is on the left, so keep the right half
                leftOffset = halfWidth
            }
        } else {
            // In RTL the start is on the right, so keep the right half unless clipping it
            if (!clipStart) {
                leftOffset = halfWidth
            }
        }
        // The width is always half the size, so only the offset decides which half stays.
        val path = Rect(
            offset = Offset(leftOffset, topOffset),
            size = Size(
                width = size.width / 2f,
                height = size.height
            )
        )

        return Outline.Rectangle(path)
    }
}
