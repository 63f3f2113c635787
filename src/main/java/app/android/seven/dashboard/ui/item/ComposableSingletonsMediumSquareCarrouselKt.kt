/*
 * Keeps the medium square carousel's shared composable lambdas: a shimmer placeholder for each
 * square image while it loads, and a preview body. Both are made once, when the object is first
 * used, and then reused. The casts turn each result into the plain composable function type that
 * the image slot or preview takes.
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
object `ComposableSingletons$MediumSquareCarrouselKt` {
  // Shimmer placeholder shown while the item image is loading
  internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
      composableLambdaInstance(
          989639578,
          tracked = false,
      ) @Composable { it: AsyncImagePainter.State.Loading ->
        ShimmerBox()
      } as @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)

  /**
   * Draws the carousel from the sample slot data. The item and header callbacks are empty, so the
   * preview does nothing when tapped.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
          2079665996,
          tracked = false
  ) @Composable {
    // MediumSquareCarrousel Preview
    MediumSquareCarrousel(
        slot = DashboardSlotData.previewData,
        onClick = {},
        onHeaderClick = {},
  )
  } as @Composable () -> Unit
}
