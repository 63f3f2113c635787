/*
 * Shows the list's refresh error in a snackbar that stays until dismissed, with an empty message
 * when none is set.
 */
package app.android.seven.history.ui.history

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import app.android.seven.history.response.ListState

internal suspend fun showRefreshErrorSnackbar(state: SnackbarHostState, listState: ListState) {
    state.showSnackbar(
        message = listState.refreshError ?: "",
        duration = SnackbarDuration.Indefinite
    )
}
