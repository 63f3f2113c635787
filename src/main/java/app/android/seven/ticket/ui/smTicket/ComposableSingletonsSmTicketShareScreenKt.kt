/*
 * Stores one composable lambda that renders SmTicketShareScreen with "123" and a no-op callback.
 */
package app.android.seven.ticket.ui.smTicket

import androidx.compose.runtime.Composable

object ComposableSingletonsSmTicketShareScreenKt {
	internal val lambda_1: @Composable () -> Unit = {
		SmTicketShareScreen(
			"123",
			{}
		)
	}
}
