/*
 * Draws one row of a paged ticket-history list, choosing the composable by the kind of item at the
 * given index. Plain tickets and cash-out tickets both send taps to the same ticket-details
 * callback, with a flag saying which kind was opened. Cash-out rows also receive the
 * rule-validation, rule-creation, cash-out, settings-selection and keyboard-done callbacks
 * unchanged. Each drawn row is followed by a 2dp gap.
 */
package app.android.seven.history.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import app.android.seven.history.response.HistoryItemData

internal class TicketListItem(
    private val historyItems: LazyPagingItems<HistoryItemData>,
    private val openTicketDetails: (ticketId: String, productType: String, isCashOut: Boolean) -> Unit,
    private val validatedCashOutRule: (
        maxStakeLimit: String,
        cashOutStartingStake: String,
        cashOutStartingStakePercent: String,
        ruleKeyBoardDoneButtonTapped: String
    ) -> String,
    private val createRuleAction: (String) -> Unit,
    private val cashOutAction: (String) -> Unit,
    private val setCashOutSettingsSelected: (String) -> Unit,
    private val onRuleKeyBoardDone: (String) -> Unit
) {
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        // Reading an index from LazyPagingItems also tells the pager which item is being shown, so
        // it can load more, and it returns null while that item is still a placeholder.
        when (val data = historyItems[index]) {
            is HistoryItemData.TicketItem -> {
                val ticketData = data.data

                // The plain-ticket path always passes false as the cash-out flag, so the details
                // screen can tell the two row kinds apart.
                HistoryTicketItem(ticketData) { ticketId, productName ->
                    openTicketDetails(ticketId, productName, false)
                }

                Spacer(modifier = Modifier.height(2.dp))
            }

            is HistoryItemData.CashOutItem -> {
                val cashOutData = data.data

                // The callbacks are passed through unchanged, except ticket details, which is
                // wrapped to send true as the cash-out flag.
                HistoryCashOutTicketItem(
                    cashOutTicketItemData = cashOutData,
                    validatedCashOutRule = validatedCashOutRule,
                    openTicketDetails = { ticketId, productName ->
                        openTicketDetails(ticketId, productName, true)
                    },
                    createRuleAction = createRuleAction,
                    cashOutAction = cashOutAction,
                    setSettingsSelected = setCashOutSettingsSelected,
                    onRuleKeyBoardDone = onRuleKeyBoardDone
                )

                Spacer(modifier = Modifier.height(2.dp))
            }

            // An item that has not loaded yet draws nothing, not even the spacer.
            null -> Unit
        }

    }
}
