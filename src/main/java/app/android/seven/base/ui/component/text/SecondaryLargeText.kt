/*
 * Draws a string as large secondary text: a Material 3 Text at 14 sp in the roboto_regular font
 * and the secondaryTextColor resource. The caller's modifier and optional alignment pass straight
 * through, and a preview shows it inside SportsbookTheme.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun SecondaryLargeText(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    // The family is rebuilt from the font resource each time this composable runs, because nothing
    // caches it between recompositions.
    val fontFamily = FontFamily(Font(R.font.roboto_regular))
    Text(
        modifier = modifier,
        text = text,
        textAlign = align,
        fontSize = 14.sp,
        fontFamily = fontFamily,
        color = colorResource(id = R.color.secondaryTextColor)
    )
}

@Preview(group = "primaryText", showBackground = true)
@Composable
private fun SecondaryLargeTextPreview() {
    SportsbookTheme {
        SecondaryLargeText(text = "Sndary Large Text")
    }
}
