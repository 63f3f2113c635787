/*
 * Shows the error text of an Init login state in a snackbar.
 */
package app.android.seven.usermodule.view.ui.ssbt

import androidx.compose.material3.SnackbarHostState

/**
 * Requires an Init state with a non-null errorMessage, or the cast or !! throws.
 */
suspend fun showErrorSnackbar(snackbarHostState: SnackbarHostState, state: SsbtLoginState) {
    snackbarHostState.showSnackbar(
        message = (state as SsbtLoginState.Init).errorMessage!!
    )
}
