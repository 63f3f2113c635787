/*
 * Shows a limit state's error message in the snackbar host, suspending until the snackbar goes
 * away.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.material3.SnackbarHostState
import app.android.seven.usermodule.response.NewAccountLimitState

internal suspend fun showErrorMessageSnackbar(
    errorSnackbarHostState: SnackbarHostState,
    newAccountLimitState: NewAccountLimitState
) {
    // The state must be ShowErrorMessage; any other subtype makes this cast throw.
    val showState = newAccountLimitState as NewAccountLimitState.ShowErrorMessage
    errorSnackbarHostState.showSnackbar(
        showState.errorMessage
    )
}
