package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.material3.SnackbarHostState
import app.android.seven.usermodule.response.SportNotificationsState

/**
 * Shows the state's current errorMessage, which must be set, and suspends until the snackbar is
 * dismissed, so the caller must launch it from a coroutine.
 */
internal suspend fun showErrorSnackbar(
    errorSnackbarHostState: SnackbarHostState,
    sportNotificationsState: SportNotificationsState,
) {
    errorSnackbarHostState.showSnackbar(sportNotificationsState.errorMessage!!)
}
