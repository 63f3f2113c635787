/*
 * Keeps the medium portrait icon carousel's shared composable lambdas. While an icon image loads,
 * the loading lambda shows a ShimmerBox whatever the Loading state holds. The preview lambda draws
 * the carousel from sample data. Both are built once, when the object is first used, and every
 * image slot reuses the same placeholder instance.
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
 * The ComposeCompilerApi opt-in is needed to call composableLambdaInstance.
 */
@OptIn(ComposeCompilerApi::class)
object `ComposableSingletons$MediumPortraitIconCarrouselKt` {
  // Shimmer placeholder shown while the item image is loading
  internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
      composableLambdaInstance(
          -104199144,
          tracked = false,
      ) @Composable { it: AsyncImagePainter.State.Loading ->
        ShimmerBox()
      } as @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)

  /**
   * Draws the icon carousel from the sample slot data. The click handlers are empty, so item and
   * header taps in the preview have no effect.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
          326146554,
          tracked = false
  ) @Composable {
    // MediumPortraitIconCarrousel Preview
    MediumPortraitIconCarrousel(
        slot = DashboardSlotData.previewData,
        onClick = {},
        onHeaderClick = {},
  )
  } as @Composable () -> Unit

}
