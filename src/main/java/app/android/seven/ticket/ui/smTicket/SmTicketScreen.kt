/*
 * Draws a bet ticket as one scrolling lazy list. From top to bottom it shows a pinned header, one
 * row per match bet, a system combinations block that can expand, the pay-in and pay-out details,
 * an action area, an optional QR code and a bottom action bar. The ticket data arrives only
 * through parameters, and user actions leave only through the lambda parameters. Two remembered
 * toggles hold the only local state. The isGeneratedCodeCheck flag switches the whole screen
 * between a normal ticket view and a generated-code view.
 */
package app.android.seven.ticket.ui.smTicket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import app.android.seven.base.ui.component.button.AccentButton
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
 * Turning on isGeneratedCodeCheck does four things: it relabels the header ID, hides the ticket
 * status, replaces cash out with an add-to-betslip button, and swaps the rebet button for a
 * barcode button. Setting showPayInOutAmount to false hides the amounts and cash out in the normal
 * view only.
 */
@Composable
fun SmTicketScreen(
    headerState: HeaderData,
    ticketMatchBetList: List<TicketMatchBetItemData>,
    payInOutData: PayInOutData,
    systemCombinationList: List<SystemCombinationItem>,
    showReBetOption: Boolean,
    cashOutTicketData: CashOutTicketData,
    ticketCloseAction: () -> Unit,
    ticketRebetAction: () -> Unit,
    cashOutAction: () -> Unit,
    cashOutSettingsAction: () -> Unit,
    ticketShareAction: () -> Unit,
    showTicketShareButton: Boolean = false,
    showPayInOutAmount: Boolean = true,
    isGeneratedCodeCheck: Boolean = false,
    showBarCodeAction: () -> Unit = {},
    validationData: ValidationUrlResponse? = null
) {

    // The combinations list starts collapsed, and each tap on the combinations button flips it.
    // Because remember keeps the value only while this composable stays in the composition, it
    // resets when the screen is rebuilt.
    val expandedSystemCombinations = remember {
        mutableStateOf(false)
    }
    // This flag is flipped by the callback handed to PayInOutItem, which decides what extra pay-in
    // detail to show.
    val showAdditionalPayInInfo = remember {
        mutableStateOf(false)
    }

    // The interop connection passes scroll deltas to a nested-scrolling View parent, so the list
    // and any View container around it scroll together. The clip rounds only the top corners.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .fillMaxWidth(),
    ) {
        // stickyHeader keeps the ticket header pinned while the bet rows scroll under it.
        stickyHeader {
            TicketHeader(
                name = headerState.ticketType,
                status = headerState.ticketStatus,
                ticketStatusIcon = headerState.ticketStatusIcon,
                subtitle = headerState.cashback,
                paidOutText = headerState.ticketPayoutAmount,
                ticketIdAndTime = (stringResource(
                    when {
                        // In the generated-code view the label reads as the generated-code string
                        // followed by ": id | date time". Otherwise the general ticket ID string
                        // comes first.
                        isGeneratedCodeCheck -> R.string.generated_code
                        else -> R.string.general_ticket_id
                    }
                ) + ": ${headerState.ticketId} | ${headerState.ticketDateTime}"),
                taxAuthorityId = payInOutData.taxAuthorityId,
                showActionButton = showTicketShareButton,
                onActionClick = ticketShareAction,
                showStatus = !isGeneratedCodeCheck,
            )
            HorizontalDivider()
        }

        // Rows are keyed by index only, so after a list change each row is matched to its data by
        // position.
        items(ticketMatchBetList.size) { item ->
            val matchBetData = ticketMatchBetList[item]
            MatchBetItem(
                data = matchBetData,
                isGeneratedCodeCheck = isGeneratedCodeCheck
            )
            HorizontalDivider()
        }

        //system combination view
        if (systemCombinationList.isNotEmpty()) {
            // The button gets the current expanded value so it can show its state. The whole row
            // is clickable.
            item {
                SystemCombinationsButtonItem(
                    expandedSystemCombinations.value,
                    Modifier.clickable {
                        expandedSystemCombinations.value = !expandedSystemCombinations.value
                    }
                )

            }
            // Reading the state here means each toggle recomposes the list content, which adds or
            // removes the combination rows.
            if (expandedSystemCombinations.value) {
                item {
                }
                items(systemCombinationList.size) { item ->
                    val combinationItem = systemCombinationList[item]
                    SystemCombinationsItem(combinationItem)
                }
                // The total combinations footer is added only when the expanded block has a total
                // to show.
                if (payInOutData.totalCombinations != null) {
                    item {
                        SystemCombinationsEndItem(payInOutData.totalCombinations!!)
                    }
                }
            }
            item {
            }
        }

        item {
            // In the generated-code view the pay-in block still shows even if showPayInOutAmount
            // is false.
            if(showPayInOutAmount || isGeneratedCodeCheck){
                PayInOutItem(
                    payInOutData = payInOutData,
                    showAdditionalPayInInfo = showAdditionalPayInInfo.value,
                    showHideAdditionalPayInInfo = {
                        showAdditionalPayInInfo.value = !showAdditionalPayInInfo.value
                    }
                )
            }
        }

        // In the generated-code view, add-to-betslip reuses ticketRebetAction, so the caller
        // receives the same callback as for rebet.
        if (isGeneratedCodeCheck) {
            item {
                HorizontalDivider()
                AccentButton(
                    text = stringResource(R.string.general_add_to_betslip),
                    modifier = Modifier
                        .background(colorResource(R.color.dialog_dark_background))
                        .padding(
                            start = 16.dp, top = 16.dp, end = 16.dp
                        )
                        .fillMaxWidth(),
                    onClick = ticketRebetAction
                )
            }
        } else {
            // Cash out exists only in the normal view and only when amounts are shown.
            if(showPayInOutAmount){
                item {
                    HorizontalDivider()
                    // When showCashOutOption is false the divider above still draws, but no holder
                    // follows it. The settings option flag is passed as isUserPro.
                    if (cashOutTicketData.showCashOutOption) {
                        CashOutActionHolder(
                            cashOutValueText = cashOutTicketData.cashOutValueTxt,
                            showLoaderView = cashOutTicketData.showLoaderOnCashOutButton,
                            isUserPro = cashOutTicketData.showCashOutSettingsOption,
                            isCashOutActive = cashOutTicketData.isCashOutActive,
                            holderModifier = Modifier
                                .background(
                                    colorResource(id = R.color.dialog_dark_background)
                                )
                                .padding(
                                    all = 16.dp
                                ),
                            cashOutAction = cashOutAction,
                            cashOutSettingsAction = cashOutSettingsAction
                        )
                    }
                }
            }
        }

        // The QR code row is added only when validation data is present.
        validationData?.let {
            item {
                HorizontalDivider()

                QRCodeItem(it)
            }
        }



        item {
            // Here is how the buttons resolve. With showReBetOption true and isGeneratedCodeCheck
            // false, the bar shows rebet and no barcode. With isGeneratedCodeCheck true, it shows
            // barcode and no rebet, whatever showReBetOption is. The cancel action does nothing.
            TicketBottomActionBar(
                ticketCloseAction = ticketCloseAction,
                ticketRebetAction = ticketRebetAction,
                ticketCancelAction = {},
                showBarCodeAction = showBarCodeAction,
                showRebetButton = showReBetOption && isGeneratedCodeCheck.not(),
                showBarCodeButton = isGeneratedCodeCheck
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0
)
@Composable
private fun SmTicketScreenComboPreview() {
    SportsbookTheme {
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0
)
@Composable
private fun SmTicketScreenSystemPreview() {
    SportsbookTheme {
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0
)
@Composable
private fun SmTicketScreenComboTicketCheckPreview() {
    SportsbookTheme {
    }
}
