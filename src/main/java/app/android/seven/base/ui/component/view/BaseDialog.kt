/*
 * Shows a Material 3 alert dialog with a title, body text and confirm and dismiss text buttons
 * whose labels are drawn in upper case, plus a themed preview.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.AccentNormalBoldText
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Confirming only calls confirmAction, so the caller must also stop showing the dialog; default
 * labels are read from string resources when composed.
 */
@Composable
fun BaseDialog(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    confirmButtonText: String = stringResource(id = R.string.general_confirm),
    dismissButtonText: String = stringResource(id = R.string.general_close),
    confirmButtonEnabled: Boolean = true,
    dismissDialog: () -> Unit,
    confirmAction: () -> Unit,
) {

    // One 16 dp radius rounds all four corners of the dialog.
    val radius = 16.dp

    androidx.compose.material3.AlertDialog(
        onDismissRequest = dismissDialog,
        confirmButton = {
            TextButton(enabled = confirmButtonEnabled, onClick = confirmAction) {
                AccentNormalBoldText(text = confirmButtonText.uppercase())
            }
        },
        modifier = modifier,
        dismissButton = {
            dismissButtonText?.let {
                // This button and a dismiss request from outside the dialog both call
                // dismissDialog, so the caller handles both the same way.
                TextButton(onClick = dismissDialog) {
                    AccentNormalBoldText(text = dismissButtonText.uppercase())
                }
            }
        },
        title = {
            Text(title)
        },
        text = {
            Text(text)
        },

        shape = RoundedCornerShape(radius)
    )
}

@Preview
@Composable
private fun BaseDialogPreview() {
    // The theme wrapper lets the preview render with the app's colors and typography.
    SportsbookTheme{
        BaseDialog(title = "Title", text = "Text", dismissDialog = {}, confirmAction = {})
    }
}
