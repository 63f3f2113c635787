/*
 * Draws an icon by rendering the given code string as glyphs of the nab font at normal weight.
 * Colour and size are set by the caller, with defaults of the primary text colour and 16 sp.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun IconLargeText(
    iconCode: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.primaryTextColor),
    fontSize: TextUnit = 16.sp
) {
    Text(
        text = iconCode,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = FontFamily(Font(R.font.nab))
    )
}

@Preview
@Composable
private fun IconLargeTextPreview() {
    SportsbookTheme {
        // The preview passes "0" as the code, so it shows whatever glyph the nab font has for that
        // character.
        IconLargeText(iconCode = "0")
    }
}
