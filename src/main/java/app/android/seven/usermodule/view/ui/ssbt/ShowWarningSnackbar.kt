/*
 * Shows the warning text of an Init login state in a snackbar.
 */
package app.android.seven.usermodule.view.ui.ssbt

import androidx.compose.material3.SnackbarHostState

suspend fun showWarningSnackbar(snackbarHostState: SnackbarHostState, state: SsbtLoginState) {
    // Throws if the state is not Init or warningMessage is null.
    val warningMessage = (state as SsbtLoginState.Init).warningMessage!!
    snackbarHostState.showSnackbar(message = warningMessage)
}
