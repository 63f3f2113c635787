/*
 * Shows a ticket that was fetched by a generated code as one scrolling list. The list has a pinned
 * header, one row per match bet, an optional system-combinations section that the user can fold
 * open, the pay-in/pay-out summary, and a bottom action bar. The caller supplies all the data and
 * the close and barcode callbacks. The only state held here is two local on/off flags, and a tap
 * flips one of them so the list recomposes.
 */
package app.android.seven.ticket.ui.smWebCodeTicket

import androidx.compose.foundation.clickable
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
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.ui.component.button.SystemCombinationsButtonItem
import app.android.seven.ticket.ui.component.view.MatchBetItem
import app.android.seven.ticket.ui.component.view.SystemCombinationsEndItem
import app.android.seven.ticket.ui.component.view.SystemCombinationsHeaderItem
import app.android.seven.ticket.ui.component.view.SystemCombinationsItem
import app.android.seven.ticket.ui.component.view.TicketHeader

/**
 * Takes no view model; the caller must pass ready data and handles the close and barcode actions.
 */
@Composable
fun SmWebCodeScreen(
    headerState: HeaderData,
    ticketMatchBetList: List<TicketMatchBetItemData>,
    payInOutData: PayInOutData,
    systemCombinationList: List<SystemCombinationItem>,
    ticketCloseAction: () -> Unit,
    showBarCodeAction: () -> Unit
) {
    // Starts collapsed; `remember` keeps it across recompositions, but it resets when the
    // composable leaves composition.
    var expandedSystemCombinations by remember { mutableStateOf(false) }
    // Owned here rather than in PayInOutItem, which only reads it and asks for a flip through its
    // callback.
    var showAdditionalPayInInfo by remember { mutableStateOf(false) }

    // The interop connection passes nested scroll events to a View-based scrolling parent, and the
    // clip rounds only the top corners.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth()
    ) {

        // Stays pinned at the top while the rows scroll beneath it.
        stickyHeader {
            // The id line is built as "<generated_code text>: <ticketId> | <ticketDateTime>", e.g.
            // "…: 123 | 10:00".
            TicketHeader(
                name = headerState.ticketType,
                status = headerState.ticketStatus,
                ticketStatusIcon = headerState.ticketStatusIcon,
                ticketIdAndTime = "${
                    stringResource(R.string.generated_code)
                }: ${headerState.ticketId} | ${headerState.ticketDateTime}",
                taxAuthorityId = payInOutData.taxAuthorityId
            )
            HorizontalDivider()
        }

        // An empty bet list adds no rows, and the combinations or pay section follows the header
        // directly.
        items(ticketMatchBetList) {
            MatchBetItem(data = it)
            HorizontalDivider()
        }

        // When the list is empty, the button, the expanded rows and this section's closing divider
        // are all left out.
        if (systemCombinationList.isNotEmpty()) {
            item {
                SystemCombinationsButtonItem(
                    expanded = expandedSystemCombinations,
                    modifier = Modifier.clickable {
                        expandedSystemCombinations = !expandedSystemCombinations
                    }
                )
            }
            // These items exist only while expanded, so each tap on the button adds or removes
            // them from the list.
            if (expandedSystemCombinations) {
                item {
                    SystemCombinationsHeaderItem()
                }

                items(systemCombinationList) {
                    SystemCombinationsItem(systemCombinationData = it)
                }

                // The closing total row appears only when the pay data carries a total count.
                if (payInOutData.totalCombinations != null) {
                    item {
                        SystemCombinationsEndItem(totalCombinations = payInOutData.totalCombinations!!)
                    }
                }
            }
            // Emitted in both the collapsed and expanded states, so the section always ends with a
            // divider.
            item {
                HorizontalDivider()
            }
        }

        // The callback flips the flag held by this screen, which shows or hides the extra pay-in
        // details.
        item {
            PayInOutItem(
                payInOutData = payInOutData,
                showAdditionalPayInInfo = showAdditionalPayInInfo,
                showHideAdditionalPayInInfo = {
                    showAdditionalPayInInfo = !showAdditionalPayInInfo
                }
            )
        }
        item {
            HorizontalDivider()
            // Arguments are positional: close, two no-op actions, then barcode, with the barcode
            // button forced visible.
            TicketBottomActionBar(
                ticketCloseAction,
                {},
                {},
                showBarCodeAction,
                showBarCodeButton = true
            )
        }
    }
}

/**
 * Renders at a fixed 380 dp width with no combinations section.
 */
@Preview(showBackground = true, widthDp = 380)
@Composable
private fun SmWebCodeScreenPreview() {
    SportsbookTheme {
        previewContent()
    }
}

/**
 * Uses the default preview width, with a single combination so the collapsed section button is
 * shown.
 */
@Preview(showBackground = true)
@Composable
private fun SmWebCodeScreenComboPreview() {
    SportsbookTheme {
        comboPreviewContent()
    }
}

/**
 * The screen with sample data and no system combinations.
 */
@Composable
private fun previewContent() {
    // The empty combinations list hides the whole combinations section.
    SmWebCodeScreen(
        headerState = HeaderData.previewData,
        ticketMatchBetList = TicketMatchBetItemData.getPreviewListData(),
        payInOutData = PayInOutData.getPreviewData(),
        systemCombinationList = mutableListOf(),
        ticketCloseAction = { },
        showBarCodeAction = { })
}

/**
 * The screen with sample data and one system combination.
 */
@Composable
private fun comboPreviewContent() {
    // One combination is enough to show the button, and tapping it in interactive preview expands
    // the rows.
    SmWebCodeScreen(
        headerState = HeaderData.previewData,
        ticketMatchBetList = TicketMatchBetItemData.getPreviewListData(),
        payInOutData = PayInOutData.getPreviewData(),
        systemCombinationList = mutableListOf(SystemCombinationItem.getPreviewData()),
        ticketCloseAction = { },
        showBarCodeAction = { })
}
