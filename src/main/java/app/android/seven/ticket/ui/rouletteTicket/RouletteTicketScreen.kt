/*
 * Renders a roulette ticket as one scrolling list: a sticky header with type, status, payout, id
 * and time, one row per roulette bet, the pay-in/pay-out summary, an optional QR code block and a
 * bottom action bar. The only local state is whether the extra pay-in details are expanded; the
 * screen owns that flag and the pay-in item flips it through a callback. The list uses a
 * nested-scroll interop connection so it can scroll together with a View-based parent.
 */
package app.android.seven.ticket.ui.rouletteTicket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.ui.component.item.PayInOutItem
import app.android.seven.base.ui.component.view.TicketBottomActionBar
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.TicketRouletteBetItemData
import app.android.seven.ticket.response.ValidationUrlResponse
import app.android.seven.ticket.ui.component.view.QRCodeItem
import app.android.seven.ticket.ui.component.view.RouletteBetItem
import app.android.seven.ticket.ui.component.view.TicketHeader

@Composable
fun RouletteTicketScreen(
    headerState: HeaderData,
    rouletteBetList: List<TicketRouletteBetItemData>,
    payInOutData: PayInOutData,
    ticketCloseAction: () -> Unit,
    response: ValidationUrlResponse? = null,
) {
    // Remembered across recompositions but not saved, so it falls back to collapsed whenever the
    // screen leaves composition.
    var showAdditionalPayInInfo by remember { mutableStateOf(false) }
    LazyColumn(
        modifier = Modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .clip(shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth(),
    ) {
        // The header and its divider stay pinned at the top while bet rows scroll beneath them.
        stickyHeader {
            TicketHeader(
                headerState.ticketType,
                headerState.ticketStatus,
                headerState.ticketStatusIcon,
                paidOutText = headerState.ticketPayoutAmount,
                ticketIdAndTime = stringResource(R.string.general_ticket_id) + ": " + headerState.ticketId + " | " + headerState.ticketDateTime,
                taxAuthorityId = payInOutData.taxAuthorityId
            )
            HorizontalDivider()
        }

        // An empty bet list adds no rows, so the pay-in item then sits directly under the header
        // divider.
        items(rouletteBetList) { item ->
            RouletteBetItem(item)
            HorizontalDivider()
        }

        item {
            // Each tap inverts the flag, and the state change recomposes this item with the new
            // expanded value.
            PayInOutItem(payInOutData, showAdditionalPayInInfo, showHideAdditionalPayInInfo = {
                showAdditionalPayInInfo = !showAdditionalPayInInfo
            })
        }

        // With a null response neither the QR item nor its divider is added.
        response?.let { validationData ->
            item {
                HorizontalDivider()
                QRCodeItem(validationData)
            }
        }

        item {
            HorizontalDivider()
            // Only the close action comes from the caller; the other three actions are passed
            // empty lambdas.
            TicketBottomActionBar(
                ticketCloseAction = ticketCloseAction,
                ticketRebetAction = { },
                ticketCancelAction = { },
                showBarCodeAction = { },
            )
        }
    }
}

@Preview
@Composable
fun RouletteTicketScreenPreview() {
    SportsbookTheme {
        // With an empty bet list and no response, the preview shows only the header, the pay-in
        // item and the action bar.
        RouletteTicketScreen(
            headerState = HeaderData.previewData,
            rouletteBetList = emptyList(),
            payInOutData = PayInOutData.getPreviewData(),
            ticketCloseAction = {},
        )
    }
}
