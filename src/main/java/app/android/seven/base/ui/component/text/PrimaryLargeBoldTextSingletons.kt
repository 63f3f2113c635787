/*
 * Holds a composable lambda that calls PrimaryLargeBoldText with the literal text "Sport System 2
 * + 2/3 | Open".
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable

internal object PrimaryLargeBoldTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    PrimaryLargeBoldText(
        text = "Sport System 2 + 2/3 | Open",
    )
  }
}
