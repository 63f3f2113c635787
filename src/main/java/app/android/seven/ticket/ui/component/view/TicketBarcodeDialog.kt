/*
 * Shows a modal dialog with a title, the ticket's barcode bitmap stretched into a fixed band, the
 * ticket id with a copy icon, and a close button. The dialog keeps no state of its own: copying
 * and closing are both callbacks, and it stays on screen until the caller stops composing it after
 * closeDialog runs.
 */
package app.android.seven.ticket.ui.component.view

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentLargeTextButton
import app.android.seven.base.ui.component.text.IconNormalText
import app.android.seven.base.ui.component.text.PrimaryLargeHeaderBoldText
import app.android.seven.base.ui.component.text.PrimaryLargeText

/**
 * Shows the ticket's barcode large enough to be scanned at a terminal, with the ticket id below
 * it; tapping the id copies it.
 */
@Composable
fun TicketBarcodeDialog(
    barcode: Bitmap,
    ticketId: String,
    closeDialog: () -> Unit,
    copyAction: () -> Unit
) {
    // A back press or a tap outside raises the same callback as the close button, so both paths
    // close the dialog the same way.
    Dialog(
        onDismissRequest = closeDialog
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PrimaryLargeHeaderBoldText(stringResource(id = R.string.barcode_header))
                Spacer(modifier = Modifier.height(16.dp))
                // FillBounds stretches the bitmap to the full width and 120dp high without keeping
                // its aspect ratio; a 400 by 100 pixel bitmap in a 300dp wide dialog is drawn
                // 300dp by 120dp. The ticket id is the content description, so screen readers
                // announce the id rather than the bars.
                Image(
                    bitmap = barcode.asImageBitmap(),
                    contentDescription = ticketId,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The whole row, text and icon together, is the tap target; the dialog only calls
                // copyAction and never touches the clipboard itself.
                Row(
                    modifier = Modifier.clickable { copyAction() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PrimaryLargeText(ticketId)
                    Spacer(modifier = Modifier.width(8.dp))
                    IconNormalText(iconCode = stringResource(id = R.string.ic_copy))
                }
                Spacer(modifier = Modifier.height(16.dp))
                // A full-width row with End arrangement pushes the close button to the right edge.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // The label is uppercased here, whatever case the resource text uses.
                    AccentLargeTextButton(
                        text = stringResource(id = R.string.general_close).uppercase(),
                        clickAction = closeDialog
                    )
                }
            }
        }
    }
}
