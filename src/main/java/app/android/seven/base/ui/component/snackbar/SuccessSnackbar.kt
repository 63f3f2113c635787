package app.android.seven.base.ui.component.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.android.seven.base.ui.component.view.SuccessMessage

/**
 * @name SuccessSnackbar
 * @description Success status snackbar component in app
 * @param snackbarHostState
 * @param modifier
 */
@Composable
fun SuccessSnackbar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) = SnackbarHost(snackbarHostState, modifier) { data ->
    SuccessMessage(
        message = data.visuals.message,
        iconCode = data.visuals.actionLabel,
        action = {
            // The snackbar's action label is passed as the message code rather than a button
            // label. Tapping only dismisses it, so no caller action ever runs and the snackbar
            // result stays dismissed.
            data.dismiss()
        }
    )
}
