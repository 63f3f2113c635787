/*
 * Keeps a composable lambda showing the cash-out set rule dialog with empty text, false and no-op
 * callbacks.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.runtime.Composable

public object ComposableSingletonsCashOutSetRuleDialog {
  /**
   * One string callback returns "123.43" for any input.
   */
  internal val lambda_1: @Composable () -> Unit = {
    CashOutSetRuleDialog(
      "",
      false,
      {
      },
      {
      },
      { _: String ->
        "123.43"
      },
      { _: String ->
      }
    )
  }
}
