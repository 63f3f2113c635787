/*
 * Renders the body of the share sheet and builds a plain-text share link from the ticket code. A
 * checkbox toggles a query suffix held in remembered state. Each write to that state recomposes
 * the screen, which rebuilds the Intent so it always carries the current suffix. Share opens the
 * system chooser and then dismisses the sheet. Cancel only dismisses it.
 */
package app.android.seven.ticket.ui.smTicket

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentLargeTextButton
import app.android.seven.base.ui.component.view.ClickableCheckbox
import app.android.seven.base.ui.component.view.FullNotchedIndicator
import app.android.seven.base.ui.theme.SportsbookTheme
import java.util.Locale

@Composable
fun SmTicketShareScreen(ticketCode: String, dismissDialog: () -> Unit) {
    // Holds the suffix across recompositions. It starts empty, so the link has no suffix until
    // onCheckedChange first fires.
    val uri = remember {
        mutableStateOf("")
    }

    // The ticket code is interpolated as is. An empty code leaves the parameter as "ticket=".
    val baseUrl = "https://share.example/prematch?ticket=$ticketCode"
    val shareTicket = Intent().apply {
        action = Intent.ACTION_SEND
        // Example: for code ABC with the box unchecked, the text is the base link followed by
        // "&nswp", giving "...ticket=ABC&nswp". With the box checked, the text is the base link
        // alone.
        putExtra(Intent.EXTRA_TEXT, baseUrl + uri.value)
        type = "text/plain"
    }
    // A null title lets the chooser use its default heading.
    val shareIntent = Intent.createChooser(shareTicket, null)
    // Captured during composition because the click lambda below cannot read composition locals
    // itself.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FullNotchedIndicator()

        Text(text = stringResource(R.string.ticket_share_dialog_header),
            color = colorResource(R.color.primaryTextColor),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.roboto_bold)))

        Text(text = stringResource(R.string.ticket_share_dialog_body),
            modifier = Modifier.padding(vertical = 24.dp),
            color = colorResource(R.color.primaryTextColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)))

        // Query suffix is appended to the link only while the box is unchecked
        ClickableCheckbox(text = stringResource(R.string.ticket_share_show_amount),
            onCheckedChange = { isChecked ->
                uri.value = if (isChecked) "" else "&nswp"
            })

        Row(modifier = Modifier.fillMaxWidth()
            .padding(top = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top) {
            // Cancel closes the sheet without sending anything.
            AccentLargeTextButton(stringResource(R.string.general_cancel).uppercase(Locale.ROOT)) {
                dismissDialog.invoke()
            }

            AccentLargeTextButton(stringResource(R.string.general_share).uppercase(Locale.ROOT)) {
                // The chooser is started before the sheet is dismissed, using the intent built in
                // the latest composition.
                context.startActivity(shareIntent)
                dismissDialog.invoke()
            }
        }
    }
}

/**
 * Preview with a sample ticket code and a no-op dismiss callback.
 */
@Preview
@Composable
private fun SmTicketShareScreenPreview() {
    SportsbookTheme(content = {
        SmTicketShareScreen("fdhjgfkdj") {}
    })
}
