/*
 * Builds a virtual-game ticket as one lazy list: a header that stays pinned while scrolling, one
 * row per bet, the pay-in/pay-out summary, an optional QR code row and a bottom action bar. The
 * only local state is whether the pay-in group is expanded. The pay-in row reads that flag and its
 * click callback flips it, so the row recomposes with or without the extra pay-in info. Rows
 * appear in the order they are added below.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import app.android.seven.ticket.response.TicketVirtualGameBetItemData
import app.android.seven.ticket.response.ValidationUrlResponse

@Composable
fun VirtualGameTicketScreen(
    headerState: HeaderData,
    virtualGameBetList: List<TicketVirtualGameBetItemData>,
    payInOutData: PayInOutData,
    ticketCloseAction: () -> Unit,
    validationData: ValidationUrlResponse? = null
) {
    // remember keeps the flag across recompositions but not after the screen leaves composition,
    // so a reopened ticket starts collapsed.
    var isPayInGroupExpand by remember {
        mutableStateOf(false)
    }
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth()
    ) {
        stickyHeader {
            TicketHeader(
                name = headerState.ticketType,
                status = headerState.ticketStatus,
                ticketStatusIcon = headerState.ticketStatusIcon,
                paidOutText = headerState.ticketPayoutAmount,
                ticketIdAndTime = stringResource(R.string.general_ticket_id) + ": ${headerState.ticketId}" + " | ${headerState.ticketDateTime}",
                taxAuthorityId = payInOutData.taxAuthorityId
            )
            HorizontalDivider()
        }

        // An empty list adds no bet rows, while the header, summary and action bar still show.
        items(virtualGameBetList) {
            LuckyBetItem(it)
            HorizontalDivider()
        }

        item {
            PayInOutItem(
                payInOutData = payInOutData,
                showAdditionalPayInInfo = isPayInGroupExpand
            ) {
                // Each click inverts the flag, so two clicks return the row to collapsed.
                isPayInGroupExpand = !isPayInGroupExpand
            }
        }

        // When validationData is null, neither the QR row nor its divider is added.
        validationData?.let {
            item {
                HorizontalDivider()
                QRCodeItem(validationData = it)
            }
        }

        item {
            HorizontalDivider()
            TicketBottomActionBar(ticketCloseAction, {}, {}, {})
        }
    }
}

@Preview
@Composable
fun VirtualGameTicketScreenPreview() {
    SportsbookTheme {
        // With an empty bet list and no validation data, the preview shows only the header,
        // summary and action bar.
        VirtualGameTicketScreen(
            headerState = HeaderData.previewData,
            virtualGameBetList = arrayListOf(),
            ticketCloseAction = {},
            payInOutData = PayInOutData.getPreviewData()
        )
    }
}
