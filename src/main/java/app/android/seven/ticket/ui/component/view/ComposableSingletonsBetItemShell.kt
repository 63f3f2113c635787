/*
 * Keeps ready-made composable lambdas that wrap an empty 100 dp tall box in a bet item shell: a
 * plain shell in the default status color and a shimmer shell.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.android.seven.base.response.TicketStatusIcon

public object ComposableSingletonsBetItemShell {
  internal val lambda_1: @Composable () -> Unit = {
    Box(Modifier.height(100.dp))
  }
  internal val lambda_2: @Composable () -> Unit = {
    BetItemShell(TicketStatusIcon.DEFAULT.statusColor, lambda_1)
  }
  internal val lambda_3: @Composable () -> Unit = {
    Box(Modifier.height(100.dp))
  }
  /**
   * Passes no status color, unlike lambda_2.
   */
  internal val lambda_4: @Composable () -> Unit = {
    ShimmerBetItemShell(lambda_3)
  }
}
