/*
 * Renders a ticket history screen with a top bar, an optional cash-out-only switch, a
 * pull-to-refresh paged ticket list, three snackbar hosts, a modal bottom sheet and a cash-out
 * confirmation dialog. All data comes in as parameters and every user action leaves through a
 * callback. The composable itself only remembers a coroutine scope, the snackbar host states, the
 * pull-refresh state and the sheet state. The bottom sheet is composed only while the hoisted
 * sheet state says SHOW, and closing it first reports NONE and then animates the sheet away.
 * TicketList chooses between a loading skeleton, an empty message and the paged list.
 */
package app.android.seven.history.ui.history

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.android.seven.base.R
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.snackbar.SuccessSnackbar
import app.android.seven.base.ui.component.snackbar.WarningSnackbar
import app.android.seven.base.ui.component.text.IconLargeText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.SecondaryLargeText
import app.android.seven.base.ui.component.view.BaseDialog
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.calendar.util.DateSelection
import app.android.seven.history.response.CashOutDialogState
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.response.ListState
import app.android.seven.history.response.ModalBottomSheetState
import app.android.seven.history.response.TicketHistoryState
import app.android.seven.history.util.BottomSheetAction
import app.android.seven.history.util.BottomSheetType
import app.android.seven.history.util.CashOutOddChangeOption
import app.android.seven.history.util.TicketStatusFilterType
import app.android.seven.history.util.temp.PullRefreshIndicator
import app.android.seven.history.util.temp.pullRefresh
import app.android.seven.history.util.temp.rememberPullRefreshState
import kotlinx.coroutines.launch

