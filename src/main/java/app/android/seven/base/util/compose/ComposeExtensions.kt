/*
 * Fires a callback once, the first time a laid-out element has at least a given percentage of its
 * own height inside its parent's bounds. A remembered listener is attached through
 * onGloballyPositioned, so the check reruns on every layout pass. A remembered flag stops it from
 * firing again while the element stays in composition.
 */
package app.android.seven.base.util.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

internal fun Modifier.addVisibilityThresholdListener(threshold: Int, onVisibilityChange: () -> Unit): Modifier = composed {
    var isTriggered by remember { mutableStateOf(false) }

    val onPositioned =
        remember(threshold, onVisibilityChange) {
            { coords: LayoutCoordinates ->
                if (!isTriggered) {
                    val height = coords.size.height
                    // The threshold is a percentage of the item's own height, using integer
                    // division: a 200 px item with threshold 25 gives 50 px.
                    val thresholdPx = height.times(threshold) / 100

                    val top = coords.positionInRoot().y
                    val bottom = top + height

                    // With no parent coordinates nothing is checked and the flag stays false, so a
                    // later layout pass can still trigger.
                    val size = coords.parentLayoutCoordinates?.boundsInRoot()
                    size?.let {
                        val parentBottom = size.bottom
                        val parentTop = size.top

                        // At least thresholdPx of the item lies within the parent's bounds
                        val onEnd = parentBottom - top > thresholdPx
                        // onEnd needs the item's top to be more than thresholdPx above the
                        // parent's bottom, and onStart needs its bottom to be more than
                        // thresholdPx below the parent's top.
                        val onStart = parentTop < bottom - thresholdPx

                        if (onEnd && onStart) {
                            onVisibilityChange()
                            isTriggered = true
                        }
                    }
                }
                Unit
            }
        }

    onGloballyPositioned(onPositioned)
}
