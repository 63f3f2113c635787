/*
 * Shows the retry error message in a snackbar, falling back to an empty message when it is null.
 */
package app.android.seven.history.ui.history

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import app.android.seven.history.response.TicketHistoryState

internal suspend fun showErrorWithRetrySnackbar(
    state: SnackbarHostState,
    ticketHistoryState: TicketHistoryState
) {
    // Indefinite duration keeps the snackbar up until it is dismissed, so this call suspends until
    // then.
    state.showSnackbar(
        message = ticketHistoryState.errorMessageWithRetry ?: "",
        duration = SnackbarDuration.Indefinite
    )
}
