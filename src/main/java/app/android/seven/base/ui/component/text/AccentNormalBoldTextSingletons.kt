/*
 * Holds one composable lambda that calls AccentNormalBoldText with the fixed label "Confirm".
 */
package app.android.seven.base.ui.component.text

import androidx.compose.runtime.Composable

internal object AccentNormalBoldTextSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    AccentNormalBoldText("Confirm")
  }
}
