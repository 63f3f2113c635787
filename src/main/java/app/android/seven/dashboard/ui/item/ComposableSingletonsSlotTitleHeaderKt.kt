/*
 * Keeps a single shared preview lambda for the slot title header, built once when the object is
 * first used.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import app.android.seven.base.data.Destination

@OptIn(ComposeCompilerApi::class)
object `ComposableSingletons$SlotTitleHeaderKt` {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
          1336358086,
          tracked = false,
  ) @Composable {
    // Destination.None and an empty click handler keep the preview from navigating. The background
    // takes the theme's primary color, so it follows the MaterialTheme around it.
    SlotTitleHeader(
        title = "SlotTitle",
        destination = Destination.None,
        titleBackgroundColor = MaterialTheme.colorScheme.primary,
        onHeaderClick = {}
    )
  } as @Composable () -> Unit
}
