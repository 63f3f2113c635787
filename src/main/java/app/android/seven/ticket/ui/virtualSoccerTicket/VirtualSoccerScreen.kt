/*
 * Shows a virtual soccer ticket as one scrolling list: a pinned header, one row per bet, the
 * pay-in/out section, an optional QR code and a bottom action bar. The only local state is a flag
 * that shows or hides extra pay-in details; the PayInOutItem row reads it and flips it through a
 * callback.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.ui.component.item.PayInOutItem
import app.android.seven.base.ui.component.view.TicketBottomActionBar
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.ValidationUrlResponse
import app.android.seven.ticket.response.VirtualSoccerBetItem
import app.android.seven.ticket.ui.component.view.QRCodeItem
import app.android.seven.ticket.ui.component.view.TicketHeader
import app.android.seven.ticket.ui.component.view.VirtualSoccerMatchBetItem

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VirtualSoccerScreen(
    headerState: HeaderData,
    virtualSoccerBetList: List<VirtualSoccerBetItem>,
    payInOutData: PayInOutData,
    ticketCloseAction: () -> Unit,
    validationData: ValidationUrlResponse? = null
) {
    // Starts collapsed and survives recomposition, but resets to false whenever the screen leaves
    // the composition.
    var showAdditionalPayInInfo by remember { mutableStateOf(false) }

    // The interop connection lets this list share nested scrolling with a View-based scrolling
    // parent, and the clip rounds only the top two corners by 10dp.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth()
    ) {
        // The divider sits inside the sticky header, so it stays pinned with the header while the
        // bet rows scroll under it.
        stickyHeader {
            TicketHeader(
                headerState.ticketType,
                headerState.ticketStatus,
                headerState.ticketStatusIcon,
                paidOutText = headerState.ticketPayoutAmount,
                ticketIdAndTime = "${stringResource(R.string.general_ticket_id)}: ${headerState.ticketId} | ${headerState.ticketDateTime}"
            )
            HorizontalDivider()
        }
        // Rows are generated by index count without keys, so each row is tied to its position, and
        // an empty list simply produces no bet rows.
        items(virtualSoccerBetList.size) { index ->
            val item = virtualSoccerBetList[index]
            VirtualSoccerMatchBetItem(
                soccerBetItem = item
            )
            HorizontalDivider(
                modifier = Modifier
                    .background(color = Color.Black)
            )
        }
        item {
            // Each toggle flips the flag, which recomposes this row with the new visibility.
            PayInOutItem(
                payInOutData,
                showAdditionalPayInInfo,
                showHideAdditionalPayInInfo = { showAdditionalPayInInfo = !showAdditionalPayInInfo },
            )
        }
        // With the default null, the QR row and its divider are left out entirely.
        if (validationData != null) {
            item {
                HorizontalDivider()
                QRCodeItem(validationData)
            }
        }
        item {
            HorizontalDivider()
            TicketBottomActionBar(
                ticketCloseAction,
                {},
                {},
                {}
            )
        }
    }
}

@Composable
@Preview
private fun VirtualSoccerPreview() {
    SportsbookTheme() {
        // The sample bets of VirtualSoccerBetItem with sample header and pay-in/out data.
        VirtualSoccerScreen(
            headerState = HeaderData.previewData,
            virtualSoccerBetList = VirtualSoccerBetItem.getPreviewListData(),
            payInOutData = PayInOutData.getPreviewData(),
            ticketCloseAction = {},
            validationData = ValidationUrlResponse(
                requestId = "TicketId123",
                ticketId = "4c230511f9f321cb14110pF/FDM+LlWqdTyfwwVWNhBw==",
                url = ""
            )
        )
    }
}
