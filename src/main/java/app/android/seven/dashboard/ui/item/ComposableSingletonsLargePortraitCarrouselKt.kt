/*
 * Keeps the large portrait carousel's shared composable lambdas. The first fills the loading slot
 * of each item image with a shimmer. The second draws the carousel for preview. Both are made
 * once, when the object is first used, and are cast to plain composable function types so they can
 * be passed straight into image slots and preview hosts.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import app.android.seven.base.ui.component.view.ShimmerBox

import app.android.seven.dashboard.data.DashboardSlotData

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The ComposeCompilerApi opt-in lets this object call composableLambdaInstance.
 */
@OptIn(ComposeCompilerApi::class)
object `ComposableSingletons$LargePortraitCarrouselKt` {
  // Shimmer placeholder shown while the item image is loading
  internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
      composableLambdaInstance(
          1144491890,
          tracked = false,
      ) @Composable { it: AsyncImagePainter.State.Loading ->
        ShimmerBox()
      } as @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)

  /**
   * Uses the sample slot data with empty item and header handlers, so the preview shows layout
   * only and reacts to no taps.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
      -1686962390,
      tracked = false
  ) @Composable {
    // LargePortraitCarrousel Preview
    LargePortraitCarrousel(
        slot = DashboardSlotData.previewData,
        onClick = {},
        onHeaderClick = {},
  )
  } as @Composable () -> Unit
}
