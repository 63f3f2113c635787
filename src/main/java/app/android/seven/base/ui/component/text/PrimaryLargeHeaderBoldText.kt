/*
 * Renders header text in a fixed style: 24sp Roboto bold in the primary text colour resource.
 * Callers choose only the string, modifier and alignment.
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

/**
 * A null align is passed straight to Text, which then uses its default alignment.
 */
@Composable
fun PrimaryLargeHeaderBoldText(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    // The font family is built from the bundled bold font file, not from the Material theme's
    // typography.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.primaryTextColor),
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        textAlign = align
    )
}

@Composable
@Preview
private fun PrimaryLargeHeaderBoldText() {
    SportsbookTheme {
    }
}
