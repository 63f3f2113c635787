/*
 * Renders PmTicketScreen in the Compose preview using sample header, bet list, pay-in/out and
 * system-combination data from the model classes' preview helpers, with a close action that does
 * nothing.
 */
package app.android.seven.ticket.ui.pmTicket

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import app.android.seven.base.response.PayInOutData
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketMatchBetItemData

@Composable
@Preview
fun ComposableSingletonsPmTicketScreen() {
    val previewData = HeaderData.previewData
    val previewListData = TicketMatchBetItemData.getPreviewListData()
    val previewData1 = PayInOutData.getPreviewData()
    // The screen takes a list of combinations, so the single preview item is wrapped in a
    // one-element list.
    val previewData2 = mutableListOf(SystemCombinationItem.getPreviewData())
    PmTicketScreen(
        headerData = previewData,
        ticketMatchBetList = previewListData,
        payInOutData = previewData1,
        systemCombinationList = previewData2,
        ticketCloseAction = {

        })
}
