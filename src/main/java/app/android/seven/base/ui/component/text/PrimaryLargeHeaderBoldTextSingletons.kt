/*
 * Holds a composable lambda that calls PrimaryLargeHeaderBoldText with the literal "Sport System 2
 * + 2/3 | Open".
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable

internal object PrimaryLargeHeaderBoldTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    PrimaryLargeHeaderBoldText(
        text = "Sport System 2 + 2/3 | Open",
    )
  }
}
