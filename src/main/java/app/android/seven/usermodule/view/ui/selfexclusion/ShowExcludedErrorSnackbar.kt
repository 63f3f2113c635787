package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.compose.material3.SnackbarHostState

import app.android.seven.usermodule.response.UisSelfExclusionState

suspend fun showExcludedErrorSnackbar(
    errorSnackbarHostState: SnackbarHostState,
    uisSelfExclusionState: UisSelfExclusionState,
    resetStateErrors: () -> Unit
) {
    // Callers must pass an Excluded state with an error message, or this throws.
    val message = (uisSelfExclusionState as UisSelfExclusionState.Excluded).errorMessage
    errorSnackbarHostState.showSnackbar(message!!)
    // Clearing waits for the snackbar to close, keeping the message visible.
    resetStateErrors()
}
