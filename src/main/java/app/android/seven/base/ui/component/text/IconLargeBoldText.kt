/*
 * Draws an icon by rendering the given code string as glyphs of the nab font, in bold at a fixed
 * 16 sp. The colour is set by the caller and defaults to the primary text colour.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun IconLargeBoldText(
    iconCode: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.primaryTextColor)
) {
    // The bold weight is applied on top of a single font file, so how it looks depends on what
    // that font provides.
    Text(
        text = iconCode,
        modifier = modifier,
        fontFamily = FontFamily(Font(R.font.nab)),
        color = color,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp
    )
}

@Preview
@Composable
private fun IconLargeTextPreview() {
    SportsbookTheme {
        IconLargeBoldText(iconCode = "0")
    }
}
