/*
 * Draws secondary text at 12 sp in the roboto_regular font and the secondaryTextColor resource,
 * with one overload for a plain String and one for an AnnotatedString. Both pass the caller's
 * modifier and optional alignment straight to Material 3 Text. Two previews inside SportsbookTheme
 * show each overload.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun SecondaryNormalText(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    style: TextStyle = TextStyle()
) {
    val fontFamily = FontFamily(Font(R.font.roboto_regular))
    // Size, font family and color set here take precedence over the same fields in style, so style
    // can only supply other attributes, such as weight or line height.
    Text(
        modifier = modifier,
        text = text,
        textAlign = align,
        fontSize = 12.sp,
        fontFamily = fontFamily,
        color = colorResource(id = R.color.secondaryTextColor),
        style = style
    )
}

/**
 * Keeps the same size, font and color as the String overload but takes no style parameter, so
 * per-range styling has to come from the string's own spans.
 */
@Composable
fun SecondaryNormalText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    val fontFamily = FontFamily(Font(R.font.roboto_regular))
    Text(
        modifier = modifier,
        text = text,
        textAlign = align,
        fontSize = 12.sp,
        fontFamily = fontFamily,
        color = colorResource(id = R.color.secondaryTextColor)
    )
}

@Preview(group = "secondaryText", showBackground = true)
@Composable
private fun SecondaryNormalTextPreview() {
    SportsbookTheme {
        SecondaryNormalText(text = "Secondary Text")
    }
}

@Preview(group = "secondaryText", showBackground = true)
@Composable
private fun SecondaryNormalTextWithAnnotatedStringPreview() {
    val text = buildAnnotatedString {
        append("Annotated ")
        // The green span overrides the base secondary color for "Title" only, since span styles
        // win over the color passed to Text.
        withStyle(style = SpanStyle(color = Color.Green)) {
            append("Title")
        }
    }
    SportsbookTheme {
        SecondaryNormalText(text = text)
    }
}
