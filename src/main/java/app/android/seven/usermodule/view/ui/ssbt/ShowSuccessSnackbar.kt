/*
 * Shows the localized login success message in a snackbar and suspends until the snackbar is
 * dismissed.
 */
package app.android.seven.usermodule.view.ui.ssbt

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.android.seven.base.R

suspend fun showSuccessSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    // The string comes from a shared base module's resources.
    val message = context.getString(R.string.ssbt_login_success_message)
    snackbarHostState.showSnackbar(message = message)
}
