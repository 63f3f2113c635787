package app.android.seven.ticket.ui.liveTicket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.ui.component.item.CashOutActionHolder
import app.android.seven.base.ui.component.item.PayInOutItem
import app.android.seven.base.ui.component.view.TicketBottomActionBar
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ticket.response.CashOutTicketData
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
 * Composable representing the Live Ticket screen.
 *
 * This function displays a detailed view of a live betting ticket, including header information,
 * bet items, system combinations, pay-in/pay-out details, cash-out options, and an optional QR code.
 * It also handles actions such as closing the ticket view, executing cash-out, and viewing settings.
 *
 * @param headerState Contains all relevant data for the ticket's header, such as ID, type, status, and amounts.
 * @param ticketMatchBetList List of bet items included in the ticket.
 * @param payInOutData Data related to pay-in and pay-out amounts and taxes.
 * @param systemCombinationList List of system combination items if applicable.
 * @param cashOutTicketData Data related to the cash-out option for the ticket.
 * @param showPayInOutAmount Boolean flag indicating whether to display pay-in/pay-out details.
 * @param validationData Optional data for generating a QR code for ticket validation.
 * @param ticketCloseAction Lambda invoked when the close action in the bottom action bar is clicked.
 * @param cashOutAction Lambda invoked when the cash-out button is clicked.
 * @param cashOutSettingsAction Lambda invoked when the cash-out settings button is clicked.
 */
@Composable
fun LiveTicketScreen(
    headerState: HeaderData,
    ticketMatchBetList: List<TicketMatchBetItemData>,
    payInOutData: PayInOutData,
    systemCombinationList: List<SystemCombinationItem>,
    cashOutTicketData: CashOutTicketData,
    showPayInOutAmount: Boolean,
    ticketCloseAction: () -> Unit,
    cashOutAction: () -> Unit,
    cashOutSettingsAction: () -> Unit,
    validationData: ValidationUrlResponse? = null,
) {
    // Both toggles use remember without saveable, so they reset to collapsed whenever the screen
    // leaves composition or the configuration changes.
    val expandedSystemCombinations = remember { mutableStateOf(false) }
    val showAdditionalPayInInfo = remember { mutableStateOf(false) }

    // The nested scroll interop connection lets this LazyColumn cooperate with a surrounding
    // View-based scrolling parent, such as a bottom sheet, so scrolling is passed up instead of
    // being swallowed.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth(),
    ) {
        // Render ticket header
        stickyHeader {
            // The header stays pinned at the top while the bet items scroll beneath it because it
            // is a sticky header.
            with(headerState) {
                TicketHeader(
                    name = ticketType,
                    status = ticketStatus,
                    ticketStatusIcon = ticketStatusIcon,
                    paidOutText = ticketPayoutAmount,
                    ticketIdAndTime = "${stringResource(id = R.string.general_ticket_id)}: $ticketId | $ticketDateTime",
                    taxAuthorityId = payInOutData.taxAuthorityId,
                )
            }
            // The divider sits inside the sticky header, so it stays pinned along with the header.
            HorizontalDivider()
        }

        // Render match bet items
        items(ticketMatchBetList) { ticketMatchBetData ->
            MatchBetItem(
                data = ticketMatchBetData,
            )
            HorizontalDivider()
        }

        // Render system combinations if available
        if (systemCombinationList.isNotEmpty()) {
            item {
                SystemCombinationsButtonItem(
                    expanded = expandedSystemCombinations.value,
                    modifier = Modifier.clickable {
                        // The whole button area toggles the expansion; the button item itself only
                        // reflects the current state through isExpanded.
                        expandedSystemCombinations.value = !expandedSystemCombinations.value
                    },
                )
            }

            // The expanded items are added only while the flag is true, so toggling the button
            // changes the number of LazyColumn items and recomposes the list body with or without
            // the combinations.
            if (expandedSystemCombinations.value) {
                // Start surrounding divider for system combinations
                item {
                    HorizontalDivider(
                        modifier = Modifier.background(colorResource(id = R.color.app_background)),
                        thickness = 2.dp,
                    )
                }

                // System combination items
                items(systemCombinationList) { systemCombinations ->
                    SystemCombinationsItem(
                        systemCombinationData = systemCombinations,
                    )
                }

                // Total number of system combinations
                if (payInOutData.totalCombinations != null) {
                    item {
                        // The !! relies on the null check just above; payInOutData is a plain
                        // parameter, so the smart cast is not applied to the property and the
                        // assertion is needed to pass a non-null value.
                        SystemCombinationsEndItem(totalCombinations = payInOutData.totalCombinations!!)
                    }
                }
            }

            // End surrounding divider for system combinations
            item {
                // This closing divider is emitted whether or not the combinations are expanded, so
                // a collapsed section still ends with a 2.dp divider beneath the button.
                HorizontalDivider(thickness = 2.dp)
            }
        }

        // Render pay-in/pay-out amounts
        item {
            // The item is always added even when the amounts are hidden, so it then takes no
            // height but still occupies a list slot.
            if (showPayInOutAmount) {
                PayInOutItem(
                    payInOutData = payInOutData,
                    showAdditionalPayInInfo = showAdditionalPayInInfo.value,
                    showHideAdditionalPayInInfo = {
                        showAdditionalPayInInfo.value = !showAdditionalPayInInfo.value
                    },
                )
            }
        }

        // Render cash-out option
        item {
            HorizontalDivider()
            // The divider above is drawn even when the cash-out option is hidden, separating the
            // pay-in block from whatever follows.
            if (cashOutTicketData.showCashOutOption) {
                with(cashOutTicketData) {
                    // The same isCashOutActive value feeds both the active state and the
                    // trigger-active state, and showCashOutSettingsOption is passed as isUserPro.
                    CashOutActionHolder(
                        cashOutValueText = cashOutValueTxt,
                        holderModifier = Modifier
                            .background(colorResource(id = R.color.dialog_dark_background))
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        isUserPro = showCashOutSettingsOption,
                        showLoaderView = showLoaderOnCashOutButton,
                        isCashOutActive = isCashOutActive,
                        isCashOutAutoEnabled = ruleIsSet,
                        isCashOutButtonByTriggerActive = isCashOutActive,
                        cashOutAction = cashOutAction,
                        cashOutSettingsAction = cashOutSettingsAction,
                    )
                }
            }
        }

        // Render QR code for ticket validation
        validationData?.let {
            // The QR section, with its own leading divider, exists only when validation data is
            // given; the default null leaves it out entirely.
            item {
                HorizontalDivider()
                QRCodeItem(validationData = it)
            }
        }

        item {
            // Only the close action is wired; share, reuse and bet-back receive no-op lambdas, so
            // those buttons do nothing from this screen.
            TicketBottomActionBar(
                ticketCloseAction = ticketCloseAction,
                ticketRebetAction = {},
                ticketCancelAction = {},
                showBarCodeAction = {},
            )
        }
    }
}

@Composable
@Preview
private fun LiveTicketFragmentPreview() {
    SportsbookTheme {
        // The preview uses empty lists and default data objects, so the system combination section
        // and bet items are not rendered; validationData falls back to null, so no QR code
        // appears.
        LiveTicketScreen(
            headerState = HeaderData.previewData,
            ticketMatchBetList = emptyList(),
            payInOutData = PayInOutData.getPreviewData(),
            systemCombinationList = emptyList(),
            cashOutTicketData = CashOutTicketData(),
            showPayInOutAmount = true,
            ticketCloseAction = {},
            cashOutAction = {},
            cashOutSettingsAction = {},
        )
    }
}
