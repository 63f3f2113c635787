/*
 * Preview composable that renders RouletteTicketScreen from the preview header, bet list and
 * pay-in/out data.
 */
package app.android.seven.ticket.ui.rouletteTicket

import androidx.compose.runtime.Composable
import app.android.seven.base.response.PayInOutData
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.TicketRouletteBetItemData

internal object ComposableSingletonsRouletteTicketScreenKt {
  /**
   * The trailing empty lambda fills the close action, so tapping close in the preview does
   * nothing.
   */
  val lambda1: @Composable () -> Unit = {
      RouletteTicketScreen(
          HeaderData.previewData,
          TicketRouletteBetItemData.getPreviewListData(),
          PayInOutData.getPreviewData(),
          {}
      )
  }
}
