package app.android.seven.base.ui.component.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.android.seven.base.ui.component.view.WarningMessage

/**
 * @name WarningSnackbar
 * @description Warning status snackbar component in app
 * @param state
 * @param modifier
 * @param iconCode
 * @param action
 */
@Composable
fun WarningSnackbar(
    state: SnackbarHostState,
    modifier: Modifier = Modifier,
    iconCode: String? = null,
    action: () -> Unit
) = SnackbarHost(
    state,
    modifier
) {
    // Unlike the error snackbar, the action here is required and the icon code may be null, which
    // is passed through unchanged to the warning message.
    WarningMessage(message = it.visuals.message, iconCode = iconCode, action = {
        action.invoke()
        // The action always runs before dismissal, on every tap.
        it.dismiss()
    })
}
