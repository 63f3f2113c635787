/*
 * Fills all the space it is given with a plain box that shows the shared shimmer effect.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.android.seven.base.ui.component.modifiers.shimmerEffect

@Composable
fun ShimmerBox() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmerEffect()
    )
}
