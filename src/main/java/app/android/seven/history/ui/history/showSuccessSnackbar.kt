/*
 * Shows the success message, empty if null, and refreshes the list once the snackbar closes.
 */
package app.android.seven.history.ui.history

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import app.android.seven.history.response.TicketHistoryState

internal suspend fun showSuccessSnackbar(
    state: SnackbarHostState,
    ticketHistoryState: TicketHistoryState,
    refreshList: (Boolean) -> Unit
) {
    // Both results call refreshList(false), so the refresh runs whether the snackbar was dismissed
    // or its action was used.
    when (state.showSnackbar(ticketHistoryState.successMessage ?: "")) {
        SnackbarResult.Dismissed -> {
            refreshList(false)
        }

        SnackbarResult.ActionPerformed -> {
            refreshList(false)
        }
    }
}
