/*
 * Shows the success message on the given host and returns once that snackbar is dismissed.
 */
package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.compose.material3.SnackbarHostState

suspend fun showSuccessSnackbarMessage(successSnackbarHostState: SnackbarHostState, successMessage: String) {
    successSnackbarHostState.showSnackbar(successMessage)
}