/**
 * State-hoisted entry point. Filter visibility, sheet visibility and dialog visibility are all
 * derived from the passed-in states on each recomposition, so the caller must send new state
 * objects for anything on screen to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(
    ticketHistoryState: TicketHistoryState,
    listState: ListState,
    historyItems: LazyPagingItems<HistoryItemData>,
    showOnlyCashoutTickets: Boolean,
    cashOutTicketDialogState: CashOutDialogState,
    bottomSheetState: ModalBottomSheetState,
    onGameClickListener: (String) -> Unit,
    openBottomSheet: (BottomSheetType) -> Unit,
    openTicketDetails: (String, String, Boolean) -> Unit,
    setCashOutSettingsSelected: (String) -> Unit,
    validatedCashOutRule: (String, String, String, String) -> String,
    onRuleKeyBoardDone: (String) -> Unit,
    createRuleAction: (String) -> Unit,
    cashOutAction: (String) -> Unit,
    cashOutConfirmed: (String) -> Unit,
    saveCashOutSettingAction: (Boolean, CashOutOddChangeOption) -> Unit,
    saveTicketFilterSelection: (DateSelection, List<TicketStatusFilterType>, String) -> Unit,
    resetSnackBarMessages: () -> Unit,
    restartSocketConnection: () -> Unit,
    closeVerificationDialog: () -> Unit,
    retry: () -> Unit,
    showOnlyCashoutTicketsAction: (Boolean) -> Unit,
    refreshList: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    language: String
) {
    // The scope is tied to this composition, so sheet hiding and snackbar jobs launched in it are
    // cancelled when the screen leaves composition, not when a single LaunchedEffect restarts.
    val scope = rememberCoroutineScope()

    // Three separate hosts give error, success and warning messages their own queues; all three
    // are drawn at the bottom centre of the list box further down.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val successSnackbarHostState = remember { SnackbarHostState() }
    val warningSnackbarHostState = remember { SnackbarHostState() }

    val ticketListRefreshing =  listState.isTicketListRefreshing
    // A pull gesture always calls refreshList with true. The spinner follows
    // listState.isTicketListRefreshing, so it keeps spinning until the caller clears that flag.
    val refreshAction = { refreshList(true) }

     val pullRefreshState = rememberPullRefreshState(
        refreshing = ticketListRefreshing,
        onRefresh = refreshAction
    )

    // With skipPartiallyExpanded set, the sheet opens straight to full height and has no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Read on every recomposition, so the BackHandler below is enabled only while the sheet is on
    // screen; at other times a back press goes to outer handlers.
    val visible = sheetState.isVisible

    // openBottomSheet(NONE) runs first and updates the hoisted state, then hide() suspends while
    // the sheet animates out. Both calls sit inside launch because hide is a suspend function.
    val hideBottomSheet: () -> Unit = {
        scope.launch {
            openBottomSheet(BottomSheetType.NONE)
            sheetState.hide()
        }
    }

    BackHandler(visible) {
        hideBottomSheet()
    }

    // Keyed on refreshError, so each distinct error value starts the effect once. The snackbar job
    // runs in the screen scope, so a key change does not cancel a snackbar that is already
    // showing.
    if (listState.isRefreshError) {
        LaunchedEffect(listState.refreshError) {
            scope.launch { showRefreshErrorSnackbar(errorSnackbarHostState, listState)}
        }
    }

    // The effect is registered and resetSnackBarMessages is called in the same composition pass.
    // When the message becomes null, this block and its effect leave composition. A later message
    // with the same text therefore starts a new effect and is shown again.
    ticketHistoryState.errorMessage?.let {
        LaunchedEffect(ticketHistoryState.errorMessage) {
            scope.launch { showErrorMessageSnackbar(errorSnackbarHostState, ticketHistoryState) }
        }
        resetSnackBarMessages()
    }
    // Unlike the other two messages, this one is not reset here. It goes to the warning host,
    // whose action button calls restartSocketConnection.
    ticketHistoryState.errorMessageWithRetry?.let {
        LaunchedEffect(ticketHistoryState.errorMessageWithRetry) {
            scope.launch { showErrorWithRetrySnackbar(warningSnackbarHostState, ticketHistoryState) }
        }
    }

    // Same show-then-reset pattern as the error message. refreshList is passed through to the
    // success helper.
    ticketHistoryState.successMessage?.let {
        LaunchedEffect(ticketHistoryState.successMessage) {
            scope.launch { showSuccessSnackbar(successSnackbarHostState, ticketHistoryState, refreshList) }
        }
        resetSnackBarMessages()
    }

    // Vertical order is top bar, optional switch row, list area, then the bottom sheet when it is
    // active. The dialog sits outside this Column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.colorPrimary))
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp, alignment = Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 44dp square back button; clicks go straight to onBackClick.
            Box(
                modifier = Modifier
                    .width(44.dp)
                    .height(44.dp)
                    .background(
                        colorResource(id = R.color.darkBackgroundDarker_30),
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { onBackClick() }
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                IconLargeText(iconCode = stringResource(id = R.string.n_i_back_arrow))
            }

            // BottomSheet for game filter selection
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .defaultMinSize(minHeight = 40.dp)
                    .background(
                        colorResource(id = R.color.darkBackgroundDarker_30),
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { openBottomSheet(BottomSheetType.GAME_FILTER) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weight lets the sport name take all remaining width, which keeps the arrow
                // icon pinned to the end of the row.
                PrimaryLargeText(
                    text = ticketHistoryState.filterSportName,
                    modifier = Modifier.weight(1f),
                )
                IconLargeText(
                    iconCode = stringResource(id = R.string.n_i_arrow_down_a),
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                )
            }

            // Filter Settings for ticket list
            AnimatedVisibility(visible = (!showOnlyCashoutTickets || !ticketHistoryState.hasCashOutOption)) {
                // Hidden only when the switch is on and cash-out is offered. Example:
                // showOnlyCashoutTickets true with hasCashOutOption false still shows the filter,
                // because the switch row is not visible to turn off.
                Box(
                    modifier = Modifier
                        .width(44.dp)
                        .height(44.dp)
                        .background(
                            colorResource(id = R.color.darkBackgroundDarker_30),
                            RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            openBottomSheet(BottomSheetType.TICKET_FILTER)
                        }
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    IconLargeText(iconCode = stringResource(id = R.string.n_i_filter_e))
                }
            }

            // The cash-out settings button appears only when the state reports a cash-out option.
            AnimatedVisibility(visible = ticketHistoryState.hasCashOutOption) {
                Box(
                    modifier = Modifier
                        .width(44.dp)
                        .height(44.dp)
                        .background(
                            colorResource(id = R.color.darkBackgroundDarker_30),
                            RoundedCornerShape(8.dp)
                        )
                        .clickable { openBottomSheet(BottomSheetType.CASH_OUT_SETTINGS) }
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    IconLargeText(iconCode = stringResource(R.string.n_i_settings))
                }
            }
        }

        // Show All Cashout tickets action
        AnimatedVisibility(visible = (ticketHistoryState.hasCashOutOption)) {
            // The switch row appears under the same hasCashOutOption condition as the settings
            // button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.colorPrimary))
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Controlled switch: checked comes from the parameter and a toggle only reports
                // through the callback, so it flips only after the caller passes the new value.
                // scale shrinks the drawing but not the measured layout size.
                Switch(
                    checked = showOnlyCashoutTickets,
                    onCheckedChange = { showOnlyCashoutTicketsAction(it) },
                    modifier = Modifier.scale(0.75f),
                    enabled = true,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.switch_checked_thumb_color),
                        checkedTrackColor = colorResource(id = R.color.switch_checked_track_color),
                        checkedBorderColor = colorResource(id = R.color.switch_checked_border_color),
                        uncheckedThumbColor = colorResource(id = R.color.secondaryTextColor),
                        uncheckedTrackColor = colorResource(id = R.color.darkBackgroundDarker_30),
                        uncheckedBorderColor = colorResource(id = R.color.secondaryTextColor),
                    ),
                )
                PrimaryLargeText(
                    color = colorResource(id = R.color.on_primary_text_color),
                    text = stringResource(id = R.string.show_all_cashout_tickets),
                )
            }
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // pullRefresh on this Box receives the nested scroll from the list inside it. Later
            // children draw above earlier ones, so the indicator and snackbars overlay the list.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only list-related callbacks are passed down; the sheet, snackbar and dialog
                // callbacks stay at this level.
                TicketList(
                    state = ticketHistoryState,
                    listState = listState,
                    items = historyItems,
                    showOnlyCashoutTickets = showOnlyCashoutTickets,
                    retry = retry,
                    openTicketDetails = openTicketDetails,
                    createRuleAction = createRuleAction,
                    cashOutAction = cashOutAction,
                    setCashOutSettingsSelected = setCashOutSettingsSelected,
                    validatedCashOutRule = validatedCashOutRule,
                    onRuleKeyBoardDone = onRuleKeyBoardDone,
                )

                // Reads the same flag that was given to rememberPullRefreshState, so the gesture
                // state and the indicator agree.
                PullRefreshIndicator(
                    refreshing = listState.isTicketListRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = Color.White,
                    contentColor = colorResource(
                        id = R.color.colorPrimary
                    )
                )
                ErrorSnackbar(
                    state = errorSnackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
                SuccessSnackbar(
                    snackbarHostState = successSnackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
                // The warning snackbar's action button restarts the socket connection instead of
                // retrying the list.
                WarningSnackbar(
                    state = warningSnackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    iconCode = stringResource(id = R.string.n_i_refresh_a),
                    action = restartSocketConnection
                )

            }
        }

        // BottomSheetScreen is composed only for SHOW. A game click reports the selection and then
        // closes the sheet through the same path as dismissal.
        if (bottomSheetState.bottomSheetActionType == BottomSheetAction.SHOW) {
            BottomSheetScreen(
                bottomSheetState = bottomSheetState,
                sheetState = sheetState,
                saveCashOutSettingAction = saveCashOutSettingAction,
                saveTicketFilterSelection = saveTicketFilterSelection,
                onDismiss = hideBottomSheet,
                onGameClickListener = { onGameClickListener(it); hideBottomSheet() },
                language = language
            )
        }
    }

    // Shown whenever the ticket id is non-null and non-blank. Amount and currency are joined with
    // a space into one format argument, so "12.50" and "EUR" become "12.50 EUR". Confirm is
    // disabled while cashOutAvailable is false. Confirming reports the id and then closes the
    // dialog.
    if (!cashOutTicketDialogState.cashOutTicketId.isNullOrBlank()) {
        BaseDialog(
            title = stringResource(R.string.general_cash_out),
            text = String.format(
                stringResource(R.string.cash_out_verification_question),
                cashOutTicketDialogState.cashOutAmount +
                        " " + cashOutTicketDialogState.currency
            ),
            confirmButtonText = stringResource(R.string.general_confirm),
            dismissButtonText = stringResource(R.string.general_close),
            confirmButtonEnabled = cashOutTicketDialogState.cashOutAvailable,
            dismissDialog = closeVerificationDialog,
            confirmAction = {
                cashOutConfirmed(cashOutTicketDialogState.cashOutTicketId)
                closeVerificationDialog()
            }
        )
    }
}

/**
 * Chooses between the skeleton, the empty message and the paged list from listState and the Paging
 * load states.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TicketList(
    state: TicketHistoryState,
    listState: ListState,
    items: LazyPagingItems<HistoryItemData>,
    showOnlyCashoutTickets: Boolean,
    retry: () -> Unit = {},
    validatedCashOutRule: (String, String, String, String) -> String,
    openTicketDetails: (String, String, Boolean) -> Unit,
    createRuleAction: (String) -> Unit,
    cashOutAction: (String) -> Unit,
    setCashOutSettingsSelected: (String) -> Unit,
    onRuleKeyBoardDone: (String) -> Unit,
) {
    // Both flags come from the Paging load state and guard the empty check below, so the empty
    // message is not shown while a page is still loading.
    val isRefreshing = items.loadState.refresh is LoadState.Loading
    val isAppending = items.loadState.append is LoadState.Loading

    // During the initial load, 20 placeholder rows are shown and the function returns, so the
    // paged list is not composed at all.
    if (listState.isTicketListLoading) {
        // Loading skeleton for initial list load
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()) {
            items(20) { index -> TicketLoadingItem(index) }
        }
        return
    } else if (items.itemCount == 0 && !isRefreshing && !isAppending) {
        // Example: itemCount 0, with refresh and append both not Loading, shows the message. There
        // is no return here, so the LazyColumn below is also emitted, with its header and status
        // item, in the same parent.
        EmptyTicketMessage()
    }

    // The paged list has up to three parts: an optional sticky header, one row per paged item, and
    // a trailing status row.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        // Only if Show All CashOut Tickets option is off
        if (!showOnlyCashoutTickets || !state.hasCashOutOption) {
            // Uses the same condition as the filter button, so the header is shown exactly when
            // the filter button is.
            stickyHeader { index ->
                StickyHeader(index = index, state = state)
            }
        }
        // The prefixes keep keys unique across the two item types: id 42 becomes "co-42" for a
        // cash-out item and "t-42" for a ticket. Paging's itemKey calls this lambda only for
        // loaded items. TicketListItem returns a function that is invoked with the item scope and
        // the index.
        items(count = items.itemCount, key = items.itemKey{ when (it) {
            is HistoryItemData.CashOutItem -> "co-${it.id}"
            is HistoryItemData.TicketItem -> "t-${it.id}"
        } }) { index ->
            TicketListItem(
                historyItems = items,
                openTicketDetails = openTicketDetails,
                validatedCashOutRule = validatedCashOutRule,
                createRuleAction = createRuleAction,
                cashOutAction = cashOutAction,
                setCashOutSettingsSelected = setCashOutSettingsSelected,
                onRuleKeyBoardDone = onRuleKeyBoardDone,
            ).invoke(this, index)
        }
        // Always added after the items and driven by listState; retry is passed through from
        // HistoryScreen.
        item { TicketListStatusItem(listState = listState, retry = retry).invoke(this) }
    }
}

/**
 * Fills the available space and centres a large file icon above a line of secondary text.
 */
@Composable
fun EmptyTicketMessage() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconLargeText(
                iconCode = stringResource(R.string.n_i_files),
                color = colorResource(R.color.primaryTextColor_30),
                fontSize = 48.sp
            )
            SecondaryLargeText(
                text = stringResource(R.string.no_activ_tickets),
                modifier = Modifier.fillMaxWidth(),
                align = TextAlign.Center,
            )
        }
    }
}

/**
 * Both previews wrap an empty theme block, so they render only the background.
 */
@Preview(showBackground = true)
@Composable
private fun HistoryScreenPreview() {
    SportsbookTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun HistoryScreenEmptyMessagePreview() {
    SportsbookTheme {
    }
}
