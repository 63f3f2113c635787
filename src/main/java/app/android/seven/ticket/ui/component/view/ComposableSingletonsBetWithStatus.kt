/*
 * Keeps ready-made composable lambdas showing a won bet with status: lambda_2 passes true, a first
 * ball color label from lambda_1, and a paid-out text.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.runtime.Composable
import app.android.seven.base.response.TicketStatusIcon
import app.android.seven.base.ui.component.text.PrimaryLargeText

public object ComposableSingletonsBetWithStatus {
  internal val lambda_1: @Composable () -> Unit = {
    PrimaryLargeText("First Ball Color: RED")
  }
  internal val lambda_2: @Composable () -> Unit = {
    BetWithStatus(
      true,
      lambda_1,
      "Paid out 4.45",
      TicketStatusIcon.WON
    )
  }
}
