/*
 * Shows short text in the accent colour at 12 sp in Roboto regular, with a preview that wraps it
 * in the app theme.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun AccentNormalText(text: String, modifier: Modifier = Modifier) {
    // This matches AccentNormalBoldText except for the font resource, so a change to colour or
    // size belongs in both.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.colorAccent),
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    )


}

/**
 * Renders the component inside SportsbookTheme with sample text so it can be checked in the IDE.
 */
@Preview
@Composable
private fun AccentNormalTextPreview() {
    SportsbookTheme {
        AccentNormalText(text = "Preview")
    }
}
