/*
 * Holds a composable lambda that calls PrimaryHeaderBoldText with the literal text "Sport System 2
 * + 2/3 | Open".
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable

internal object PrimaryHeaderBoldTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    PrimaryHeaderBoldText(
        text = "Sport System 2 + 2/3 | Open",
    )
  }
}
