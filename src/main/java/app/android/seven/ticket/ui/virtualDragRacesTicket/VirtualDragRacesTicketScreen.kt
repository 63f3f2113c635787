/*
 * Renders a virtual drag races ticket as one scrolling list: a pinned header, one row per bet, the
 * pay-in/pay-out summary, an optional QR code block and a bottom action bar. The only local state
 * is the expand flag for the pay-in details, held here and flipped by the PayInOutItem callback.
 * All data and the close action come from the caller.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.ui.component.item.PayInOutItem
import app.android.seven.base.ui.component.view.TicketBottomActionBar
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.ValidationUrlResponse
import app.android.seven.ticket.response.VirtualDragRacesBetItem
import app.android.seven.ticket.ui.component.view.QRCodeItem
import app.android.seven.ticket.ui.component.view.TicketHeader
import app.android.seven.ticket.ui.component.view.VirtualDragRacesMatchBetItem

@Composable
fun VirtualDragRacesTicketScreen(
    headerState: HeaderData,
    bets: List<VirtualDragRacesBetItem>,
    payInOutData: PayInOutData,
    ticketCloseAction: () -> Unit,
    validationData: ValidationUrlResponse? = null,
) {

    // Plain remember, so the flag goes back to collapsed when the screen leaves composition or its
    // activity is recreated.
    var isSettledDetailsExpanded by remember { mutableStateOf(false) }

    // The interop connection lets this list take part in nested scrolling with a View-based
    // parent, and the clip rounds only the top two corners.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .clip(shape = RoundedCornerShape(10.dp, 10.dp))
            .fillMaxWidth()
    ) {
        // Keeps the header and its divider pinned while the bets scroll beneath it.
        stickyHeader {
            // The id line joins the localized label, ticket id and date, so id 42 gives "<label>:
            // 42 | <date time>".
            TicketHeader(
                name = headerState.ticketType,
                status = headerState.ticketStatus,
                ticketStatusIcon = headerState.ticketStatusIcon,
                paidOutText = headerState.ticketPayoutAmount,
                ticketIdAndTime = "${stringResource(R.string.general_ticket_id)}: ${headerState.ticketId} | ${headerState.ticketDateTime}"
            )
            HorizontalDivider()
        }

        items(bets) { bet ->
            with(receiver = bet) {
                VirtualDragRacesMatchBetItem(item = this)
            }
            // Every bet row, the last included, gets a black divider below it.
            HorizontalDivider(modifier = Modifier.background(Color.Black))
        }

        item {
            PayInOutItem(
                payInOutData = payInOutData,
                showAdditionalPayInInfo = isSettledDetailsExpanded,
                showHideAdditionalPayInInfo = { isSettledDetailsExpanded = !isSettledDetailsExpanded }
            )
        }

        // QR Code/check ticket URL
        if (validationData != null) {
            // Added only when validation data is passed, so the default null leaves out both the
            // QR code and its divider.
            item {
                HorizontalDivider()
                QRCodeItem(
                    validationData = validationData
                )
            }
        }

        item {
            HorizontalDivider()
            TicketBottomActionBar(
                ticketCloseAction = ticketCloseAction,
                {},
                {},
                {}
            )
        }
    }
}
