/*
 * Keeps a composable lambda showing the cash-out read rule dialog with two no-op callbacks.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.runtime.Composable

public object ComposableSingletonsCashOutReadRuleDialog {
  internal val lambda_1: @Composable () -> Unit = {
    CashOutReadRuleDialog(
      "123.32 BAM",
      {
      },
      {
      }
    )
  }
}
