/*
 * Draws a caller-supplied string at 12 sp in the font from R.font.nab, with a color that defaults
 * to the primaryTextColor resource; the preview only wraps an empty SportsbookTheme.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * The default color is read with colorResource during composition, so it follows the current
 * resource configuration unless the caller passes its own Color.
 */
@Composable
fun IconNormalText(
    iconCode: String, modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.primaryTextColor)
) {
    Text(
        text = iconCode,
        modifier = modifier,
        color = color,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.nab))
    )
}

@Preview(showBackground = true)
@Composable
private fun IconNormalTextPreview() {
    SportsbookTheme {
    }
}
