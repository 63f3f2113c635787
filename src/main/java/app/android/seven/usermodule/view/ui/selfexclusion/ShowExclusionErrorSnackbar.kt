package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.compose.material3.SnackbarHostState

import app.android.seven.usermodule.response.UisSelfExclusionState

suspend fun showExclusionErrorSnackbar(errorSnackbarHostState: SnackbarHostState,
                                        uisSelfExclusionState: UisSelfExclusionState,
                                        resetStateErrors: () -> Unit) {
    // Throws unless the state is Exclusion with an error message; callers must check first.
    val message = (uisSelfExclusionState as UisSelfExclusionState.Exclusion).excludingErrorMessage
    errorSnackbarHostState.showSnackbar(message!!)
    // Runs only after the snackbar is gone, so the error stays set while it shows.
    resetStateErrors()
}
