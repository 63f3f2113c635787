/*
 * Draws body text in the primary text colour resource at 12sp, weight W500, in regular Roboto,
 * with optional alignment. The String overload can swap the inherited LocalTextStyle for a bare
 * style that turns off font padding. The AnnotatedString overload always keeps the inherited
 * style. A preview shows the String version inside SportsbookTheme.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * A null align leaves alignment to whichever style applies.
 */
@Composable
fun PrimaryNormalText(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    defaultStyle: Boolean = false
) {
    // The explicit colour, size, weight and family arguments take precedence over the same fields
    // of style. So either style branch changes only the remaining fields, such as font padding.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.primaryTextColor),
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        // defaultStyle drops the font padding instead of using the local text style
        style = if (defaultStyle) TextStyle(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false
            )
        ) else LocalTextStyle.current,
        textAlign = align
    )
}

/**
 * This overload has no defaultStyle flag, so annotated text always takes the inherited
 * LocalTextStyle.
 */
@Composable
fun PrimaryNormalText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.primaryTextColor),
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        textAlign = align
    )
}

@Preview(showBackground = true)
@Composable
private fun PrimaryNormalTextPreview() {
    SportsbookTheme {
        PrimaryNormalText(
            text = "Normal Primary Text"
        )
    }
}
