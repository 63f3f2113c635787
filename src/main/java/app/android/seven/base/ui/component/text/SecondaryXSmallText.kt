/*
 * Provides the extra small secondary text style as a Compose wrapper around Material 3 Text, plus
 * a design-time preview.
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
 * The smallest (10 sp) text, in the secondary text colour.
 */
@Composable
fun SecondaryXSmallText(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null
) {
    // The colour comes from the secondary text colour resource and cannot be overridden. No weight
    // is given, so Text's default weight applies.
    Text(
        modifier = modifier,
        text = text,
        textAlign = align,
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        color = colorResource(id = R.color.secondaryTextColor)
    )
}

/**
 * The group name lets preview tooling list this preview beside others tagged secondaryText.
 */
@Preview(group = "secondaryText", showBackground = true)
@Composable
private fun SecondaryXSmallTextPreview() {
    SportsbookTheme {
        SecondaryXSmallText(text = "Secondary XSmall Text")
    }
}
