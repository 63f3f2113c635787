/*
 * Keeps the medium portrait carousel's shared composable lambdas: a shimmer that stands in for an
 * item image while it loads, and a preview of the whole carousel. Each is set up once, when the
 * object is first used. The cast after each call turns the returned lambda into the plain
 * composable function type that the image slot or preview expects.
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
 * The ComposeCompilerApi opt-in lets the object use composableLambdaInstance.
 */
@OptIn(ComposeCompilerApi::class)
object `ComposableSingletons$MediumPortraitCarrouselKt` {
  // Shimmer placeholder shown while the item image is loading
  internal val lambda_1: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit) =
      composableLambdaInstance(
          -510477930,
          tracked = false,
      ) @Composable { it: AsyncImagePainter.State.Loading ->
        ShimmerBox()
      } as @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)

  /**
   * The second argument is the tracked flag, passed by position here. The preview uses sample data
   * and empty click handlers.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
          -329477112, false) @Composable {
    // MediumPortraitCarrousel Preview
    MediumPortraitCarrousel(
        slot = DashboardSlotData.previewData,
        onClick = {},
        onHeaderClick = {},
  )
  } as @Composable () -> Unit
}
