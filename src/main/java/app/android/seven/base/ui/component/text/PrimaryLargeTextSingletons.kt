/*
 * Holds a composable lambda that calls PrimaryLargeText with the literal "Jeanne d’Arc de Drancy",
 * including its typographic apostrophe.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable

internal object PrimaryLargeTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    PrimaryLargeText(
        text = "Jeanne d’Arc de Drancy",
    )
  }
}
