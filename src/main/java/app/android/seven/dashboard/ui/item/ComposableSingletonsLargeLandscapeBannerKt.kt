/*
 * Keeps the large landscape banner's shared composable lambdas: a placeholder for while the image
 * loads, and a preview body. Each lambda is built once, through composableLambdaInstance, when the
 * object is first used. After that the same instance is handed out, so the banner never makes a
 * new lambda object for these slots.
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
 * The opt-in is needed because composableLambdaInstance is marked with ComposeCompilerApi.
 */
@OptIn(ComposeCompilerApi::class)
object `ComposableSingletons$LargeLandscapeBannerKt` {
  // Shimmer placeholder shown while the banner image is loading
  internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
      composableLambdaInstance(
          1362767171,
          tracked = false,
      ) @Composable { it: AsyncImagePainter.State.Loading ->
        ShimmerBox()
      } as @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)

  /**
   * Draws the banner from the sample slot data. The item and header click handlers are empty, so
   * taps in the preview do nothing.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
      791979882,
      tracked = false,
) @Composable {
    // LargeLandscapeBanner Preview
    LargeLandscapeBanner(
        slot = DashboardSlotData.previewData,
        onClick = {},
        onHeaderClick = {},
  )
  } as @Composable () -> Unit
}
