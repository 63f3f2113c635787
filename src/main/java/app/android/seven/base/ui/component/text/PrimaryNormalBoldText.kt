/*
 * Draws short labels in the primary text colour resource at 12sp in bold Roboto. The two overloads
 * differ only in taking a plain String or an AnnotatedString. Each preview wraps one overload in
 * SportsbookTheme.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.base.ui.theme.ErrorPink
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.ui.theme.Yellow

@Composable
fun PrimaryNormalBoldText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.primaryTextColor),
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
    )
}

/**
 * Uses the same base colour, size and font as the String overload. A SpanStyle inside the text
 * overrides those values only for the range it covers.
 */
@Composable
fun PrimaryNormalBoldText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.primaryTextColor),
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
    )
}

@Preview(showBackground = true)
@Composable
private fun PrimaryNormalBoldTextPreview() {
    SportsbookTheme {
        PrimaryNormalBoldText(
            text = "Normal Primary Text"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PrimaryNormalBoldTextWithAnnotatedStringPreview() {
    SportsbookTheme {
        PrimaryNormalBoldText(
            text = buildAnnotatedString {
                // Kotlin formats the Double 999.00 as "999.0", so this yellow span reads "₦999.0".
                withStyle(style = SpanStyle(color= Yellow ,fontFamily = FontFamily( Font(R.font.roboto_bold)))) {
                    append("₦${999.00}")
                }
                append(" ")
                // The size matches the 12sp base, so this span differs only in its error pink
                // colour and in sitting below the baseline.
                withStyle(
                    style = SpanStyle(
                        fontSize = 12.sp,
                        color = ErrorPink,
                        baselineShift = BaselineShift.Subscript,
                        fontFamily = FontFamily( Font(R.font.roboto_bold))
                    )
                ) {
                    // The negative Int interpolates directly, giving "₦-999".
                    append("₦${-999}")
                }
            }
        )
    }
}
