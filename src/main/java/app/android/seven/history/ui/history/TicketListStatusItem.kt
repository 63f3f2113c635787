/*
 * Draws the footer that follows the history list while more pages are added: a shimmer placeholder
 * while the next page loads, and a warning with retry when loading it failed. The two flags are
 * checked separately, so both may show at once.
 */
package app.android.seven.history.ui.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.android.seven.base.R
import app.android.seven.base.ui.component.view.WarningMessage
import app.android.seven.history.response.ListState

// Append status item
internal class TicketListStatusItem(
    private val listState: ListState,
    private val retry: () -> Unit
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        if (listState.isTicketListLoadingNext) {
            ShimmerHistoryTicketItem()
        }
        if (listState.isAppendError) {
            // Retry is wired both as the warning's action and as a click anywhere on the message.
            WarningMessage(
                message = stringResource(id = R.string.something_went_wrong_message),
                iconCode = stringResource(id = R.string.n_i_refresh_a),
                action = retry,
                modifier = Modifier.clickable { retry() }
            )
        }
    }
}
