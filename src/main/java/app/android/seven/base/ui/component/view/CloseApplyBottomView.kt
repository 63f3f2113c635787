/*
 * Draws a 73dp-high bottom bar with two accent text buttons, close then apply, pushed to the
 * trailing edge, and provides a themed preview of it.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentLargeTextButton
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * The default titles are resolved with stringResource during composition, so they follow the
 * current locale unless the caller passes a title.
 */
@Composable
fun CloseApplyBottomView(
    modifier: Modifier = Modifier,
    saveTitle: String = stringResource(R.string.general_apply),
    closeTitle: String = stringResource(R.string.general_close),
    saveAction: () -> Unit,
    closeAction: () -> Unit,
) {
    // The Box centres the row vertically within the 73dp height, and 16dp of padding on each side
    // narrows the content width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(73.dp)
            .padding(start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Arrangement.End packs both buttons against the trailing edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The call order sets the display order, so apply ends up at the trailing edge.
            AccentLargeTextButton(text = closeTitle.uppercase(), clickAction = closeAction)
            AccentLargeTextButton(text = saveTitle.uppercase(), clickAction = saveAction)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun CloseApplyBottomViewPreview() {
    // The preview passes empty lambdas, so clicking either button does nothing.
    SportsbookTheme {
        CloseApplyBottomView (
            saveAction = { },
            closeAction = { }
        )
    }
}
