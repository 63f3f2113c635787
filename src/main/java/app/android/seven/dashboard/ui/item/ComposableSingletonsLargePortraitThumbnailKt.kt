/*
 * Keeps the large portrait thumbnail's reusable composable lambdas. The loading lambda ignores the
 * Loading state it is given and always draws a ShimmerBox until the image resolves. The preview
 * lambda calls the thumbnail with sample data. Because they live as vals on an object, each lambda
 * is created once and shared by every use.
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
 * The ComposeCompilerApi opt-in is needed for composableLambdaInstance.
 */
@OptIn(ComposeCompilerApi::class)
object `ComposableSingletons$LargePortraitThumbnailKt` {
  // Shimmer placeholder shown while the thumbnail image is loading
  internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
      composableLambdaInstance(
          -1239351758,
          tracked = false,
      ) @Composable { it: AsyncImagePainter.State.Loading ->
        ShimmerBox()
      } as @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)

  /**
   * Draws the thumbnail from the sample slot data. Both click callbacks are empty, so the preview
   * starts no navigation and no other action.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
          -1859528598,
          tracked = false
  ) @Composable {
    // LargePortraitThumbnail Preview
    LargePortraitThumbnail(
        slot = DashboardSlotData.previewData,
        onClick = {},
        onHeaderClick = {},
  )
  } as @Composable () -> Unit

}
