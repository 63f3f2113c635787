/*
 * Turns the history view model's flows into Compose state and renders the ticket history screen
 * from them. Paging load states are folded into one ListState that tells the screen whether it is
 * doing a first load, a refresh, a next-page load or showing an error. A keyed effect watches the
 * selected ticket game and calls the fragment's matching open method. Every user action on the
 * screen is passed straight back to a view model method. The fragment supplies the view model, the
 * language and, for back presses, its activity.
 */
package app.android.seven.history.ui.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import app.android.seven.history.response.ListState
import app.android.seven.history.response.TicketGameContent

/**
 * Holds the fragment so the composable body can reach its view model and open methods; the invoke
 * operator lets an instance be called like a composable function.
 */
internal class HistoryFragmentContent(
    private val fragment: HistoryFragment
) {
    /**
     * Must be called from inside a composition; every flow is read here, so a change in any of
     * them recomposes this whole call.
     */
    @Composable
    operator fun invoke() {
        // These three are collected without an initial value, so each reads the current value of a
        // state flow at first composition.
        val uiState = fragment.viewModel.ticketHistoryState.collectAsState()
        val bottomSheetState = fragment.viewModel.bottomSheetState.collectAsState()
        val cashOutDialogState = fragment.viewModel.cashOutDialogState.collectAsState()
        // The lazy paging items are both the source of the load states below and the list handed
        // to the screen, so retry and item reads act on the same instance.
        val pagedListState = fragment.viewModel.ticketListState.collectAsLazyPagingItems()
        // Until the flow emits, the screen shows all tickets, not only cash-out ones.
        val showCashOutTicket = fragment.viewModel.showOnlyCashoutTickets.collectAsState(initial = false)
        // Starting at true means a refresh over existing items shows the refresh indicator until
        // the flow emits otherwise.
        val showLoader = fragment.viewModel.showLoader.collectAsState(initial = true)
        // A refresh with items already listed counts as a refresh: refresh Loading, 15 items and
        // showLoader true gives true; the same with showLoader false gives false, so the list
        // reloads without the indicator.
        val isLoadingMore = pagedListState.loadState.refresh is LoadState.Loading && pagedListState.itemCount != 0 && showLoader.value
        // The item count test keeps this flag and the one above exclusive: a refresh with zero
        // items is a first load, never a refresh.
        val isLoadNew = pagedListState.loadState.refresh is LoadState.Loading && pagedListState.itemCount == 0
        // Set only when the count is exactly 20, e.g. true while appending after 20 items and
        // false while appending after 40.
        val isLoadMore = pagedListState.loadState.append is LoadState.Loading && pagedListState.itemCount == 20
        val isErrorLoadMore = pagedListState.loadState.append is LoadState.Error
        val isError = pagedListState.loadState.refresh is LoadState.Error
        // Null when the refresh is not in error or its throwable carries no message.
        val errorMessage = (pagedListState.loadState.refresh as? LoadState.Error)?.error?.message
        // Local names differ from the field names: isLoadingMore feeds isTicketListRefreshing and
        // isLoadMore feeds isTicketListLoadingNext.
        val modelListState =
            ListState(
                isTicketListRefreshing = isLoadingMore,
                isTicketListLoading = isLoadNew,
                isTicketListLoadingNext = isLoadMore,
                isAppendError = isErrorLoadMore,
                isRefreshError = isError,
                refreshError = errorMessage
            )
        // Open the ticket screen that matches the selected game
        LaunchedEffect(uiState.value.openTicketGame) {
        // Each branch tests one subtype, then re-reads uiState.value and casts it; a value
        // matching none of the subtypes opens nothing.
        if (uiState.value.openTicketGame is TicketGameContent.Sm) {
            // This runs in an effect keyed on openTicketGame, so the matching open call runs
            // once each time that value changes, not on every recomposition.
            fragment.openSmTicket((uiState.value.openTicketGame as TicketGameContent.Sm).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.SmCashOut) {
            // Cash-out variants hand over cashOutTicketData, not ticketData, and go to their own
            // open methods.
            fragment.openSmCashOutTicket((uiState.value.openTicketGame as TicketGameContent.SmCashOut).cashOutTicketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.Live) {
            fragment.openLiveTicket((uiState.value.openTicketGame as TicketGameContent.Live).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.LiveCashOut) {
            fragment.openLiveCashOutTicket((uiState.value.openTicketGame as TicketGameContent.LiveCashOut).cashOutTicketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.PreMatchMts) {
            // Pre-match tickets of this kind open through openPmMtsTicket.
            fragment.openPmMtsTicket((uiState.value.openTicketGame as TicketGameContent.PreMatchMts).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.LuckySix) {
            fragment.openLuckySixTicket((uiState.value.openTicketGame as TicketGameContent.LuckySix).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.LuckyX) {
            fragment.openLuckyXTicket((uiState.value.openTicketGame as TicketGameContent.LuckyX).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.NextSix) {
            fragment.openNextSixTicket((uiState.value.openTicketGame as TicketGameContent.NextSix).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.Race) {
            fragment.openRaceTicket((uiState.value.openTicketGame as TicketGameContent.Race).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.Vps) {
            fragment.openVpsTicket((uiState.value.openTicketGame as TicketGameContent.Vps).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.Roulette) {
            fragment.openRouletteTicket((uiState.value.openTicketGame as TicketGameContent.Roulette).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.NumbersBetting) {
            fragment.openNumbersBettingTicket((uiState.value.openTicketGame as TicketGameContent.NumbersBetting).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.Keno) {
            fragment.openKenoTicket((uiState.value.openTicketGame as TicketGameContent.Keno).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.VirtualSoccer) {
            fragment.openVirtualSoccerTicket((uiState.value.openTicketGame as TicketGameContent.VirtualSoccer).ticketData)
        } else if (uiState.value.openTicketGame is TicketGameContent.VirtualDragRaces) {
            // Last branch; a subtype with no branch here is passed over with no screen opened.
            fragment.openVirtualDragRacesTicket((uiState.value.openTicketGame as TicketGameContent.VirtualDragRaces).ticketData)
        }
        }
        // Retry on a failed page goes to the paging items and does not invalidate the source. Back
        // is sent through the activity's back dispatcher so any registered back handlers still
        // run.
        HistoryScreen(
            ticketHistoryState = uiState.value,
            listState = modelListState,
            historyItems = pagedListState,
            showOnlyCashoutTickets = showCashOutTicket.value,
            cashOutTicketDialogState = cashOutDialogState.value,
            bottomSheetState = bottomSheetState.value,
            onGameClickListener = fragment.viewModel::onGameSelected,
            openBottomSheet = fragment.viewModel::openBottomSheet,
            openTicketDetails = fragment.viewModel::openTicketDetails,
            setCashOutSettingsSelected = fragment.viewModel::setCashOutSettingsSelected,
            validatedCashOutRule = fragment.viewModel::validatedCashOutRule,
            onRuleKeyBoardDone = fragment.viewModel::onRuleKeyBoardDone,
            createRuleAction = fragment.viewModel::createRuleAction,
            cashOutAction = fragment.viewModel::cashOutAction,
            cashOutConfirmed = fragment.viewModel::cashOutConfirmed,
            saveCashOutSettingAction = fragment.viewModel::saveCashOutSettings,
            saveTicketFilterSelection = fragment.viewModel::saveTicketFilterSelection,
            resetSnackBarMessages = fragment.viewModel::resetSnackBarMessages,
            restartSocketConnection = fragment.viewModel::restartSocketConnection,
            closeVerificationDialog = fragment.viewModel::closeVerificationDialog,
            retry = { pagedListState.retry() },
            showOnlyCashoutTicketsAction = fragment.viewModel::showOnlyCashoutTickets,
            refreshList = fragment.viewModel::refreshList,
            onBackClick = {fragment.requireActivity().onBackPressedDispatcher.onBackPressed()},
            language = fragment.language
        )


    }
}
