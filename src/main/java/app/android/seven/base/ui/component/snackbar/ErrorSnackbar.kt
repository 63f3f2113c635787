package app.android.seven.base.ui.component.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.android.seven.base.R
import app.android.seven.base.ui.component.view.ErrorMessage

/**
 * @name ErrorSnackbar
 * @description Error status snackbar component in app
 * @param state
 * @param modifier
 * @param iconCode
 * @param action
 */
@Composable
fun ErrorSnackbar(
    state: SnackbarHostState,
    modifier: Modifier = Modifier,
    iconCode: String = stringResource(id = R.string.n_i_close_a),
    action: (() -> Unit)? = null,
) = SnackbarHost(state, modifier) {
    // Each queued snackbar's message is shown with the given icon code, which defaults to the
    // close icon string resource. Tapping the message runs the optional action and then dismisses
    // it.
    ErrorMessage(message = it.visuals.message, iconCode = iconCode, action = {
        action?.invoke()
        // Dismissing after the action means the action runs before the host moves on to the next
        // queued snackbar.
        it.dismiss()
    })
}
