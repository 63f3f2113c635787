/*
 * Draws one ticket as a single LazyColumn in a fixed order: a pinned header, one row per bet, an
 * optional block of system combinations, the pay-in and pay-out item, an optional QR code, and the
 * action bar. Two pieces of UI state live here: whether the combinations are expanded and whether
 * the extra pay-in details are open. Clicking the combinations button or the pay-in toggle flips
 * one of them, which recomposes the column and adds or removes rows. All ticket data comes in as
 * parameters, and the screen reports back through ticketCloseAction.
 */
package app.android.seven.ticket.ui.pmTicket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.ui.component.item.PayInOutItem
import app.android.seven.base.ui.component.view.TicketBottomActionBar
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.response.ValidationUrlResponse
import app.android.seven.ticket.ui.component.button.SystemCombinationsButtonItem
import app.android.seven.ticket.ui.component.view.MatchBetItem
import app.android.seven.ticket.ui.component.view.QRCodeItem
import app.android.seven.ticket.ui.component.view.SystemCombinationsEndItem
import app.android.seven.ticket.ui.component.view.SystemCombinationsItem
import app.android.seven.ticket.ui.component.view.TicketHeader

/**
 * A pre-match (MTS) ticket: the pinned header, the bets, the system combinations when the ticket
 * has them, the pay-in and pay-out amounts, the validation QR code when given, and the close bar.
 */
@Composable
fun PmTicketScreen(
    headerData: HeaderData,
    ticketMatchBetList: List<TicketMatchBetItemData>,
    payInOutData: PayInOutData,
    systemCombinationList: List<SystemCombinationItem>,
    ticketCloseAction: () -> Unit,
    validationData: ValidationUrlResponse? = null,
) {
    // Held with remember, not rememberSaveable, so the block starts collapsed and collapses again
    // whenever the screen is recreated, for example after a configuration change.
    val expandedSystemCombinations = remember { mutableStateOf(false) }
    // Flipped by the callback given to PayInOutItem and read back as that item's
    // showAdditionalPayInInfo.
    val showAdditionalPayInInfo = remember { mutableStateOf(false) }

    // The nested scroll interop connection lets this list share scrolling with a View-based nested
    // scrolling parent. Only the top corners are rounded, so the bottom edge stays square.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth(),
    ) {
        // The header stays pinned at the top while the bets and everything below it scroll
        // underneath.
        stickyHeader {
            with(headerData) {
                // ticketIdAndTime is built as label, colon, id, bar, time; for ticketId 42 it
                // reads "<label>: 42 | <ticketDateTime>". taxAuthorityId comes from payInOutData,
                // not from headerData.
                TicketHeader(
                    name = ticketType,
                    status = ticketStatus,
                    ticketStatusIcon = ticketStatusIcon,
                    paidOutText = ticketPayoutAmount,
                    ticketIdAndTime = "${stringResource(id = R.string.general_ticket_id)}: $ticketId | $ticketDateTime",
                    taxAuthorityId = payInOutData.taxAuthorityId,
                )
            }
            HorizontalDivider()
        }

        // One row per bet, each followed by a thin divider. An empty list adds no rows, but the
        // header and the items after it still appear.
        items(ticketMatchBetList) { ticketMatchBetData ->
            MatchBetItem(data = ticketMatchBetData)
            HorizontalDivider()
        }

        // With an empty list the whole block is left out, including its thick closing divider, so
        // the pay-in item follows the bets directly.
        if (systemCombinationList.isNotEmpty()) {
            item {
                SystemCombinationsButtonItem(
                    expanded = expandedSystemCombinations.value,
                    modifier = Modifier.clickable {
                        // Reading and writing the state inside the list content recomposes the
                        // LazyColumn, which adds or removes the rows below.
                        expandedSystemCombinations.value = !expandedSystemCombinations.value
                    },
                )
            }
            // While collapsed, only the button and the closing divider are shown.
            if (expandedSystemCombinations.value) {
                item {
                    // A 2 dp divider in the app background colour separates the button from the
                    // combination rows.
                    HorizontalDivider(
                        modifier = Modifier.background(colorResource(id = R.color.app_background)),
                        thickness = 2.dp,
                    )
                }
                items(systemCombinationList) { systemCombination ->
                    SystemCombinationsItem(systemCombinationData = systemCombination)
                }
                // The summary row appears only when totalCombinations is non-null; otherwise the
                // expanded list ends at its last combination.
                payInOutData.totalCombinations?.let { totalCombinations ->
                    item {
                        SystemCombinationsEndItem(totalCombinations = totalCombinations)
                    }
                }
            }
            item {
                HorizontalDivider(thickness = 2.dp)
            }
        }

        // Always present, whether or not the ticket has bets or combinations; this screen owns the
        // expand state that the item only shows and toggles.
        item {
            PayInOutItem(
                payInOutData = payInOutData,
                showAdditionalPayInInfo = showAdditionalPayInInfo.value,
                showHideAdditionalPayInInfo = {
                    showAdditionalPayInInfo.value = !showAdditionalPayInInfo.value
                },
            )
        }

        // Added only when validationData is given; it defaults to null, so callers without
        // validation data get no QR row.
        validationData?.let {
            item {
                HorizontalDivider()
                QRCodeItem(validationData = it)
            }
        }

        // Always the last row, so it is reached only by scrolling to the end of the list.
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
