/*
 * Holds one composable lambda that calls AccentNormalText with the literal label "Bonus (7%)".
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable

internal object AccentNormalTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    AccentNormalText("Bonus (7%)")
  }
}
