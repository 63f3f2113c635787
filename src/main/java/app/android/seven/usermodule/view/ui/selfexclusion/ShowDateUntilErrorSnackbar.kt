package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.compose.material3.SnackbarHostState

import app.android.seven.usermodule.response.UisSelfExclusionInputState

suspend fun showDateUntilErrorSnackbar(
    errorSnackbarHostState: SnackbarHostState,
    uisSelfExclusionInputState: UisSelfExclusionInputState, onClearDateUntilErrorMessage: () -> Unit
) {
    // The message is shown as is, even if blank; callers must check that it is set.
    val message = uisSelfExclusionInputState.dateUntilValidationError
    errorSnackbarHostState.showSnackbar(message!!)
    // Cleared only after the snackbar is dismissed, since showSnackbar suspends until then.
    onClearDateUntilErrorMessage()
}
