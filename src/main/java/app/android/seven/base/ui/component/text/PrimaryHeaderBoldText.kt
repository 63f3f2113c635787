/*
 * Renders header text at 18 sp with the roboto_bold font and the primaryTextColor resource;
 * callers can change only the text, the modifier and the alignment, and the preview wraps an empty
 * SportsbookTheme.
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
fun PrimaryHeaderBoldText(text: String, modifier: Modifier = Modifier, align: TextAlign? = null) {
    // A null align is passed straight through, which leaves alignment to Text's own default style.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.primaryTextColor),
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        textAlign = align
    )
}

@Preview(showBackground = true)
@Composable
private fun PrimaryHeaderBoldTextPreview() {
    SportsbookTheme {
    }
}
