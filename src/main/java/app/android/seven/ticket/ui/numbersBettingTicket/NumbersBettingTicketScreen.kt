/*
 * Renders a numbers-betting ticket as one vertically scrolling list. The order is a pinned header
 * with the ticket id and time, one row per bet, the pay-in/pay-out block, an optional QR code and
 * a closing action bar. The caller supplies all of the data. The only local state is the toggle
 * for the extra pay-in details.
 */
package app.android.seven.ticket.ui.numbersBettingTicket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.ui.component.item.PayInOutItem
import app.android.seven.base.ui.component.view.TicketBottomActionBar
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.NumbersBettingBetItemData
import app.android.seven.ticket.response.ValidationUrlResponse
import app.android.seven.ticket.ui.component.view.NumbersBettingBetItem
import app.android.seven.ticket.ui.component.view.QRCodeItem
import app.android.seven.ticket.ui.component.view.TicketHeader

@Composable
fun NumbersBettingTicketScreen(
    headerState: HeaderData,
    numbersBettingBetList: List<NumbersBettingBetItemData>,
    payInOutData: PayInOutData,
    ticketCloseAction: () -> Unit,
    validationData: ValidationUrlResponse? = null
) {
    // Starts false, so the extra pay-in details begin hidden. PayInOutItem's callback flips it.
    // remember keeps it across recompositions but not across configuration changes.
    var showAdditionalPayInInfo by remember { mutableStateOf(false) }
    // Lets this Compose list take part in nested scrolling with an enclosing View-based scrolling
    // parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    LazyColumn(
        modifier = Modifier
            .nestedScroll(nestedScrollConnection)
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth(),
    ) {
        // The divider sits inside the sticky header, so it stays pinned together with the header
        // while the bets scroll under it.
        stickyHeader {
            TicketHeader(
                name = headerState.ticketType,
                status = headerState.ticketStatus,
                ticketStatusIcon = headerState.ticketStatusIcon,
                paidOutText = headerState.ticketPayoutAmount,
                ticketIdAndTime = stringResource(R.string.general_ticket_id) + ": " + headerState.ticketId + " | " + headerState.ticketDateTime,
                taxAuthorityId = payInOutData.taxAuthorityId,
            )

            HorizontalDivider()
        }

        // Rows are identified by position only, with no keys. An empty list shows no bet rows, but
        // every other section still appears.
        items(numbersBettingBetList.size) { index ->
            val data = numbersBettingBetList[index]
            NumbersBettingBetItem(
                numbersBetBetData = data
            )
            HorizontalDivider(
                modifier = Modifier.background(Color.Black),
            )
        }

        item {
            PayInOutItem(
                payInOutData = payInOutData,
                showAdditionalPayInInfo = showAdditionalPayInInfo,
                showHideAdditionalPayInInfo = {
                    showAdditionalPayInInfo = !showAdditionalPayInInfo
                }
            )
        }

        // Omitted entirely when validationData is null, which is the default.
        validationData?.let {
            item {
                HorizontalDivider()
                QRCodeItem(validationData = validationData)
            }
        }

        // Always the last item, and it passes the caller's close action through.
        item {
            HorizontalDivider()
            TicketBottomActionBar(
                ticketCloseAction = ticketCloseAction,
                ticketRebetAction = {},
                ticketCancelAction = {},
                showBarCodeAction = {},
            )
        }
    }
}
