/*
 * Keeps the small landscape banner's shared loading placeholder. It is built once, through
 * composableLambdaInstance, and then reused for every banner image.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import app.android.seven.base.ui.component.view.ShimmerBox

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Holds only the loading lambda, with no preview lambda. The Loading state it receives is ignored,
 * and a ShimmerBox is shown until the image resolves.
 */
@OptIn(ComposeCompilerApi::class)
object `ComposableSingletons$SmallLandscapeBannerKt` {
  // Shimmer placeholder shown while the banner image is loading
  internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
      composableLambdaInstance(
          210553609,
          tracked = false,
      ) @Composable { it: AsyncImagePainter.State.Loading ->
        ShimmerBox()
      } as @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)
}
