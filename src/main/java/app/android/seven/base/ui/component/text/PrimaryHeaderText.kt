/*
 * Renders header text at 18 sp in primaryTextColor, using a family built only from the
 * roboto_regular font and asking for weight 700; the preview wraps an empty SportsbookTheme.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun PrimaryHeaderText(text: String, modifier: Modifier = Modifier) {
    // The family has only the regular face, so the 700 weight is met by Compose's default font
    // synthesis rather than by a separate bold font file.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.primaryTextColor),
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(700)
    )
}

@Preview(showBackground = true)
@Composable
private fun PrimaryHeaderTextPreview() {
    SportsbookTheme {
    }
}
