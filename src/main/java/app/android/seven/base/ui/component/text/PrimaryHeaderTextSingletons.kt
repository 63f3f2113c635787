/*
 * Holds a composable lambda that calls PrimaryHeaderText with the literal "Sport System 2 + 2/3 |
 * Open".
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable

internal object PrimaryHeaderTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    PrimaryHeaderText(
        text = "Sport System 2 + 2/3 | Open",
    )
  }
}
