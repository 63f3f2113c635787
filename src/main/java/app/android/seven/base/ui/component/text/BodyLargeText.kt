/*
 * Provides the large body text style as a Compose wrapper around Material 3 Text, plus a
 * design-time preview. Size, weight and font are fixed here, and callers set only the text,
 * modifier, colour and alignment.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * 16 sp medium body text, as on button labels; the colour defaults to the primary text colour.
 */
@Composable
fun BodyLargeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.primaryTextColor),
    textAlign: TextAlign? = null
) {
    // A null textAlign leaves alignment to Text's default. The font family is built from the
    // Roboto regular resource, and the weight is applied on top of it.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        textAlign = textAlign
    )
}

@Preview(showBackground = true)
@Composable
private fun BodyLargeTextPreview() {
    SportsbookTheme {
        BodyLargeText(text = "Body Large Text")
    }
}
