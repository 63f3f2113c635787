/*
 * Holds a composable lambda that renders VirtualSoccerScreen with preview header, bet list and
 * pay-in/out data, and a close action that does nothing.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket

import androidx.compose.runtime.Composable

import app.android.seven.base.response.PayInOutData
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.VirtualSoccerBetItem

@Suppress("ktlint:standard:function-naming")
internal val lambda1: @Composable (() -> Unit) = {
    VirtualSoccerScreen(HeaderData.previewData, VirtualSoccerBetItem.getPreviewListData(), PayInOutData.getPreviewData(), {
    })
}
