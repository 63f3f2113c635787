/*
 * Shows NumbersBettingTicketScreen in the Compose preview, using sample header, bet list and
 * pay-in/pay-out data and a no-op final callback.
 */
package app.android.seven.ticket.ui.numbersBettingTicket

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.android.seven.base.response.PayInOutData
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.NumbersBettingBetItemData

@Preview
@Composable
private fun NumbersBettingTicketScreenPreview() {
    NumbersBettingTicketScreen(
        HeaderData.previewData,
        NumbersBettingBetItemData.getPreviewListData(),
        PayInOutData.getPreviewData(),
        {}
    )
}
