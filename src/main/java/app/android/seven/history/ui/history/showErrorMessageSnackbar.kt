/*
 * Shows the state's error message in a snackbar, or an empty message when none is set.
 */
package app.android.seven.history.ui.history

import androidx.compose.material3.SnackbarHostState

import app.android.seven.history.response.TicketHistoryState

internal suspend fun showErrorMessageSnackbar(
    state: SnackbarHostState,
    ticketHistoryState: TicketHistoryState
) {
    state.showSnackbar(ticketHistoryState.errorMessage ?: "")
}
