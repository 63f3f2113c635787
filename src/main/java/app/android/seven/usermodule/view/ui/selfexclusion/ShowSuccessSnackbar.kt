/*
 * Shows the message on the success host, suspending until the snackbar is dismissed.
 */
package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.compose.material3.SnackbarHostState

suspend fun showSuccessSnackbar(successSnackbarHostState: SnackbarHostState, message: String) {
    successSnackbarHostState.showSnackbar(message)
}
