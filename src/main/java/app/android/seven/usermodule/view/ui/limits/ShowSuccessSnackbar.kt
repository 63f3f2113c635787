/*
 * Turns an AccountLimitsState success into a Compose snackbar on the host it is given.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.material3.SnackbarHostState
import app.android.seven.usermodule.response.AccountLimitsState

/**
 * Shows the success message of a ShowSuccessMessage state and suspends until the snackbar is
 * dismissed. Callers must check the state type first, as the cast throws for any other state.
 */
internal suspend fun showSuccessSnackbar(
    snackbarHostState: SnackbarHostState,
    data: AccountLimitsState
) {
    // SnackbarHostState shows queued calls one at a time, so a second message waits for the first
    // to close.
    snackbarHostState.showSnackbar((data as AccountLimitsState.ShowSuccessMessage).successMessage)
}
