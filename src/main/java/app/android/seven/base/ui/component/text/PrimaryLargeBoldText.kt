/*
 * Renders 14 sp text with the roboto_bold font and the primaryTextColor resource, with an optional
 * alignment; it matches PrimaryHeaderBoldText in every setting except the size.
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
fun PrimaryLargeBoldText(text: String, modifier: Modifier = Modifier, align: TextAlign? = null) {
    // The color is fixed here, so callers can change only the text, the modifier and the
    // alignment, and a null align keeps Text's default.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.primaryTextColor),
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        textAlign = align
    )
}

@Preview(showBackground = true)
@Composable
private fun PrimaryLargeBoldTextPreview() {
    SportsbookTheme {
    }
}
